/*
 * Describes one price entry for a menu item at a location: item and location ids, option type and
 * id, price, a toppings indicator, selection rules, sort keys, a custom offer discount and display
 * hints. It has the same fields as PriceListModel plus menuitemid, locationId, istoppings and
 * customeOfferDiscount, and it stores sortorder and subparsortorder as ints. Every member is a
 * plain accessor with no checks.
 */
package com.lorretia.models;

import java.io.Serializable;

public class PriceModel implements Serializable {
	private int menuitemid = 0;
	private int typeid = 0;
	private int locationId = 0;
	private String type = "";
	private float price = 0;
	/**
	 * istoppings is an int rather than a boolean; it defaults to 0, and the class gives other
	 * values no meaning.
	 */
	private int istoppings = 0;
	private boolean isMultiselect = false;
	private boolean isSelectAll = false;
	private String labelText = "";
	private int parameterId = 0;
	/**
	 * Defaults to an empty string, and callers must check its type before treating it as text.
	 */
	private Object selectallmsg = "";
	/**
	 * customeOfferDiscount is an int, so it cannot hold a fractional discount; it defaults to 0.
	 */
	private int customeOfferDiscount = 0;
	private int showIn = 0;
	private int sortorder = 0;
	/**
	 * Like selectallmsg, flag starts as an empty String but can hold any object, so readers must
	 * test its type before casting.
	 */
	private Object flag = "";
	private boolean isCompulsory = false;
	private boolean showinblock = false;
	private String thumbimgurl = "";
	private int maxselection = 0;
	/**
	 * The sort keys are ints here, so ordering by them is numeric and 9 comes before 10.
	 */
	private int subparsortorder = 0;
	private int sizepid = 0;

	public int getCustomeOfferDiscount() {
		return customeOfferDiscount;
	}

	public Object getFlag() {
		return flag;
	}

	public int getIstoppings() {
		return istoppings;
	}

	public String getLabelText() {
		return labelText;
	}

	public int getLocationId() {
		return locationId;
	}

	public int getMaxselection() {
		return maxselection;
	}

	public int getMenuitemid() {
		return menuitemid;
	}

	public int getParameterId() {
		return parameterId;
	}

	public float getPrice() {
		return price;
	}

	public Object getSelectallmsg() {
		return selectallmsg;
	}

	public int getShowIn() {
		return showIn;
	}

	public int getSizepid() {
		return sizepid;
	}

	public int getSortorder() {
		return sortorder;
	}

	public int getSubparsortorder() {
		return subparsortorder;
	}

	/**
	 * Declared to return Object although the field and setter use String, so callers need a cast
	 * or toString to get the text.
	 */
	public Object getThumbimgurl() {
		return thumbimgurl;
	}

	public String getType() {
		return type;
	}

	public int getTypeid() {
		return typeid;
	}

	public boolean isCompulsory() {
		return isCompulsory;
	}

	public boolean isMultiselect() {
		return isMultiselect;
	}

	public boolean isSelectAll() {
		return isSelectAll;
	}

	public boolean isShowinblock() {
		return showinblock;
	}

	/**
	 * As in PriceListModel, the boolean setters leave out the is prefix that the getters carry.
	 */
	public void setCompulsory(boolean isCompulsory) {
		this.isCompulsory = isCompulsory;
	}

	public void setCustomeOfferDiscount(int customeOfferDiscount) {
		this.customeOfferDiscount = customeOfferDiscount;
	}

	public void setFlag(Object flag) {
		this.flag = flag;
	}

	public void setIstoppings(int istoppings) {
		this.istoppings = istoppings;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}

	public void setMaxselection(int maxselection) {
		this.maxselection = maxselection;
	}

	public void setMenuitemid(int menuitemid) {
		this.menuitemid = menuitemid;
	}

	public void setMultiselect(boolean isMultiselect) {
		this.isMultiselect = isMultiselect;
	}

	public void setParameterId(int parameterId) {
		this.parameterId = parameterId;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}

	public void setSelectallmsg(Object selectallmsg) {
		this.selectallmsg = selectallmsg;
	}

	public void setShowIn(int showIn) {
		this.showIn = showIn;
	}

	public void setShowinblock(boolean showinblock) {
		this.showinblock = showinblock;
	}

	public void setSizepid(int sizepid) {
		this.sizepid = sizepid;
	}

	public void setSortorder(int sortorder) {
		this.sortorder = sortorder;
	}

	public void setSubparsortorder(int subparsortorder) {
		this.subparsortorder = subparsortorder;
	}

	public void setThumbimgurl(String thumbimgurl) {
		this.thumbimgurl = thumbimgurl;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

}
