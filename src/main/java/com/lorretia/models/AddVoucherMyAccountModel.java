/*
 * Adds a voucher's earned points to the current customer's account and stores the customer record
 * that the server sends back as the new logged-in user. That record lives in PrefsHelper as Gson
 * JSON under userDetailsKey, and getCurrentLoginUser and saveLoginUserCredentials read and write
 * that entry. The success callback uses the save to replace the stored user before it notifies the
 * caller.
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

import org.json.JSONObject;

public class AddVoucherMyAccountModel implements Serializable {

    public AddVoucherMyAccountModel() {
    }

    public static CustomerDetails getCurrentLoginUser() {
        return ApiClient.gson.fromJson(PrefsHelper.getInstance().
                getString(PrefsHelper.userDetailsKey, ""), CustomerDetails.class);
    }

    public static void saveLoginUserCredentials(CustomerDetails user) {

        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, ApiClient.gson.toJson(user));
    }

    public void callAddMyAccountVoucherAPI(final Context mContext, final ApiCallback dataObserver, int voucherId, String voucherAssignCode, int rewardPoints, String rewardLabelText) {

        try {
            JSONObject inputObject = new JSONObject();

            inputObject.put("restaurantId", 147);
            inputObject.put("voucherId", voucherId);
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // With no logged-in user, the customerId key is left out of the body entirely rather
            // than sent as 0.
            if (customerDetails != null)
                inputObject.put("customerId", customerDetails.getCustomerId());

            inputObject.put("voucherAssignCode", voucherAssignCode);
            inputObject.put("earnPoint", rewardPoints);
            // For rewardPoints 50, label "points" and code "X1", this yields " Earn 50 points :
            // X1", leading space included.
            inputObject.put("comment", " Earn " + rewardPoints + " " + rewardLabelText + " : " + voucherAssignCode);
            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // Overwrites the stored user with the reply, which must already be a
                    // CustomerDetails for GET_CUSTOMER, or the cast throws before onResponse runs.
                    saveLoginUserCredentials((CustomerDetails) response);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String error, int statusCode, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "addInMyAccount",
                    inputObject, responseListener, ApiEndpoint.GET_CUSTOMER, showBusyIndicator,
                    RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
