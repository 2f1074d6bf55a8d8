/*
 * Fetches delivery charge settings for the saved location and keeps them as a shared instance. The
 * reply carries a type, a maximum distance and a list of charge rows, each a DeliveryChargeModel.
 * callDeliveryChargeInfoAPI sends the fixed restaurant value and the location from preferences. On
 * success it replaces the shared instance before notifying the observer.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class DeliveryChargeInfoModel implements Serializable {

    private int type = 0;
    private double maxkm = 0;

    /**
     * Starts as an empty list, so getDeliveryCharges on a new instance returns an empty list
     * rather than null unless the setter replaces it.
     */
    private ArrayList<DeliveryChargeModel> DeliveryCharges = new ArrayList<>();
    public static DeliveryChargeInfoModel deliveryChargeInfoModel;

    public static DeliveryChargeInfoModel getDeliveryChargeInfoModel() {
        return deliveryChargeInfoModel;
    }

    public static void setDeliveryChargeInfoModel(DeliveryChargeInfoModel deliveryChargeInfoModelObj) {
        deliveryChargeInfoModel = deliveryChargeInfoModelObj;
    }

    public void callDeliveryChargeInfoAPI(Context context, final ApiCallback dataObserver) {
        //提交参数
        try {
            JSONObject obj = new JSONObject();
            obj.put("restaurantId", 147);
            // Location 0 is sent when none has been saved.
            obj.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            ApiClient.getInstance().sendRequest(context, "getDeliveryChargesInfo", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    DeliveryChargeInfoModel deliveryChargeInfoModel = (DeliveryChargeInfoModel) response;
                    setDeliveryChargeInfoModel(deliveryChargeInfoModel);
                    dataObserver.onResponse(endpoint);
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);

                }
            }, ApiEndpoint.GET_DELIVERYCHARGEINFO, true, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMaxkm() {
        return maxkm;
    }

    public void setMaxkm(double maxkm) {
        this.maxkm = maxkm;
    }

    /**
     * Returns the list itself, so changes made by a caller alter this model's rows.
     */
    public ArrayList<DeliveryChargeModel> getDeliveryCharges() {
        return DeliveryCharges;
    }

    public void setDeliveryCharges(ArrayList<DeliveryChargeModel> deliveryCharges) {
        DeliveryCharges = deliveryCharges;
    }
}
