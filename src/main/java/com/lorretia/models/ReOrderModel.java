/*
 * Fetches the reorder details for one order from the server and keeps the result where any screen
 * can read it. callReOrderAPi posts the order id and a fixed restaurant id to the REORDER endpoint
 * through ApiClient. On success it casts the response to ReOrderModel and stores it in the shared
 * static before calling onResponse, so an observer that reads getReOrderModel inside that callback
 * sees the new data. On error the static is left unchanged and onError is called.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Reorder details for one order. The last successful response is kept in the static
 * reOrderModel, shared by the whole process, and each new response replaces it.
 */
public class ReOrderModel implements Serializable {
	private Object specialOffer;
	private Object deliveryAddress;

	public ArrayList<OrderedOffer> orderedOffers;

	public OrderStatusHistory orderStatusHistory;
	public ArrayList<ReOrderedItem> orderedItems;

	public static ReOrderModel reOrderModel;

	/**
	 * Gives every list and the history non-null starting values and sets both Object fields to
	 * empty Strings, so a new instance can be read without null checks.
	 */
	public ReOrderModel() {
		specialOffer = "";
		deliveryAddress = "";

		orderedOffers = new ArrayList<OrderedOffer>();

		orderStatusHistory = new OrderStatusHistory();
		orderedItems = new ArrayList<ReOrderedItem>();
	}

	/**
	 * Returns the same static as getReOrderModel. Both are null until a reorder call
	 * has succeeded.
	 */
	public static ReOrderModel getReOrderDetails() {
		return reOrderModel;
	}

	public static void callReOrderAPi(Activity mActivity, final ApiCallback dataObserver, final int OrderId) {
		try {

			JSONObject jsonobject = new JSONObject();
			// Both values go in as JSON numbers, and 147 is sent as restaurantId on every call.
			jsonobject.put("OrderId", OrderId);
			jsonobject.put("restaurantId", 147);

			ApiClient.getInstance().sendRequest(mActivity,
					"getReOrdersInfoV1", jsonobject, new ResponseListener() {

						@Override
						public void onRequestError(String errorMessage, int code,
								ApiEndpoint endpoint) {
							dataObserver.onError(errorMessage, endpoint);

						}

						@Override
						public void onRequestComplete(ApiEndpoint endpoint,
								Object response) {
							// The cast needs the API layer to return a ReOrderModel; any other
							// type throws ClassCastException here.
							ReOrderModel.setReOrderDetails((ReOrderModel) response);
							dataObserver.onResponse(endpoint);
						}
					}, ApiEndpoint.REORDER, true, RequestMethod.POST, true);

		} catch (Exception e) {
			// A JSONException from put, or a failure thrown by sendRequest, lands here; it is
			// printed and no observer method is called for it.
			e.printStackTrace();
		}
	}

	public static ReOrderModel getReOrderModel() {
		return reOrderModel;
	}

	private static void setReOrderDetails(ReOrderModel reOrderModel) {
		ReOrderModel.reOrderModel = reOrderModel;
	}

	/**
	 * Public counterpart of the private setReOrderDetails; both overwrite the shared static, so
	 * passing null clears it.
	 */
	public static void setReOrderModel(ReOrderModel reOrderModel) {
		ReOrderModel.reOrderModel = reOrderModel;
	}

	public Object getDeliveryAddress() {
		return deliveryAddress;
	}

	public OrderStatusHistory getOrderStatusHistory() {
		return orderStatusHistory;
	}

	public ArrayList<ReOrderedItem> getOrderedItems() {
		return orderedItems;
	}

	public ArrayList<OrderedOffer> getOrderedOffers() {
		return orderedOffers;
	}

	public Object getSpecialOffer() {
		return specialOffer;
	}

	public void setDeliveryAddress(Object deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}

	public void setOrderStatusHistory(OrderStatusHistory orderStatusHistory) {
		this.orderStatusHistory = orderStatusHistory;
	}

	public void setOrderedItems(ArrayList<ReOrderedItem> orderedItems) {
		this.orderedItems = orderedItems;
	}

	public void setOrderedOffers(ArrayList<OrderedOffer> orderedOffers) {
		this.orderedOffers = orderedOffers;
	}

	public void setSpecialOffer(Object specialOffer) {
		this.specialOffer = specialOffer;
	}

}
