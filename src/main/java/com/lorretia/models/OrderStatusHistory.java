/*
 * Serializable summary of one order's status: fifteen private fields with matching getters and
 * setters that store and return values as given, with no checks. OrderHistoryDetailsModel creates
 * one empty instance in its orderStatusHistory field, so that field is non-null until a setter
 * replaces it.
 */
package com.lorretia.models;

import java.io.Serializable;

public class OrderStatusHistory implements Serializable{
	
	private int orderstatusid=0;
	private String orderNo="";
	private String orderdate="";
	private String locationName="";
	/**
	 * The amount is a string, so any arithmetic needs a parse first, and its currency comes from
	 * the separate currencycode and currencysymbol fields.
	 */
	private String amount="";
	private String contacttime="";
	private String contactDatetime="";
	private String yoyoContactDate="";
	private int orderId=0;
	private int deliveryaddressId=0;
	/**
	 * The ordertype is an int here, while OrderHistoryModel holds ordertype as a string, so values
	 * from the two models cannot be compared directly.
	 */
	private int ordertype=0;
	private String currencycode="";
	private String currencysymbol = "";
	private int paymentmode=0;
	/**
	 * The is-prefixed boolean pairs with isPayByWallet() and setPayByWallet(), making one bean
	 * property named payByWallet.
	 */
	private boolean isPayByWallet=false;
	public String getAmount() {
		return amount;
	}
	public String getContactDatetime() {
		return contactDatetime;
	}
	public String getContacttime() {
		return contacttime;
	}
	public String getCurrencycode() {
		return currencycode;
	}
	public String getCurrencysymbol() {
		return currencysymbol;
	}
	public int getDeliveryaddressId() {
		return deliveryaddressId;
	}
	public String getLocationName() {
		return locationName;
	}
	public int getOrderId() {
		return orderId;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public String getOrderdate() {
		return orderdate;
	}
	public int getOrderstatusid() {
		return orderstatusid;
	}
	public int getOrdertype() {
		return ordertype;
	}
	public int getPaymentmode() {
		return paymentmode;
	}
	public String getYoyoContactDate() {
		return yoyoContactDate;
	}
	public boolean isPayByWallet() {
		return isPayByWallet;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setContactDatetime(String contactDatetime) {
		this.contactDatetime = contactDatetime;
	}
	public void setContacttime(String contacttime) {
		this.contacttime = contacttime;
	}
	public void setCurrencycode(String currencycode) {
		this.currencycode = currencycode;
	}
	public void setCurrencysymbol(String currencysymbol) {
		this.currencysymbol = currencysymbol;
	}
	public void setDeliveryaddressId(int deliveryaddressId) {
		this.deliveryaddressId = deliveryaddressId;
	}
	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}
	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public void setOrderdate(String orderdate) {
		this.orderdate = orderdate;
	}
	public void setOrderstatusid(int orderstatusid) {
		this.orderstatusid = orderstatusid;
	}
	public void setOrdertype(int ordertype) {
		this.ordertype = ordertype;
	}
	public void setPayByWallet(boolean isPayByWallet) {
		this.isPayByWallet = isPayByWallet;
	}
	public void setPaymentmode(int paymentmode) {
		this.paymentmode = paymentmode;
	}
	public void setYoyoContactDate(String yoyoContactDate) {
		this.yoyoContactDate = yoyoContactDate;
	}
}
