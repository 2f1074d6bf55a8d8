/*
 * Holds a customer's reward-point summary (total points, discount, redeemed points) and a static
 * shared instance. callRewardPointAPI builds a nested JSON body: the top level carries the fixed
 * restaurant id, customer id, amount and reward points, and an OrderInfo object carries the stored
 * location id, offer type, ordered items and zeroed voucher and stamp fields. It posts the body,
 * and on success it stores the result as the shared instance before notifying the observer.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class RewardPointModel implements Serializable {

	private int customerId=0;
	private float totalrewardpoints=0;
	private float discount=0;
	private float redeemrewardpoints=0;

	/**
	 * Null until a successful callRewardPointAPI or an explicit setRewardPointModel.
	 */
	public static RewardPointModel rewardPointModel;
	
	public int getCustomerId() {
		return customerId;
	}
	public float getDiscount() {
		return discount;
	}
	public float getRedeemrewardpoints() {
		return redeemrewardpoints;
	}
	public float getTotalrewardpoints() {
		return totalrewardpoints;
	}
	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
	public void setDiscount(float discount) {
		this.discount = discount;
	}
	public void setRedeemrewardpoints(float redeemrewardpoints) {
		this.redeemrewardpoints = redeemrewardpoints;
	}
	public void setTotalrewardpoints(float totalrewardpoints) {
		this.totalrewardpoints = totalrewardpoints;
	}
	
	public static RewardPointModel getRewardPointModel() {
		return rewardPointModel;
	}
	public static void setRewardPointModel(RewardPointModel rewardPointModel) {
		RewardPointModel.rewardPointModel = rewardPointModel;
	}
	public void callRewardPointAPI(final Context context, final ApiCallback dataObserver,float amount,String rewardPoints,int offerType,JSONArray orderedItemsJsonArray){
		try {
			JSONObject jsonObject=new JSONObject();
			JSONObject orderJsonObject=new JSONObject();
			jsonObject.put("restaurantId",147);
			// Null when no user is logged in; then customerId 0 is sent both at the top level and
			// inside OrderInfo.
			CustomerDetails customerDetails=CustomerDetails.getCurrentLoginUser();
			if(customerDetails!=null)
				jsonObject.put("customerId", customerDetails.getCustomerId());
			else
				jsonObject.put("customerId", 0);
			jsonObject.put("amount", amount);
			// Sent as the caller's string, not as a number.
			jsonObject.put("rewardpoints", rewardPoints);		
			
			if(customerDetails!=null)
				orderJsonObject.put("customerId", customerDetails.getCustomerId());
			else
				orderJsonObject.put("customerId", 0);
				
			
			// Stamps, voucher amount and voucher code are always sent as 0, 0 and an empty string
			// from this method.
			orderJsonObject.put("redeemStamps", 0);
			orderJsonObject.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey,0));
			orderJsonObject.put("offerType", offerType);
			orderJsonObject.put("voucherAmount", 0);
			orderJsonObject.put("voucherAssignCode", "");
			orderJsonObject.put("OrderedItems", orderedItemsJsonArray);
			jsonObject.put("OrderInfo", orderJsonObject);
			ResponseListener responseCallback = new ResponseListener() {
				@Override
				public void onRequestComplete(ApiEndpoint ae,Object result) {
					// The cast requires a RewardPointModel result, and storing it first lets
					// onResponse read getRewardPointModel.
					setRewardPointModel((RewardPointModel) result);
					dataObserver.onResponse(ae);
				}
				@Override
				public void onRequestError(String errorMessage,int type,ApiEndpoint ae) {
					dataObserver.onError(errorMessage,ae);
				}
			};
			ApiClient.getInstance().sendRequest(context, "checkCustomerRewardPoints_Version1", jsonObject,responseCallback, ApiEndpoint.REDEEM_POINTS, true,RequestMethod.POST,true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	
	}
	
}
