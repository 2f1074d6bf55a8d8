/*
 * Sends a share-on-item request for a menu item and keeps the server's reply in a static slot
 * shared by every caller. callFacebookApi builds a JSON body from the logged-in customer, device
 * id, current date and stored location, and hands it to ApiClient. On success it casts the reply
 * to FacebookModel, stores it with setFacebookModelDetails and then notifies the observer. Callers
 * read the result through getFacebookModelDetails, not from the instance that made the call, whose
 * own fields are left untouched.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppUtils;

import org.json.JSONObject;

public class FacebookModel {
    /**
     * Shared across all instances and null until something assigns it; each successful
     * callFacebookApi overwrites it with the newest reply.
     */
    public static FacebookModel facebookModel;
    private int likecount = 0;
    private int points = 0;
    private String status = "";
    private float totalrewardpoints = 0;

    /**
     * Every value except locationId is sent as a string, e.g. menuItemId 12 goes as "12". If
     * building the body or sending throws, the exception is only printed and the observer gets
     * neither onResponse nor onError.
     */
    public void callFacebookApi(final Context context, final ApiCallback dataObserver, int menuItemId) {
        try {
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            JSONObject params = new JSONObject();
            params.put("menuitemid", String.valueOf(menuItemId));
            // A signed-out user is sent as customer id "0" rather than leaving the key out.
            if (customerDetails != null)
                params.put("customerid", String.valueOf(customerDetails.getCustomerId()));
            else
                params.put("customerid", String.valueOf(0));
            params.put("deviceid", AppUtils.getAndroidId(context));
            params.put("creationdate", AppUtils.getCurrentDate());
            params.put("restaurantId", String.valueOf(147));
            // Read from preferences as an int, defaulting to 0 when no location has been saved.
            params.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));

            ApiClient.getInstance().sendRequest(context, "addFacebookShareOnItem", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object keyedObject) {
                    // Stored before onResponse so the observer can read the reply at once through
                    // getFacebookModelDetails.
                    setFacebookModelDetails((FacebookModel) keyedObject);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.ADD_TO_FACEBOOK, true, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static FacebookModel getFacebookModelDetails() {
        return facebookModel;
    }

    public static void setFacebookModelDetails(FacebookModel fbModelDetails) {
        FacebookModel.facebookModel = fbModelDetails;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public float getTotalrewardpoints() {
        return totalrewardpoints;
    }

    public void setTotalrewardpoints(float totalrewardpoints) {
        this.totalrewardpoints = totalrewardpoints;
    }
}
