/*
 * Loads the logged-in customer's profile and reward totals from the server and keeps them in a
 * static instance. It also saves and restores the login user as Gson JSON in preferences.
 * getCustomerDetails and callAddMyAccountVoucherAPI both send the current customer id with
 * restaurant id 147. On success each replaces the static getCustomerDetails with the reply cast to
 * GetCustomerDetails, then notifies the observer. getCurrentLoginUser and saveLoginUserCredentials
 * write and read a CustomerDetails under the userDetailsKey preference.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppLogger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetCustomerDetails {

    private int customerId = 0;
    private String loyaltynumber = "";
    private String firstname = "";
    private String lastname = "";
    private String emailId = "";
    private String phone = "";
    private boolean isVerified = false;
    private float totalRewardPoints = 0;
    private int noOfStamp = 0;


    /**
     * Starts as an empty instance rather than null, so getGetCustomerDetails returns zeros and
     * empty strings before the first successful call.
     */
    public static GetCustomerDetails getCustomerDetails = new GetCustomerDetails();

    /**
     * Parses whatever JSON saveLoginUserCredentials last wrote under userDetailsKey. Preferences
     * are read and parsed again on every call; nothing is cached.
     */
    public static CustomerDetails getCurrentLoginUser() {
        return ApiClient.gson.fromJson(PrefsHelper.getInstance().getString(PrefsHelper.userDetailsKey, ""), CustomerDetails.class);
    }

    /**
     * Overwrites the stored user; getCurrentLoginUser reads the same key back.
     */
    public static void saveLoginUserCredentials(CustomerDetails user) {

        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, ApiClient.gson.toJson(user));
    }

    public static GetCustomerDetails getGetCustomerDetails() {
        return getCustomerDetails;
    }

    public static void setGetCustomerDetails(GetCustomerDetails dataCustomer) {
        GetCustomerDetails.getCustomerDetails = dataCustomer;
    }

    public void getCustomerDetails(final Context context, final ApiCallback dataObserver) {

        Map<String, String> loginVerificationPostParam = new HashMap<>();

        // CustomerDetails.getCurrentLoginUser() is called twice, once for the null check and once
        // for the id; a signed-out user is sent as "0".
        if (CustomerDetails.getCurrentLoginUser() != null) {
            loginVerificationPostParam.put("customerId", String.valueOf(CustomerDetails.getCurrentLoginUser().getCustomerId()));
        } else {
            loginVerificationPostParam.put("customerId", String.valueOf(0));
        }
        loginVerificationPostParam.put("restaurantId", String.valueOf(147));

        AppLogger.log("loginVerificationPostParam ", loginVerificationPostParam.toString());

        // Uses the map form of sendRequest with JSON_REQUEST_POST, so every value is a string,
        // e.g. customerId 42 goes as "42".
        ApiClient.getInstance().sendRequest(context, "getCustomerDetails", loginVerificationPostParam, new ResponseListener() {
            @Override
            public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                GetCustomerDetails.setGetCustomerDetails((GetCustomerDetails) response);
                dataObserver.onResponse(apiEndpoint);
            }

            @Override
            public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                dataObserver.onError(message, apiEndpoint);
            }

        }, ApiEndpoint.GET_CUSTOMER, false, RequestMethod.JSON_REQUEST_POST);
    }

    public int getNoOfStamp() {
        return noOfStamp;
    }

    public void setNoOfStamp(int noOfStamp) {
        this.noOfStamp = noOfStamp;
    }

    public float getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public void setTotalRewardPoints(float totalRewardPoints) {
        this.totalRewardPoints = totalRewardPoints;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerify) {
        this.isVerified = isVerify;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getLoyaltynumber() {
        return loyaltynumber;
    }

    public void setLoyaltynumber(String loyaltynumber) {
        this.loyaltynumber = loyaltynumber;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastName() {
        return lastname;
    }

    public void setLastName(String lastName) {
        lastname = lastName;
    }


    /**
     * Posts a voucher to the customer's account. Like getCustomerDetails, it stores the reply as
     * the shared GetCustomerDetails and passes ApiEndpoint.GET_CUSTOMER to sendRequest.
     */
    public void callAddMyAccountVoucherAPI(final Context context, final ApiCallback dataObserver,
                                           int voucherID, String voucherAssignCode, int earnPoint, String discountType) {
        try {

            JSONObject params = new JSONObject();
            params.put("restaurantId", 147);

            params.put("voucherId", voucherID);

            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // A signed-out user gets no customerId key at all, not a 0.
            if (customerDetails != null) {
                params.put("customerId", customerDetails.getCustomerId());
            }
            params.put("voucherAssignCode", voucherAssignCode);
            params.put("earnPoint", earnPoint);
            // Builds a readable note with a leading space, e.g. earnPoint 5, discountType "Points"
            // and code "AB12" give " Earn 5 Points : AB12".
            params.put("comment", " Earn " + earnPoint + " " + discountType + " : " + voucherAssignCode);

            ApiClient.getInstance().sendRequest(context, "addInMyAccount", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    GetCustomerDetails.setGetCustomerDetails((GetCustomerDetails) response);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.GET_CUSTOMER, true, RequestMethod.POST, true);
        } catch (Exception e) {
            // Exceptions from building or sending are only printed; the observer is not called.
            e.printStackTrace();
        }
    }
}
