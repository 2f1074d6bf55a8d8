/*
 * Requests a password reset for a username and keeps the server's JSON reply in a static field.
 * callForgotPassAPI sends username and restaurantId as a string map with a JSON POST through
 * ApiClient. On completion it parses the reply's string form into a JSONObject and stores it, then
 * notifies the observer, who reads the reply through getObjResponse.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword {
    private String status = "";
    private String result = "";
    /**
     * Shared across instances. Each new ForgotPassword() resets it to an empty JSONObject, so
     * create the instance before the call whose reply you want to read, not after it.
     */
    private static JSONObject objResponse;

    public ForgotPassword() {
        objResponse = new JSONObject();
    }

    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public static void setObjResponse(JSONObject objResponse) {
        ForgotPassword.objResponse = objResponse;
    }

    public void callForgotPassAPI(String username, final Context context, final ApiCallback dataObserver) {
        Map<String, String> forgotPasswordPostParam = new HashMap<>();
        forgotPasswordPostParam.put("username", username);
        // Sent as a string: 147 goes as "147".
        forgotPasswordPostParam.put("restaurantId", String.valueOf(147));
        AppLogger.log("forgotPasswordPostParam ", forgotPasswordPostParam.toString());

        ApiClient.getInstance().sendRequest(context, "ForgottPassword", forgotPasswordPostParam, new ResponseListener() {
            @Override
            public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                // If the reply text is not valid JSON, the previous objResponse is kept and
                // onResponse still fires, so the observer may see the empty object set by the
                // constructor.
                try {
                    JSONObject object = new JSONObject(response.toString());
                    ForgotPassword.setObjResponse(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dataObserver.onResponse(apiEndpoint);
            }

            @Override
            public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                dataObserver.onError(message, apiEndpoint);
            }

        }, ApiEndpoint.FORGOT_PASSWORD, true, RequestMethod.JSON_REQUEST_POST);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
