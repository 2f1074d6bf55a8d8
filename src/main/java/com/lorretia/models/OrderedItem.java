/*
 * Holds one line of a customer's order as a mutable bean: item identity and category, display text
 * and images, like counts, quantity and money totals, offer and reward values, delivery and
 * payment details, and the item's list of MenuPriceListModel price options. Each member is a
 * private field whose getter and setter read or write it directly. No method validates or derives
 * a value, so totals such as subtotal and totalprice stay whatever the last setter stored. Because
 * it is Serializable, an instance can be passed whole wherever Java serialization is used.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderedItem implements Serializable {
	private int parentCatId = 0;
	private String OrderItemType = "";
	private int orderitemId = 0;
	private String itemname = "";
	private String imageurl = "";
	private String thumbimgurl = "";
	private String description = "";
	private int totallikes = 0;
	private int totaldislikes = 0;
	private int qty = 0;
	/**
	 * subtotal and totalprice are stored separately, and nothing here multiplies qty by a price,
	 * so code that changes qty must also update both totals itself.
	 */
	private float subtotal = 0;
	private float totalprice = 0;
	/**
	 * isactive and isavailable start true and isanychange starts false, so a newly built item
	 * counts as active, available and unchanged until a setter says otherwise.
	 */
	private boolean isactive = true;
	private boolean isanychange = false;
	/**
	 * isOffer and isOfferType are ints rather than booleans and default to 0; the class gives
	 * their other values no meaning.
	 */
	private int isOffer = 0;
	private int rewardpoints = 0;
	private String discount = "";
	private float redeempoints = 0;
	private float deliveryCharges = 0;
	private int locationId = 0;
	private boolean isavailable = true;
	private int catId = 0;
	private int deliveryaddressId = 0;
	private String contacttime = "";
	private float updatedAmount = 0;
	private String updatedPaymentType = "";
	private float cardCharge = 0;
	private int isOfferType = 0;
	private int redeemStamps = 0;
	private String voucherAssignCode = "";
	/**
	 * Starts as an empty list rather than null, so a new item can be iterated at once. Java
	 * serialization of an item also needs every element here to be serializable.
	 */
	private ArrayList<MenuPriceListModel> PriceList = new ArrayList<MenuPriceListModel>();

	public float getCardCharge() {
		return cardCharge;
	}

	public int getCatId() {
		return catId;
	}

	public String getContacttime() {
		return contacttime;
	}

	public float getDeliveryCharges() {
		return deliveryCharges;
	}

	public int getDeliveryaddressId() {
		return deliveryaddressId;
	}

	public String getDescription() {
		return description;
	}

	public String getDiscount() {
		return discount;
	}

	public String getImageurl() {
		return imageurl;
	}

	public int getIsOffer() {
		return isOffer;
	}

	public int getIsOfferType() {
		return isOfferType;
	}

	public String getItemname() {
		return itemname;
	}

	public int getLocationId() {
		return locationId;
	}

	public String getOrderItemType() {
		return OrderItemType;
	}

	public int getOrderitemId() {
		return orderitemId;
	}

	public int getParentCatId() {
		return parentCatId;
	}

	/**
	 * Returns the live list, so adding to or removing from the result changes this item.
	 */
	public ArrayList<MenuPriceListModel> getPriceList() {
		return PriceList;
	}

	public int getQty() {
		return qty;
	}

	public int getRedeemStamps() {
		return redeemStamps;
	}

	public float getRedeempoints() {
		return redeempoints;
	}

	public int getRewardpoints() {
		return rewardpoints;
	}

	public float getSubtotal() {
		return subtotal;
	}

	public String getThumbimgurl() {
		return thumbimgurl;
	}

	public int getTotaldislikes() {
		return totaldislikes;
	}

	public int getTotallikes() {
		return totallikes;
	}

	public float getTotalprice() {
		return totalprice;
	}

	public float getUpdatedAmount() {
		return updatedAmount;
	}

	public String getUpdatedPaymentType() {
		return updatedPaymentType;
	}

	public String getVoucherAssignCode() {
		return voucherAssignCode;
	}

	/**
	 * isIsactive, isIsanychange and isIsavailable read the same fields as isactive, isanychange
	 * and isavailable below, so each pair always agrees.
	 */
	public boolean isIsactive() {
		return isactive;
	}

	public boolean isIsanychange() {
		return isanychange;
	}

	public boolean isIsavailable() {
		return isavailable;
	}

	public boolean isactive() {
		return isactive;
	}

	public boolean isanychange() {
		return isanychange;
	}

	public boolean isavailable() {
		return isavailable;
	}

	public void setCardCharge(float cardCharge) {
		this.cardCharge = cardCharge;
	}

	public void setCatId(int catId) {
		this.catId = catId;
	}

	public void setContacttime(String contacttime) {
		this.contacttime = contacttime;
	}

	public void setDeliveryCharges(float deliveryCharges) {
		this.deliveryCharges = deliveryCharges;
	}

	public void setDeliveryaddressId(int deliveryaddressId) {
		this.deliveryaddressId = deliveryaddressId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public void setIsOffer(int isOffer) {
		this.isOffer = isOffer;
	}

	public void setIsOfferType(int isOfferType) {
		this.isOfferType = isOfferType;
	}

	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}

	public void setIsanychange(boolean isanychange) {
		this.isanychange = isanychange;
	}

	public void setIsavailable(boolean isavailable) {
		this.isavailable = isavailable;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	/**
	 * The field is named OrderItemType and the parameter orderItemType, so the plain assignment
	 * reaches the field without this.
	 */
	public void setOrderItemType(String orderItemType) {
		OrderItemType = orderItemType;
	}

	public void setOrderitemId(int orderitemId) {
		this.orderitemId = orderitemId;
	}

	public void setParentCatId(int parentCatId) {
		this.parentCatId = parentCatId;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show up here;
	 * passing null makes getPriceList return null.
	 */
	public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
		PriceList = priceList;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	public void setRedeemStamps(int redeemStamps) {
		this.redeemStamps = redeemStamps;
	}

	public void setRedeempoints(float redeempoints) {
		this.redeempoints = redeempoints;
	}

	public void setRewardpoints(int rewardpoints) {
		this.rewardpoints = rewardpoints;
	}

	public void setSubtotal(float subtotal) {
		this.subtotal = subtotal;
	}

	public void setThumbimgurl(String thumbimgurl) {
		this.thumbimgurl = thumbimgurl;
	}

	public void setTotaldislikes(int totaldislikes) {
		this.totaldislikes = totaldislikes;
	}

	public void setTotallikes(int totallikes) {
		this.totallikes = totallikes;
	}

	public void setTotalprice(float totalprice) {
		this.totalprice = totalprice;
	}

	public void setUpdatedAmount(float updatedAmount) {
		this.updatedAmount = updatedAmount;
	}

	public void setUpdatedPaymentType(String updatedPaymentType) {
		this.updatedPaymentType = updatedPaymentType;
	}

	public void setVoucherAssignCode(String voucherAssignCode) {
		this.voucherAssignCode = voucherAssignCode;
	}

}
