/*
 * Sends the current order to the checkOffers endpoint and keeps the server's reply as one shared
 * instance. callCheckOfferAPi builds a JSON body from the logged-in customer, the saved location
 * and the given menu items. On success it stores the cast response through setCheckOfferModel and
 * only then tells the observer, so getCheckOfferModel holds the new reply by the time onResponse
 * fires. Each success replaces the shared instance, and a failed request leaves the previous one
 * in place.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.types.RewardType;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckOfferModel implements Serializable {

    /**
     * Shared across the app and null until the first successful check completes.
     */
    private static CheckOfferModel checkOfferModel;
    private float discountAmount = 0;
    private String message;

    public static CheckOfferModel getCheckOfferModel() {
        return checkOfferModel;
    }

    public static void setCheckOfferModel(CheckOfferModel checkOfferModelObj) {
        checkOfferModel = checkOfferModelObj;
    }

    public void callCheckOfferAPi(Context context, final ApiCallback dataObserver, String referalCode, float minOrderAmtString, RewardType rewardType, JSONArray menuItems) {
        try {
            CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();
            // Zero is sent when no user is stored, so a guest still gets a request.
            int customerId = 0;

            if (currentLoginUser != null) {
                customerId = currentLoginUser.getCustomerId();
            }

            JSONObject obj = new JSONObject();
            JSONObject objOrderInfo = new JSONObject();

            // Only stamp redemption adds the voucher and stamp fields; other reward types send
            // just location, customer and items.
            if (rewardType == RewardType.REDEEM_STAMP) {
                objOrderInfo.put("voucherAmount", 0);
                objOrderInfo.put("offerType", 2);

                RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
                // A missing restaurant model and a non-positive stamp count both send 0 stamps, so
                // a count of -1 becomes 0.
                if (restaurantModel != null && restaurantModel.getRedeemNoOfStamp() > 0) {
                    objOrderInfo.put("redeemStamps", restaurantModel.getRedeemNoOfStamp());
                } else {
                    objOrderInfo.put("redeemStamps", 0);
                }
                objOrderInfo.put("voucherAssignCode", "");
            }

            objOrderInfo.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            objOrderInfo.put("customerId", customerId);

            obj.put("OrderInfo", objOrderInfo);
            objOrderInfo.put("OrderedItems", menuItems);
            obj.put("restaurantId", String.valueOf(147));

            ApiClient.getInstance().sendRequest(context, "checkOffers", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    // The cast expects the client to have parsed this endpoint's reply into a
                    // CheckOfferModel. It runs before the observer is called, so the observer can
                    // read the new value.
                    setCheckOfferModel((CheckOfferModel) response);
                    dataObserver.onResponse(endpoint);
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);
                }
            }, ApiEndpoint.CHECKOFFER, true, RequestMethod.POST, true);
        } catch (JSONException e) {
            // A JSON build failure is only printed; no request is sent and the observer never
            // hears back.
            e.printStackTrace();
        }
    }

    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
