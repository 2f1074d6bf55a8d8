/*
 * Asks the server to delete the logged-in customer's account and keeps the reply's message in a
 * static field shared by the whole app. The body carries restaurant, customer and platform only
 * when a customer is stored; with none, an empty JSON object is still sent. Unlike the other
 * models here, the reply is read as JSON text rather than cast to this class.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class DeleteAccountModel implements Serializable {

    /**
     * Static, so the last deletion reply can be read without an instance and stays until the next
     * one.
     */
    private static String message;

    public static void setMessage(String message) {
        DeleteAccountModel.message = message;
    }

    public static String getMessage() {
        return message;
    }

    public void callDeleteAccountApi(Context context, final ApiCallback dataObserver) {
        try {
            RestaurantModel tempRestaurantDetails = RestaurantModel.getRestaurantModel();
            CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();

            JSONObject obj = new JSONObject();
            if (currentLoginUser != null) {
                // Prefers the loaded restaurant's id and falls back to a fixed value when no
                // restaurant model is loaded.
                if (tempRestaurantDetails != null) {
                    obj.put("restaurantId", tempRestaurantDetails.getRestaurantId());
                } else {
                    obj.put("restaurantId", 147);
                }
                obj.put("customerId", currentLoginUser.getCustomerId());
                obj.put("appfor", "android");
            }
            ApiClient.getInstance().sendRequest(context, "deleteCustomerAccount", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    try {
                        // This response is parsed from its string form instead of being cast. A
                        // missing "message" key gives an empty message.
                        JSONObject mainObj = new JSONObject(response.toString());
                        setMessage(mainObj.optString("message"));
                        dataObserver.onResponse(endpoint);
                    } catch (Exception e) {
                        // If the reply text is not valid JSON, the error is printed and the
                        // observer gets neither onResponse nor onError.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);
                }
            }, ApiEndpoint.DELETEACCOUNT, true, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
