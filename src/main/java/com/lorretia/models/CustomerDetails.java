/*
 * Holds a customer's profile and keeps the logged-in customer as a JSON string in preferences,
 * which is the only login state this class uses. saveLoginUserCredentials writes that string with
 * the client's Gson, getCurrentLoginUser parses it back into a new object on every call,
 * isLoggedIn only checks that it is non-empty, and logoutUser clears it. loginUser and
 * registerUser send this instance's fields as string parameters. On success they overwrite the
 * stored customer with the server's reply before notifying the observer. Changing a returned
 * customer does not alter the stored one until it is saved again.
 */
package com.lorretia.models;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.lorretia.Constants;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppLogger;
import com.lorretia.util.AppUtils;
import com.lorretia.api.ApiEndpoint;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CustomerDetails implements Serializable {

    /**
     * Zero is the default and matches the id that requests in these models send for a guest.
     */
    private int customerId = 0;
    private String firstname = "";
    private String phone = "";
    private String mobile = "";
    private String password = "";
    private String emailId = "";
    private boolean isNewCustomer = false;
    private boolean isVerified = false;
    private float totalRewardPoints = 0;
    private int badgCount = 0;
    /**
     * Kept as a string, and its default "0" is what registerUser sends when none is set.
     */
    private String loyaltynumber = "0";
    private String qrCode = "";
    private int noOfStamp = 0;
    private String lastname = "";

    /**
     * Gson returns null for an empty string, so this yields null after logoutUser or before any
     * login; callers here check for null before reading the id. Each call parses anew and returns
     * a separate object.
     */
    public static CustomerDetails getCurrentLoginUser() {
        Gson gson = ApiClient.gson;
        String json = PrefsHelper.getInstance().getString(PrefsHelper.userDetailsKey, "");
        return gson.fromJson(json, CustomerDetails.class);
    }

    /**
     * True for any non-empty stored value, even one that would not parse into a customer.
     */
    public static boolean isLoggedIn() {
        String currentLoginUser = PrefsHelper.getInstance().getString(PrefsHelper.userDetailsKey, "");
        if (!currentLoginUser.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores an empty string rather than removing the key; isLoggedIn and getCurrentLoginUser both
     * treat that as logged out.
     */
    public static void logoutUser() {
        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, "");
    }

    /**
     * Replaces whatever customer was stored, so the latest login or registration reply wins.
     */
    public static void saveLoginUserCredentials(CustomerDetails userDetails) {
        String json = ApiClient.gson.toJson(userDetails);
        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, json);
    }

    /**
     * Sends this instance's phone and password as the username and password, so both must be set
     * before calling.
     */
    public void loginUser(Context context, final ApiCallback dataObserver) {
        Map<String, String> loginVerificationPostParam = new HashMap<>();
        loginVerificationPostParam.put("restaurantId", String.valueOf(147));
        // The phone field is the login name here; mobile is not sent.
        loginVerificationPostParam.put("username", this.phone);
        loginVerificationPostParam.put("password", this.password);
        loginVerificationPostParam.put("deviceToken", PrefsHelper.getInstance().getString("deviceToken", ""));
        loginVerificationPostParam.put("appType", Constants.DEFAULT_CODE);
        loginVerificationPostParam.put("appVersion", AppUtils.getAppVersionName());
        loginVerificationPostParam.put("deviceName", Build.DEVICE);
        loginVerificationPostParam.put("deviceModel", Build.MODEL);
        loginVerificationPostParam.put("deviceType", Constants.DEFAULT_CODE);
        // Every value in this map is a string, so numeric ids go through String.valueOf.
        loginVerificationPostParam.put("locationId", String.valueOf(PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)));

        // the password is left out of the logged parameters
        Map<String, String> loggedParam = new HashMap<>(loginVerificationPostParam);
        loggedParam.remove("password");
        AppLogger.log("loginVerificationPostParam ", loggedParam.toString());
        ApiClient.getInstance().sendRequest(context, "LoginVerification", loginVerificationPostParam, new ResponseListener() {
            @Override
            public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                // The reply is saved as the logged-in customer, so isLoggedIn is already true when
                // the observer hears of success.
                CustomerDetails tempCustomerDetails = (CustomerDetails) response;
                CustomerDetails.saveLoginUserCredentials(tempCustomerDetails);
                dataObserver.onResponse(endpoint);
            }

            @Override
            public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                dataObserver.onError(errorMsg, endpoint);
            }
        }, ApiEndpoint.CUSTOMER_LOGIN, true, RequestMethod.JSON_REQUEST_POST);
    }


    /**
     * Creates or updates a customer. The id comes from the saved login, so a logged-in user sends
     * their own id and a guest sends 0.
     */
    public void registerUser(Context context, final ApiCallback dataObserver) {
        Map<String, String> userRegistrationPostParam = new HashMap<>();

        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            userRegistrationPostParam.put("customerId", String.valueOf(customerDetails.getCustomerId()));
        } else {
            userRegistrationPostParam.put("customerId", String.valueOf(0));
        }

        userRegistrationPostParam.put("firstName", this.firstname);
        userRegistrationPostParam.put("lastName", this.lastname);
        userRegistrationPostParam.put("emailId", this.emailId);
        userRegistrationPostParam.put("phone", this.phone);
        userRegistrationPostParam.put("restaurantId", String.valueOf(147));
        // The password goes under the key "pass" here, unlike "password" in loginUser.
        userRegistrationPostParam.put("pass", this.password);
        userRegistrationPostParam.put("deviceToken", PrefsHelper.getInstance().getString("deviceToken", ""));
        userRegistrationPostParam.put("appVersion", AppUtils.getAppVersionName());
        userRegistrationPostParam.put("deviceName", Build.DEVICE);
        userRegistrationPostParam.put("deviceModel", Build.MODEL);
        userRegistrationPostParam.put("deviceType", Constants.DEFAULT_CODE);
        userRegistrationPostParam.put("loyaltynumber", this.loyaltynumber);
        userRegistrationPostParam.put("locationId", String.valueOf(PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)));

        // the password is left out of the logged parameters
        Map<String, String> loggedParam = new HashMap<>(userRegistrationPostParam);
        loggedParam.remove("pass");
        AppLogger.log("userregistrationPostParam ", loggedParam.toString());

        ApiClient.getInstance().sendRequest(context, "addUpdateCustomerV1", userRegistrationPostParam, new ResponseListener() {
            @Override
            public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                // As with login, the reply becomes the stored customer before the observer runs.
                CustomerDetails tempCustomerDetails = (CustomerDetails) response;
                CustomerDetails.saveLoginUserCredentials(tempCustomerDetails);
                dataObserver.onResponse(endpoint);
            }

            @Override
            public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                dataObserver.onError(errorMsg, endpoint);
            }
        }, ApiEndpoint.REGISTER, true, RequestMethod.JSON_REQUEST_POST);
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isNewCustomer() {
        return isNewCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        isNewCustomer = newCustomer;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public float getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public void setTotalRewardPoints(float totalRewardPoints) {
        this.totalRewardPoints = totalRewardPoints;
    }

    public int getBadgCount() {
        return badgCount;
    }

    public void setBadgCount(int badgCount) {
        this.badgCount = badgCount;
    }

    public String getLoyaltynumber() {
        return loyaltynumber;
    }

    public void setLoyaltynumber(String loyaltynumber) {
        this.loyaltynumber = loyaltynumber;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public int getNoOfStamp() {
        return noOfStamp;
    }

    public void setNoOfStamp(int noOfStamp) {
        this.noOfStamp = noOfStamp;
    }

    /**
     * The getter and setter say LastName while the field is lastname; Gson maps by field name, so
     * the stored JSON key is lastname.
     */
    public String getLastName() {
        return lastname;
    }

    public void setLastName(String lastname) {
        this.lastname = lastname;
    }
}
