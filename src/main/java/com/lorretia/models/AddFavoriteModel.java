/*
 * Marks a menu item as a favourite for the current customer and keeps the server's reply as a JSON
 * object in the shared static objResponse. The caller's ApiCallback is notified only after that
 * reply has been parsed and stored, so reading getObjResponse inside onResponse sees the new
 * value.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFavoriteModel implements Serializable {
    public static JSONObject objResponse;

    /**
     * Creating any instance resets the shared objResponse to an empty object for all callers.
     */
    public AddFavoriteModel() {
        objResponse = new JSONObject();
    }

    public static JSONObject getObjResponse() {
        return objResponse;
    }

    public static void setObjResponse(JSONObject objResponse) {
        AddFavoriteModel.objResponse = objResponse;
    }

    public void callAddFavoriteApi(final Context mContext, final ApiCallback dataObserver, int selectedItemId) {
        try {
            JSONObject inputObject = new JSONObject();

            CustomerDetails customerDtls = CustomerDetails.getCurrentLoginUser();
            if (customerDtls != null) {
                // Unlike the address request, these ids go out as JSON numbers, not strings, and 0
                // is sent when no user is logged in.
                inputObject.put("customerId", customerDtls.getCustomerId());
            } else {
                inputObject.put("customerId", 0);

            }
            inputObject.put("restaurantId", 147);
            inputObject.put("menuItemId", selectedItemId);

            ResponseListener responseListener = new ResponseListener() {

                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        setObjResponse(object);
                        // This call sits inside the try, so a reply that fails to parse is only
                        // printed, and the caller gets neither onResponse nor onError.
                        dataObserver.onResponse(apiEndpoint);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                }

                @Override
                public void onRequestError(String error, int statusCode, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "addFavorite", inputObject,
                    responseListener, ApiEndpoint.ADD_FAVOURITE, showBusyIndicator, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
