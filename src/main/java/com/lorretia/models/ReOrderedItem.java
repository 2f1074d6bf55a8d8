/*
 * Holds one line of a past order returned for reordering: identity and category, display text and
 * images, like counts, quantity, money totals, offer and reward values, delivery and card charges,
 * and the item's MenuPriceListModel options. It has the same fields as OrderedItem except the
 * delivery address id, contact time, updated amount and payment type, offer type, redeem stamps
 * and voucher code. Each field has one plain getter and setter with no checks.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ReOrderedItem implements Serializable {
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
	 * subtotal and totalprice are set independently of qty, and no method here recomputes them, so
	 * code that edits qty before reordering must update them too.
	 */
	private float subtotal = 0;
	private float totalprice = 0;
	/**
	 * isactive and isavailable start true and isanychange starts false, the same defaults as
	 * OrderedItem.
	 */
	private boolean isactive = true;
	private boolean isanychange = false;
	private int isOffer = 0;
	private int rewardpoints = 0;
	private String discount = "";
	/**
	 * redeempoints is a float while rewardpoints is an int, so redeem values can be fractional but
	 * reward points are whole numbers.
	 */
	private float redeempoints = 0;
	private float deliveryCharges = 0;
	private int locationId = 0;
	private boolean isavailable = true;
	private int catId = 0;

	private float cardCharge = 0;
	/**
	 * Starts empty rather than null. Because the class is Serializable, each element must also be
	 * serializable for an item to serialize.
	 */
	private ArrayList<MenuPriceListModel> PriceList = new ArrayList<MenuPriceListModel>();

	public float getCardCharge() {
		return cardCharge;
	}

	public int getCatId() {
		return catId;
	}

	public float getDeliveryCharges() {
		return deliveryCharges;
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
	 * Returns the live list, so changes to it alter this item.
	 */
	public ArrayList<MenuPriceListModel> getPriceList() {
		return PriceList;
	}

	public int getQty() {
		return qty;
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

	/**
	 * Unlike OrderedItem, this class has only the isactive, isanychange and isavailable forms,
	 * with no isIs variants.
	 */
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

	public void setDeliveryCharges(float deliveryCharges) {
		this.deliveryCharges = deliveryCharges;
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
	 * Keeps the caller's list reference rather than a copy, so the caller and this item share one
	 * list afterwards.
	 */
	public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
		PriceList = priceList;
	}

	public void setQty(int qty) {
		this.qty = qty;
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

}
