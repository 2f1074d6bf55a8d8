/*
 * Holds the result of a special-offer check: a first-order flag, first-order discount details and
 * a list of offer entries, plus a static shared instance. callSpecialOfferAPI posts the fixed
 * restaurant id, the stored location id, the order total and the logged-in customer's id. On
 * success it replaces the shared instance with the result and then notifies the observer.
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

public class SpecialOfferModel implements Serializable {

    /**
     * Stored as an int, not a boolean, and 0 by default.
     */
    private int isfirstOrder=0;
    /**
     * Created eagerly, like the list below, so a new instance returns non-null values until a
     * setter replaces them.
     */
    private SpecialFirstOrder firstOrder=new SpecialFirstOrder();
    private ArrayList<SpecialOfferDetail> specialOfferDetail=new ArrayList<SpecialOfferDetail>();

    /**
     * Null until a successful callSpecialOfferAPI or an explicit setSpecialOfferModel.
     */
    public static SpecialOfferModel specialOfferModel;

    public static SpecialOfferModel getSpecialOfferModel() {
        return specialOfferModel;
    }

    public static void setSpecialOfferModel(
            SpecialOfferModel specialOfferModel) {
        SpecialOfferModel.specialOfferModel = specialOfferModel;
    }
    public SpecialFirstOrder getFirstOrder() {
        return firstOrder;
    }
    public int getIsfirstOrder() {
        return isfirstOrder;
    }

    public ArrayList<SpecialOfferDetail> getSpecialOfferDetail() {
        return specialOfferDetail;
    }

    public void setFirstOrder(SpecialFirstOrder firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setIsfirstOrder(int isfirstOrder) {
        this.isfirstOrder = isfirstOrder;
    }

    public void setSpecialOfferDetail(
            ArrayList<SpecialOfferDetail> specialOfferDetail) {
        this.specialOfferDetail = specialOfferDetail;
    }

    public void callSpecialOfferAPI(final Context context, final ApiCallback dataObserver, float total) {
        try {
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("restaurantId",147);
            jsonObject.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey,0));
            jsonObject.put("amount",total);
            // Unlike RewardPointModel, this does not check for a logged-in user; a null user
            // throws here, the catch only logs it, and the observer is not called.
            jsonObject.put("customerId",CustomerDetails.getCurrentLoginUser().getCustomerId());

            ResponseListener responseCallback = new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint ae,Object result) {
                    // The cast requires a SpecialOfferModel result, and storing it first lets
                    // onResponse read the shared instance.
                    SpecialOfferModel.setSpecialOfferModel((SpecialOfferModel) result);
                    dataObserver.onResponse(ae);
                }
                @Override
                public void onRequestError(String errorMessage,int type,ApiEndpoint ae) {
                    dataObserver.onError(errorMessage,ae);
                }
            };

            ApiClient.getInstance().sendRequest(context, "checkSpecialOfferNewVersion", jsonObject,responseCallback, ApiEndpoint.SPECIAL_OFFERS, true,RequestMethod.POST,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
