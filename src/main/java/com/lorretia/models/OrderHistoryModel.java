/*
 * Requests one page of the current customer's order history and keeps the raw result in a static
 * field shared by the whole process, while each instance carries the fields of one order in that
 * history. callOrderHistoryApi reads the logged-in customer from CustomerDetails, builds a JSON
 * body with the status filter and page index, and sends it through ApiClient as a POST for
 * ORDERHISTORY. On success it stores the result untouched and then notifies the ApiCallback, so
 * the observer reads the list through getOrderHistoryDetails(). Each response replaces the last,
 * and an error leaves it unchanged.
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

public class OrderHistoryModel implements Serializable {

	/**
	 * Every field not typed Object starts at 0, false or an empty string, so those getters return
	 * no null until a setter stores one.
	 */
	private int orderId = 0;
	private String orderNo = "";
	private int customerId = 0;
	private int locationId = 0;
	private String locationName = "";
	private String orderdate = "";
	private String ordertype = "";
	/**
	 * Money values are split between types: totalamount, billamount and discout are strings, while
	 * redeempoints, deliveryCharges and cardCharge are floats, so the string ones must be parsed
	 * before any sum.
	 */
	private String totalamount = "";
	private String billamount = "";
	private String billno = "";
	private String orderstatus = "";
	private String currencysymbol = "";
	private String currencycode = "";
	private String contactno = "";
	private String contactname = "";
	/**
	 * Fields typed Object start as empty strings and hold whatever the response puts there. Check
	 * the type before using them.
	 */
	private Object note = "";
	private String contacttime = "";
	/**
	 * Nothing here keeps hasOffer in step with specialOfferId or offerItems; each is set on its
	 * own.
	 */
	private boolean hasOffer = false;
	private Object ownerphone = "";
	private Object apnToken = "";
	private Object appName = "";
	private Object appFor = "";
	private String orderCode = "";
	private String tableNo = "";
	/**
	 * Capitalised like a type name; its setter assigns it without this, which works only because
	 * the parameter is spelled orderedItems with a lower-case o.
	 */
	private Object OrderedItems = "";
	private Object offerItems = "";
	private boolean ispaypal = false;
	private float redeempoints = 0;
	private String discout = "";
	private float deliveryCharges = 0;
	private int paymentmode = 0;
	private Object cartdetail = "";
	private int specialOfferId = 0;
	private String specialOfferTitle = "";
	private String specialOfferDescription = "";
	private Object appVersion = "";
	/**
	 * Kept apart from contacttime; setting one never updates the other.
	 */
	private String contactDatetime = "";
	private float cardCharge = 0;

	/**
	 * Package-private, and starts as an empty AddressListModel rather than null.
	 */
	AddressListModel deliveryaddress = new AddressListModel();

	/**
	 * Typed Object so the callback can store whatever ApiClient returns without a cast; the cast
	 * waits until getOrderHistoryDetails. Null until a request succeeds.
	 */
	public static Object orderHistoryModel;

	/**
	 * Unchecked cast: it throws ClassCastException only if the stored object is not an ArrayList,
	 * and element types are not checked until an element is read as OrderHistoryModel. Returns
	 * null before any successful request.
	 */
	public static ArrayList<OrderHistoryModel> getOrderHistoryDetails() {
		return (ArrayList<OrderHistoryModel>) orderHistoryModel;
	}

	/**
	 * Private, so only the success callback below replaces the stored result.
	 */
	private static void setOrderHistoryDetails(Object orderHistoryModel) {
		OrderHistoryModel.orderHistoryModel = orderHistoryModel;
	}

	public void callOrderHistoryApi(Activity context,
			final ApiCallback dataObserver, int orderStatus, int pageIndex, boolean isProgressRequired) {
		try {
			CustomerDetails customerDetails = CustomerDetails
					.getCurrentLoginUser();
			JSONObject jsonObject = new JSONObject();
			// With no logged-in user the request is still sent, with customerId 0, rather than
			// skipped.
			if (customerDetails != null) {

				jsonObject.put("customerId", customerDetails.getCustomerId());
			} else {
				
				jsonObject.put("customerId", 0);
				
			}

			// The restaurantId is fixed at 147 as in OrderHistoryDetailsModel; orderStatus and
			// pageIndex pass through unchecked, so paging depends on the caller.
			jsonObject.put("restaurantId", 147);
			jsonObject.put("orderStatus", orderStatus);
			jsonObject.put("pageIndex", pageIndex);
			// The isProgressRequired flag fills two argument positions of sendRequest, where
			// OrderHistoryDetailsModel passes true for both.
			ApiClient.getInstance().sendRequest(context, "getOrdersV1",
					jsonObject, new ResponseListener() {

						@Override
						public void onRequestComplete(ApiEndpoint type,
								Object resultObj) {

							// The result is stored before dataObserver.onResponse runs; in the
							// other order, an observer reading it in onResponse would get the
							// previous result.
							setOrderHistoryDetails(resultObj);
							dataObserver.onResponse(type);
						}

						@Override
						public void onRequestError(String error, int code,
								ApiEndpoint type) {
							// The int code argument is not passed on, and the stored result stays
							// as before.
							dataObserver.onError(error, type);

						}

					}, ApiEndpoint.ORDERHISTORY, isProgressRequired, RequestMethod.POST, isProgressRequired);

		} catch (Exception e) {
			// If building the JSON body throws, the trace is printed, nothing is sent and the
			// observer is never called.
			e.printStackTrace();
		}

	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public int getLocationId() {
		return locationId;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getOrderdate() {
		return orderdate;
	}

	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}

	public String getOrdertype() {
		return ordertype;
	}

	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}

	public String getTotalamount() {
		return totalamount;
	}

	public void setTotalamount(String totalamount) {
		this.totalamount = totalamount;
	}

	public String getBillamount() {
		return billamount;
	}

	public void setBillamount(String billamount) {
		this.billamount = billamount;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getOrderstatus() {
		return orderstatus;
	}

	public void setOrderstatus(String orderstatus) {
		this.orderstatus = orderstatus;
	}

	public String getCurrencysymbol() {
		return currencysymbol;
	}

	public void setCurrencysymbol(String currencysymbol) {
		this.currencysymbol = currencysymbol;
	}

	public String getCurrencycode() {
		return currencycode;
	}

	public void setCurrencycode(String currencycode) {
		this.currencycode = currencycode;
	}

	public String getContactno() {
		return contactno;
	}

	public void setContactno(String contactno) {
		this.contactno = contactno;
	}

	public String getContactname() {
		return contactname;
	}

	public void setContactname(String contactname) {
		this.contactname = contactname;
	}

	public Object getNote() {
		return note;
	}

	public void setNote(Object note) {
		this.note = note;
	}

	public String getContacttime() {
		return contacttime;
	}

	public void setContacttime(String contacttime) {
		this.contacttime = contacttime;
	}

	public boolean isHasOffer() {
		return hasOffer;
	}

	public void setHasOffer(boolean hasOffer) {
		this.hasOffer = hasOffer;
	}

	public Object getOwnerphone() {
		return ownerphone;
	}

	public void setOwnerphone(Object ownerphone) {
		this.ownerphone = ownerphone;
	}

	public Object getApnToken() {
		return apnToken;
	}

	public void setApnToken(Object apnToken) {
		this.apnToken = apnToken;
	}

	public Object getAppName() {
		return appName;
	}

	public void setAppName(Object appName) {
		this.appName = appName;
	}

	public Object getAppFor() {
		return appFor;
	}

	public void setAppFor(Object appFor) {
		this.appFor = appFor;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public Object getOrderedItems() {
		return OrderedItems;
	}

	public void setOrderedItems(Object orderedItems) {
		OrderedItems = orderedItems;
	}

	public Object getOfferItems() {
		return offerItems;
	}

	public void setOfferItems(Object offerItems) {
		this.offerItems = offerItems;
	}

	/**
	 * Named ispaypal() rather than isIspaypal(), so bean introspection derives a property paypal
	 * from it and ispaypal from setIspaypal, and does not pair the two.
	 */
	public boolean ispaypal() {
		return ispaypal;
	}

	public void setIspaypal(boolean ispaypal) {
		this.ispaypal = ispaypal;
	}

	public float getRedeempoints() {
		return redeempoints;
	}

	public void setRedeempoints(float redeempoints) {
		this.redeempoints = redeempoints;
	}

	public String getDiscout() {
		return discout;
	}

	public void setDiscout(String discout) {
		this.discout = discout;
	}

	public float getDeliveryCharges() {
		return deliveryCharges;
	}

	public void setDeliveryCharges(float deliveryCharges) {
		this.deliveryCharges = deliveryCharges;
	}

	public int getPaymentmode() {
		return paymentmode;
	}

	public void setPaymentmode(int paymentmode) {
		this.paymentmode = paymentmode;
	}

	public Object getCartdetail() {
		return cartdetail;
	}

	public void setCartdetail(Object cartdetail) {
		this.cartdetail = cartdetail;
	}

	public int getSpecialOfferId() {
		return specialOfferId;
	}

	public void setSpecialOfferId(int specialOfferId) {
		this.specialOfferId = specialOfferId;
	}

	public String getSpecialOfferTitle() {
		return specialOfferTitle;
	}

	public void setSpecialOfferTitle(String specialOfferTitle) {
		this.specialOfferTitle = specialOfferTitle;
	}

	public String getSpecialOfferDescription() {
		return specialOfferDescription;
	}

	public void setSpecialOfferDescription(String specialOfferDescription) {
		this.specialOfferDescription = specialOfferDescription;
	}

	/**
	 * Returns the held AddressListModel itself, not a copy; it is null only after
	 * setDeliveryaddress(null).
	 */
	public AddressListModel getDeliveryaddress() {
		return deliveryaddress;
	}

	public void setDeliveryaddress(AddressListModel deliveryaddress) {
		this.deliveryaddress = deliveryaddress;
	}

	public Object getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(Object appVersion) {
		this.appVersion = appVersion;
	}

	public String getContactDatetime() {
		return contactDatetime;
	}

	public void setContactDatetime(String contactDatetime) {
		this.contactDatetime = contactDatetime;
	}

	public float getCardCharge() {
		return cardCharge;
	}

	public void setCardCharge(float cardCharge) {
		this.cardCharge = cardCharge;
	}

}
