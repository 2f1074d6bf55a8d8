/*
 * Asks the server for the delivery charge of an order to a saved address, and keeps the parsed
 * reply, holding distance and deliveryCharges, in the shared static calculateDeliveryChargeModel.
 * The request combines the caller's address id and total with the location id from PrefsHelper and
 * the logged-in customer's id. The caller's ApiCallback gets onResponse once the static field is
 * set, or onError with the message.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CalculateDeliveryChargeModel implements Serializable {
    /**
     * Public and static, null until the first successful call, and replaced by each later one.
     */
    public static CalculateDeliveryChargeModel calculateDeliveryChargeModel;
    /**
     * Kept as a double while deliveryCharges is a float; both are read through the getters after
     * onResponse.
     */
    private double distance = 0.0;
    private float deliveryCharges = 0.0f;

    public CalculateDeliveryChargeModel() {
    }

    public static CalculateDeliveryChargeModel getCalculateDeliveryChargeModel() {
        return calculateDeliveryChargeModel;
    }

    public static void setCalculateDeliveryChargeModel(
            CalculateDeliveryChargeModel calculateDeliveryChargeModel) {
        CalculateDeliveryChargeModel.calculateDeliveryChargeModel = calculateDeliveryChargeModel;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public float getDeliveryCharges() {
        return deliveryCharges;
    }

    public void setDeliveryCharges(float deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    // Delivery Charge Calculation
    public void callCalculateDeliveryChargeAPI(final Context mContext, final ApiCallback dataObserver,
                                               int deliveryAddressId,
                                               float withoutDeliverychargeTotal) {
        try {
            JSONObject objCalculateDelivery = new JSONObject();
            objCalculateDelivery.put("restaurantId", 147);
            // Falls back to 0 when no location id has been saved.
            objCalculateDelivery.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper
                    .locationIdKey, 0));
            objCalculateDelivery.put("addressId", deliveryAddressId);
            // The float widens to double, so 0.1f is sent as 0.10000000149011612, and a NaN or
            // infinite total throws JSONException, which the catch below prints without sending
            // anything.
            objCalculateDelivery.put("totalAmount", withoutDeliverychargeTotal);
            CustomerDetails userDetails = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user, customerId 0 is sent.
            if (userDetails != null)
                objCalculateDelivery.put("customerId", userDetails.getCustomerId());
            else
                objCalculateDelivery.put("customerId", 0);
            ResponseListener listener = new ResponseListener() {

                @Override
                public void onRequestError(String error, int statusCode, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(error, apiEndpoint);
                }

                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // Needs the reply already mapped to a CalculateDeliveryChargeModel; otherwise
                    // the cast throws ClassCastException here and onResponse never runs.
                    setCalculateDeliveryChargeModel((CalculateDeliveryChargeModel) response);
                    dataObserver.onResponse(apiEndpoint);
                }
            };
            ApiClient.getInstance().sendRequest(mContext, "calculateDeliveryCharges", objCalculateDelivery,
                    listener, ApiEndpoint.CALCULATE_DELIVERY_CHARGE, true, RequestMethod.POST, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
