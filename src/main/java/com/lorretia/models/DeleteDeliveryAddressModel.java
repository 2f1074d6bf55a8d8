/*
 * Deletes one saved delivery address by its id and stores the server's reply as a shared instance.
 * The request body holds only the address id and a fixed restaurant value; no customer id is sent.
 * On success the cast reply replaces the shared instance before the observer is called, so
 * getDeleteDeliveryAddressDetails returns the latest reply, or null before the first success.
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

public class DeleteDeliveryAddressModel implements Serializable {

    private static DeleteDeliveryAddressModel deleteDeliveryAddressModel;
    /**
     * Defaults to empty, so getMessage returns null only if setMessage was given null.
     */
    private String message = "";

    /**
     * Both branches return the field, so the null check changes nothing.
     */
    public static DeleteDeliveryAddressModel getDeleteDeliveryAddressDetails() {
        if (deleteDeliveryAddressModel != null) {
            return deleteDeliveryAddressModel;
        } else {
            return null;
        }
    }

    public static void setDeleteDeliveryAddressModel(DeleteDeliveryAddressModel tempModel) {
        deleteDeliveryAddressModel = tempModel;
    }

    public void callDeleteDeliveryAddressApi(Context context, final ApiCallback dataObserver, int deliveryAddressId) {
        //提交参数
        try {
            JSONObject obj = new JSONObject();
            obj.put("deliveryaddressId", deliveryAddressId);
            obj.put("restaurantId", 147);

            ApiClient.getInstance().sendRequest(context, "deleteDeliveryAddress", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    setDeleteDeliveryAddressModel((DeleteDeliveryAddressModel) response);
                    dataObserver.onResponse(endpoint);
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);
                }
            }, ApiEndpoint.DELETEDELIVERYADDRESS, true, RequestMethod.POST, true);

        } catch (Exception e) {
            // A failure while building the body is only printed, and the observer gets no
            // callback.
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
