/*
 * Sends an activation code for the logged-in customer to the server and keeps the parsed reply in
 * the shared static activateModel, which screens read through getActivateModel once their
 * ApiCallback's onResponse fires. callActivateApi builds the JSON body and hands it to ApiClient
 * with a listener, and that listener writes the static field before it notifies the caller.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateModel implements Serializable {

    /**
     * Public and static, so one reply is shared by every caller, and each successful call
     * overwrites it.
     */
    public static JSONObject activateModel;
    private String key = "";

    public static JSONObject getActivateModel() {
        return activateModel;
    }

    public static void setActivateModel(JSONObject activateModel) {
        ActivateModel.activateModel = activateModel;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public static void callActivateApi(String code, final Activity mContext, final ApiCallback dataObserver) {
        try {
            // If this returns null, getCustomerId throws, the catch at the end prints the
            // exception, and neither callback runs.
            CustomerDetails customerDtls = CustomerDetails.getCurrentLoginUser();

            JSONObject inputObject = new JSONObject();
            inputObject.put("customerId", String.valueOf(customerDtls.getCustomerId()));
            inputObject.put("restaurantId", String.valueOf(147));
            inputObject.put("activationcode", code);
            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onRequestComplete(final ApiEndpoint apiEndpoint, final Object response) {
                    try {
                        // If the reply is not valid JSON, the old activateModel stays in place,
                        // yet onResponse below still fires.
                        setActivateModel(new JSONObject(response.toString()));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(final String error, final int statusCode,
                                           ApiEndpoint apiEndpoint) {

                    // The status code is dropped; only the message and the endpoint reach the
                    // caller.
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "CustomerKeyVerification",
                    inputObject, responseListener, ApiEndpoint.ACTIVATE, showBusyIndicator,
                    RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
