/*
 * Fetches the current user's one-touch order data and keeps the last result in a public static
 * field. callGetOneTouchInfo posts the customer, location and restaurant ids through ApiClient. On
 * success the response is cast to OneTouchModel and stored, and then the observer is notified, so
 * callers read ordered items, offers and status history from getOneTouchDetails.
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

public class OneTouchModel implements Serializable {

	/**
	 * Public and static: it is shared by all instances, null before the first successful call, and
	 * writable from outside without the private setter.
	 */
	public static OneTouchModel oneTouchModel;
	/**
	 * Declared as Object, so callers must check its runtime type before casting. It starts as an
	 * empty ArrayList.
	 */
	private Object specialOffer = new ArrayList<>();
	/**
	 * Starts as an empty string, not null.
	 */
	private Object deliveryAddress = "";
	/**
	 * These list and history fields are public and also have getters and setters; writes through
	 * either route change the same field.
	 */
	public ArrayList<OrderedOffer> orderedOffers = new ArrayList<>();
	public OrderStatusHistory orderStatusHistory = new OrderStatusHistory();

	public ArrayList<OrderedItem> orderedItems = new ArrayList<>();

	public static OneTouchModel getOneTouchDetails() {
		return oneTouchModel;
	}

	private static void setOneTouchInfo(OneTouchModel model) {
		try {
			oneTouchModel = model;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * customerId is 0 when no user is logged in, and location defaults to 0. An exception while
	 * building the request is printed and swallowed, and the observer is not called.
	 */
	public void callGetOneTouchInfo(Context context, final ApiCallback dataObserver) {
		try {
			JSONObject object = new JSONObject();

			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			if (customerDetails != null) {
				object.put("customerId", customerDetails.getCustomerId());
			} else {
				object.put("customerId", 0);
			}

			object.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
			object.put("restaurantId", 147);

			ApiClient.getInstance().sendRequest(context,
					"getOneTouchOrdersInfo", object,
					new ResponseListener() {
						@Override
						public void onRequestComplete(ApiEndpoint endPoint, Object response) {
							// Assumes ApiClient returns a OneTouchModel for this endpoint; any
							// other type throws ClassCastException before the observer is told.
							OneTouchModel model = (OneTouchModel) response;
							// Stored before onResponse so that observers can read the new data
							// through getOneTouchDetails.
							OneTouchModel.setOneTouchInfo(model);
							dataObserver.onResponse(endPoint);
						}

						@Override
						public void onRequestError(String httpErrorMessage, int responseCode, ApiEndpoint endPoint) {
							dataObserver.onError(httpErrorMessage, endPoint);
						}
					}, ApiEndpoint.ADD_ONE_TOUCH, true, RequestMethod.POST, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object getSpecialOffer() {
		return specialOffer;
	}

	public void setSpecialOffer(Object specialOffer) {
		this.specialOffer = specialOffer;
	}

	public Object getDeliveryAddress() {
		return deliveryAddress;
	}

	public void setDeliveryAddress(Object deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public ArrayList<OrderedOffer> getOrderedOffers() {
		return orderedOffers;
	}

	public void setOrderedOffers(ArrayList<OrderedOffer> orderedOffers) {
		this.orderedOffers = orderedOffers;
	}

	public ArrayList<OrderedItem> getOrderedItems() {
		return orderedItems;
	}

	public void setOrderedItems(ArrayList<OrderedItem> orderedItems) {
		this.orderedItems = orderedItems;
	}

	public OrderStatusHistory getOrderStatusHistory() {
		return orderStatusHistory;
	}

	public void setOrderStatusHistory(OrderStatusHistory orderStatusHistory) {
		this.orderStatusHistory = orderStatusHistory;
	}
}
