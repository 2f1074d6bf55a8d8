/*
 * Fetches the customer's saved delivery addresses for the stored location and keeps the whole
 * reply in a static slot. callGetDeliveryAddressApi posts customerId, restaurant id 147 and
 * locationId through ApiClient. On success the reply, cast to GetDeliveryAddressModel, becomes the
 * shared instance read via getDeliveryAddressModel, and only then is the observer notified. Each
 * reply carries a list of AddressListModel entries and a ukdatetime string.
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
import java.util.ArrayList;

import org.json.JSONObject;

public class GetDeliveryAddressModel implements Serializable {

    private String ukdatetime = "";
    /**
     * Initialized empty, so getAddressLists returns a list rather than null unless setAddressLists
     * is given null.
     */
    private ArrayList<AddressListModel> AddressLists = new ArrayList<>();
    /**
     * Null until a call succeeds; each success replaces the whole object rather than merging
     * addresses.
     */
    private static GetDeliveryAddressModel deliveryAddressModel;

    public static GetDeliveryAddressModel getDeliveryAddressModel() {
        return deliveryAddressModel;
    }

    public static void setDeliveryAddressModel(GetDeliveryAddressModel deliveryAddressModelDetails) {
        GetDeliveryAddressModel.deliveryAddressModel = deliveryAddressModelDetails;
    }

    public void callGetDeliveryAddressApi(final Context context,final ApiCallback dataObserver) {
        try {
            JSONObject params = new JSONObject();
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

            // A signed-out user is sent as customerId 0.
            if (customerDetails != null)
                params.put("customerId", customerDetails.getCustomerId());
            else
                params.put("customerId", 0);

            params.put("restaurantId", 147);
            // Defaults to 0 when no location has been stored, so the addresses returned depend on
            // the location saved at call time.
            params.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));

            ApiClient.getInstance().sendRequest(context, "getDeliveryAddress_Version1", params,
                    new ResponseListener() {
                        @Override
                        public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                            GetDeliveryAddressModel.setDeliveryAddressModel((GetDeliveryAddressModel) response);
                            dataObserver.onResponse(apiEndpoint);
                        }

                        @Override
                        public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                            dataObserver.onError(message, apiEndpoint);
                        }

                    }, ApiEndpoint.GET_DELIVERY_ADDRESS, true, RequestMethod.POST, true);
        } catch (Exception e) {
            // Failures while building or sending are only printed, and neither callback runs.
            e.printStackTrace();
        }
    }

    public ArrayList<AddressListModel> getAddressLists() {
        return AddressLists;
    }

    public void setAddressLists(ArrayList<AddressListModel> addressLists) {
        AddressLists = addressLists;
    }

    public String getUkdatetime() {
        return ukdatetime;
    }

    public void setUkdatetime(String ukdatetime) {
        this.ukdatetime = ukdatetime;
    }

}
