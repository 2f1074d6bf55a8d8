/*
 * Posts a new delivery address for the current customer and stores the server's parsed reply in a
 * static AddAddressModel that later code reads through getAddAddressModel. The request nests the
 * address fields under DeliveryAddressInfo next to restaurantId, for example
 * {"DeliveryAddressInfo":{"customerId":"12","address1":...},"restaurantId":"147"}, with the ids
 * sent as strings. The reply object is itself an AddAddressModel, so its deliveryaddressId,
 * latitude and longitude come from the server, and the request sends none of them.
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

public class AddAddressModel implements Serializable {
    /**
     * Holds only the latest successful reply; each call replaces it.
     */
    private static AddAddressModel addAddressModel;
    private int deliveryaddressId = 0;
    private float latitude = 0.0f;
    private float longitude = 0.0f;

    public static AddAddressModel getAddAddressModel() {
        return addAddressModel;
    }

    public static void setAddAddressModel(
            AddAddressModel addAddressModel) {
        AddAddressModel.addAddressModel = addAddressModel;
    }

    public void callAddAddressApi(final Context mContext, final ApiCallback dataObserver, AddressListModel model) {
        try {
            JSONObject deliveryAddressInfoJson = new JSONObject();

            CustomerDetails customerDtls = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user the request still goes out, with customerId "0".
            if (customerDtls != null) {
                deliveryAddressInfoJson.put("customerId", String.valueOf(customerDtls.getCustomerId()));
            } else {
                deliveryAddressInfoJson.put("customerId", String.valueOf(0));

            }
            // model must not be null; a null model throws a NullPointerException that the
            // JSONException catch below does not handle, so it reaches the caller.
            deliveryAddressInfoJson.put("address1", model.getAddress1());
            deliveryAddressInfoJson.put("address2", model.getAddress2());
            deliveryAddressInfoJson.put("landmark", model.getLandmark());
            deliveryAddressInfoJson.put("city", model.getCity());
            deliveryAddressInfoJson.put("zipcode", model.getZipcode());

            JSONObject deliveryAddressJson = new JSONObject();
            deliveryAddressJson.put("DeliveryAddressInfo", deliveryAddressInfoJson);

            deliveryAddressJson.put("restaurantId", String.valueOf(147));

            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // The cast expects ApiClient to have already turned the ADDADDRESS reply into
                    // an AddAddressModel; any other type throws ClassCastException here, before
                    // onResponse.
                    setAddAddressModel((AddAddressModel) response);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String error, int statusCode, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "addDeliveryAddresss", deliveryAddressJson,
                    responseListener, ApiEndpoint.ADDADDRESS, showBusyIndicator, RequestMethod.POST, true);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    public int getDeliveryaddressId() {
        return deliveryaddressId;
    }

    public void setDeliveryaddressId(int deliveryaddressId) {
        this.deliveryaddressId = deliveryaddressId;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
