/*
 * Fetches the details of a single order and keeps the parsed result in one static slot shared by
 * the whole process. callOrderHistoryDetailsApi builds a JSON body from the order id and hands it
 * to ApiClient as a POST for ORDERHISTORYDETAILS. On success it casts the result to this class,
 * stores it in the static field and only then tells the ApiCallback, so the observer can read it
 * back through either static getter. Each success replaces the previous result, and an error
 * leaves the stored value as it was.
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

public class OrderHistoryDetailsModel implements Serializable {

	/**
	 * Typed Object with an empty-string default, so any value the response supplies fits; check
	 * its type before use.
	 */
	private Object specialOffer = "";
	private Object deliveryAddress = "";
	/**
	 * The public list fields start empty rather than null, but the setters accept any list,
	 * including null.
	 */
	public ArrayList<OrderedOffer> orderedOffers = new ArrayList<OrderedOffer>();
	public OrderStatusHistory orderStatusHistory = new OrderStatusHistory();
	public ArrayList<OrderedItem> orderedItems = new ArrayList<OrderedItem>();

	/**
	 * Public and mutable, so code can overwrite it directly as well as through the setters; it is
	 * null until a request succeeds or a setter runs.
	 */
	public static OrderHistoryDetailsModel orderHistoryDetailsModel;

	public static OrderHistoryDetailsModel GetOrderHistoryDetails() {
		return orderHistoryDetailsModel;
	}

	/**
	 * Private writer, called only from the success callback below.
	 */
	private static void setOrderHistoryDetails(
			OrderHistoryDetailsModel orderHistoryDetailsModel) {
		try {
			OrderHistoryDetailsModel.orderHistoryDetailsModel = orderHistoryDetailsModel;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void callOrderHistoryDetailsApi(Activity context,
			final ApiCallback dataObserver, int orderId) {
		try {

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("OrderId", orderId);
			// The restaurantId is the fixed value 147 on every request, the same value
			// OrderHistoryModel sends.
			jsonObject.put("restaurantId", 147);

			ApiClient.getInstance().sendRequest(context, "getOrdersInfoV1",
					jsonObject, new ResponseListener() {

						@Override
						public void onRequestComplete(ApiEndpoint type,
								Object resultObj) {

							// The cast requires ApiClient to deliver an OrderHistoryDetailsModel
							// for this endpoint; the callback runs outside the enclosing try, so
							// that try does not catch a failure here.
							OrderHistoryDetailsModel orderHistoryDetailModel = (OrderHistoryDetailsModel) resultObj;
							setOrderHistoryDetails(orderHistoryDetailModel);

							dataObserver.onResponse(type);
						}

						@Override
						public void onRequestError(String error, int code,
								ApiEndpoint type) {
							dataObserver.onError(error, type);

						}

					}, ApiEndpoint.ORDERHISTORYDETAILS, true, RequestMethod.POST, true);

		} catch (Exception e) {
			// If building the JSON body throws, the trace is printed, no request is sent and
			// dataObserver is never called.
			e.printStackTrace();
		}

	}

	/**
	 * Reads the same static slot as GetOrderHistoryDetails, so the two getters return the same
	 * object.
	 */
	public static OrderHistoryDetailsModel getOrderHistoryDetailsModel() {
		return orderHistoryDetailsModel;
	}

	public static void setOrderHistoryDetailsModel(
			OrderHistoryDetailsModel orderHistoryDetailsModel) {
		OrderHistoryDetailsModel.orderHistoryDetailsModel = orderHistoryDetailsModel;
	}

	public Object getDeliveryAddress() {
		return deliveryAddress;
	}

	public OrderStatusHistory getOrderStatusHistory() {
		return orderStatusHistory;
	}

	public ArrayList<OrderedItem> getOrderedItems() {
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

	public void setOrderedItems(ArrayList<OrderedItem> orderedItems) {
		this.orderedItems = orderedItems;
	}

	public void setOrderedOffers(ArrayList<OrderedOffer> orderedOffers) {
		this.orderedOffers = orderedOffers;
	}

	public void setSpecialOffer(Object specialOffer) {
		this.specialOffer = specialOffer;
	}

}
