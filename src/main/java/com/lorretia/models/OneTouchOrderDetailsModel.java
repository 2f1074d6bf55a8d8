/*
 * Posts a caller-built JSON body to add one-touch order details and keeps the raw JSON reply in a
 * static field. On success the reply is parsed into objResponse, and then the observer is
 * notified, so observers read the result from getObjResponse. Errors go to onError with the
 * message and endpoint only.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class OneTouchOrderDetailsModel implements Serializable {

    private String message = "";
    /**
     * Static and shared by all instances; the latest reply or the latest constructor call replaces
     * it.
     */
    private static JSONObject objResponse;

    public OneTouchOrderDetailsModel() {
        // Any new instance resets the shared reply to an empty object, which wipes a result that
        // other code may still be reading.
        objResponse = new JSONObject();
    }

    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public static void setObjResponse(JSONObject objResponse) {
        OneTouchOrderDetailsModel.objResponse = objResponse;
    }

    /**
     * The object is sent as given; this method adds no ids and does not check its contents.
     */
    public void callAddOneTouchOrderDetailsApi(Context context, final ApiCallback dataObserver, JSONObject object) {
        try {
            ApiClient.getInstance().sendRequest(context, "addOneTouchOrderDetails", object, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endPoint, Object response) {
                    try {
                        // If parsing the reply's string form fails, the error is printed,
                        // objResponse keeps its previous value, and the observer is still
                        // notified.
                        objResponse = new JSONObject(response.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dataObserver.onResponse(endPoint);
                }

                @Override
                public void onRequestError(String httpErrorMessage, int responseCode, ApiEndpoint endPoint) {
                    dataObserver.onError(httpErrorMessage, endPoint);
                }
            }, ApiEndpoint.ONE_TOUCH_ORDER_DETAILS, true, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
