/*
 * Holds the restaurant profile (names, links, banner, service flags, discount and stamp-redeem
 * settings) and one static shared instance that the rest of the app reads. getRestaurantData posts
 * a fixed restaurant id to the server, and on success it replaces the shared instance with the
 * returned object before calling the observer. ReserveTimeTableModel reads the restaurant id from
 * this shared instance, so this fetch has to finish first. Every field starts at zero, false or an
 * empty string, so a new instance never returns null from its getters unless a setter stored null.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class RestaurantModel implements Serializable {

	/**
	 * Null until setRestaurantModel runs, either directly or from a successful getRestaurantData.
	 */
	public static RestaurantModel restaurantModel;
	private int restaurantId = 0;
	private int ownerId = 0;
	private String restaurantName = "";
	private String logoURL = "";
	private String cultureName = "";
	private String ISDCode = "";
	private String AboutUs = "";
	private String facebookURL = "";
	private String twitterURL = "";
	/**
	 * The three service flags start false and change only through their setters.
	 */
	private boolean isWaiting = false, isDelivery = false, isTakeaway = false;
	/**
	 * Read through both isFirstOrderDiscount and getFirstOrderDiscount, which return the same int.
	 */
	private int firstOrderDiscount = 0;
	private String fbShareContent = "";
	private int rewardValue = 0;
	private int redeemNoOfStamp = 0;
	/**
	 * Unlike the other stamp and reward values this is a float, so it can hold fractional amounts.
	 */
	private float redeemNoOfStampAmount = 0;
	private String defaultDomain = "";

	private String bannerURL = "", bannerTitle = "", bannerImage = "";
	private String aboutusImage = "";
	private String defaultRedeemStampsTxt = "";

	public int getRestaurantId() {
		return restaurantId;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public boolean isWaiting() {
		return isWaiting;
	}

	public boolean isDelivery() {
		return isDelivery;
	}

	public boolean isTakeaway() {
		return isTakeaway;
	}

	/**
	 * Despite the "is" prefix this returns the int field, the same value as getFirstOrderDiscount.
	 */
	public int isFirstOrderDiscount() {
		return firstOrderDiscount;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public String getLogoURL() {
		return logoURL;
	}

	public String getCultureName() {
		return cultureName;
	}

	public String getISDCode() {
		return ISDCode;
	}

	public String getAboutUs() {
		return AboutUs;
	}

	public String getFacebookURL() {
		return facebookURL;
	}

	public String getTwitterURL() {
		return twitterURL;
	}

	public String getBannerURL() {
		return bannerURL;
	}

	public String getBannerTitle() {
		return bannerTitle;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public String getAboutusImage() {
		return aboutusImage;
	}

	public void setRestaurantId(int restaurantId) {
		this.restaurantId = restaurantId;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public void setWaiting(boolean isWaiting) {
		this.isWaiting = isWaiting;
	}

	public void setDelivery(boolean isDelivery) {
		this.isDelivery = isDelivery;
	}

	public void setTakeaway(boolean isTakeaway) {
		this.isTakeaway = isTakeaway;
	}

	public void setFirstOrderDiscount(int firstOrderDiscount) {
		this.firstOrderDiscount = firstOrderDiscount;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public void setLogoURL(String logoURL) {
		this.logoURL = logoURL;
	}

	public void setCultureName(String cultureName) {
		this.cultureName = cultureName;
	}

	public void setISDCode(String ISDCode) {
		this.ISDCode = ISDCode;
	}

	/**
	 * The parameter differs from the field AboutUs only by case, so the plain assignment still
	 * targets the field.
	 */
	public void setAboutUs(String aboutUs) {
		AboutUs = aboutUs;
	}

	public void setFacebookURL(String facebookURL) {
		this.facebookURL = facebookURL;
	}

	public void setTwitterURL(String twitterURL) {
		this.twitterURL = twitterURL;
	}

	public void setBannerURL(String bannerURL) {
		this.bannerURL = bannerURL;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public void setAboutusImage(String aboutusImage) {
		this.aboutusImage = aboutusImage;
	}

	public String getFbShareContent() {
		return fbShareContent;
	}

	public void setFbShareContent(String fbShareContent) {
		this.fbShareContent = fbShareContent;
	}

	/**
	 * Returns null before any successful fetch or explicit set, so callers that chain a getter
	 * onto it throw until then.
	 */
	public static RestaurantModel getRestaurantModel() {
		return restaurantModel;
	}

	public static void setRestaurantModel(RestaurantModel rModel) {
		restaurantModel = rModel;
	}

	public int getFirstOrderDiscount() {
		return firstOrderDiscount;
	}

	public String getDefaultRedeemStampsTxt() {
		return defaultRedeemStampsTxt;
	}

	public void setDefaultRedeemStampsTxt(String defaultRedeemStampsTxt) {
		this.defaultRedeemStampsTxt = defaultRedeemStampsTxt;
	}

	public void setRewardValue(int rewardValue) {
		this.rewardValue = rewardValue;
	}

	public int getRewardValue() {
		return rewardValue;
	}

	public void setRedeemNoOfStamp(int redeemNoOfStamp) {
		this.redeemNoOfStamp = redeemNoOfStamp;
	}

	public int getRedeemNoOfStamp() {
		return redeemNoOfStamp;
	}

	public void setRedeemNoOfStampAmount(float redeemNoOfStampAmount) {
		this.redeemNoOfStampAmount = redeemNoOfStampAmount;
	}

	public float getRedeemNoOfStampAmount() {
		return redeemNoOfStampAmount;
	}

	public void setDefaultDomain(String defaultDomain) {
		this.defaultDomain = defaultDomain;
	}

	public String getDefaultDomain() {
		return defaultDomain;
	}
	

	/**
	 * Get Restaurant data from server
	 * @param context
	 */
	public void getRestaurantData(final Context context, final ApiCallback dataObserver, boolean showProgressBar) {
		try {
			JSONObject jsonObject = new JSONObject();
			// The request always sends 147, whatever restaurantId this instance holds.
			jsonObject.put("restaurantId", 147);

			ResponseListener responseCallback = new ResponseListener() {
				@Override
				public void onRequestComplete(ApiEndpoint ae,Object result) {
					// The cast needs the client to deliver a RestaurantModel for
					// ApiEndpoint.RESTAURANT; any other type throws ClassCastException here, and
					// then onResponse is not called.
					setRestaurantModel((RestaurantModel) result);
					dataObserver.onResponse(ae);
				}
				@Override
				public void onRequestError(String errorMessage,int code,ApiEndpoint ae) {
					dataObserver.onError(errorMessage,ae);
				}
			};

			// Sent as a POST to "getRestaurantAllInfo" with the JSON body; showProgressBar is
			// passed straight through, while the other model calls here pass a literal true in
			// that position.
			ApiClient.getInstance().sendRequest(context, "getRestaurantAllInfo",jsonObject, responseCallback, ApiEndpoint.RESTAURANT, false,RequestMethod.POST,showProgressBar);
		} catch (Exception e) {
			// Failures while building the request are only logged. dataObserver then receives
			// neither onResponse nor onError.
			e.printStackTrace();
		}
	}

}
