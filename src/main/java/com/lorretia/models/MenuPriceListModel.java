/*
 * Serializable data holder for one price entry: ids, a type string, a float price, several flags,
 * label and message text, sort values, and a list of MenuOptionListModel entries. Every method is
 * a plain getter or setter with no checks, so any value a caller sets, null included, is stored
 * and returned unchanged.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuPriceListModel implements Serializable{


	
	/**
	 * The accessors for this flag are isselected() and setIsselected(), so the property name
	 * differs from the isX/setX pattern used for the other flags here.
	 */
	private boolean isselected = false;
	
	private int menuitemid = 0;
	private int typeid = 0;
	private int locationId = 0;
	private String type = "";
	/**
	 * Kept as a float, so sums of prices carry binary rounding; for example 0.1f is not stored
	 * exactly, which matters when comparing totals for equality.
	 */
	private float price = 0;
	/**
	 * Held as an int rather than a boolean; the getter returns the raw number with no mapping.
	 */
	private int istoppings = 0;
	private boolean isMultiselect = false;
	private boolean isSelectAll = false;
	/**
	 * Has no initializer, so it is null until set, unlike the other String fields, which start as
	 * empty strings.
	 */
	private String thumbimgurl;
	private String labelText = "";
	private int parameterId = 0;
	private String selectallmsg = "";
	private int customeOfferDiscount = 0;
	private int showIn = 0;
	private int sortorder = 0;
	private String flag = "";
	private boolean isCompulsory = false;
	private boolean showinblock = false;
	private int maxselection = 0;
	private int subparsortorder = 0;
	private int sizepid = 0;
	
	
	/**
	 * Starts as an empty list, so getOptionList returns null only after setOptionList(null).
	 */
	private ArrayList<MenuOptionListModel> OptionList = new ArrayList<MenuOptionListModel>();
	
	
	
	
	/**
	 * Returns the stored list itself, so adding or removing entries through the result changes
	 * this model.
	 */
	public ArrayList<MenuOptionListModel> getOptionList() {
		return OptionList;
	}
	/**
	 * Keeps the caller's list reference without copying it, so later edits to that list show up
	 * here.
	 */
	public void setOptionList(ArrayList<MenuOptionListModel> optionList) {
		OptionList = optionList;
	}
	public String getThumbimgurl() {
		return thumbimgurl;
	}
	public void setThumbimgurl(String thumbimgurl) {
		this.thumbimgurl = thumbimgurl;
	}
	public boolean isSelectAll() {
		return isSelectAll;
	}
	public void setSelectAll(boolean isSelectAll) {
		this.isSelectAll = isSelectAll;
	}
	public boolean isselected() {
		return isselected;
	}
	public void setIsselected(boolean isselected) {
		this.isselected = isselected;
	}
	public int getMenuitemid() {
		return menuitemid;
	}
	public void setMenuitemid(int menuitemid) {
		this.menuitemid = menuitemid;
	}
	public int getTypeid() {
		return typeid;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	public int getLocationId() {
		return locationId;
	}
	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public float getPrice() {
		return price;
	}
	public void setPrice(float price) {
		this.price = price;
	}
	public int getIstoppings() {
		return istoppings;
	}
	public void setIstoppings(int istoppings) {
		this.istoppings = istoppings;
	}
	public boolean isMultiselect() {
		return isMultiselect;
	}
	public void setMultiselect(boolean isMultiselect) {
		this.isMultiselect = isMultiselect;
	}
	public String getLabelText() {
		return labelText;
	}
	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}
	public int getParameterId() {
		return parameterId;
	}
	public void setParameterId(int parameterId) {
		this.parameterId = parameterId;
	}
	public String getSelectallmsg() {
		return selectallmsg;
	}
	public void setSelectallmsg(String selectallmsg) {
		this.selectallmsg = selectallmsg;
	}
	public int getCustomeOfferDiscount() {
		return customeOfferDiscount;
	}
	public void setCustomeOfferDiscount(int customeOfferDiscount) {
		this.customeOfferDiscount = customeOfferDiscount;
	}
	public int getShowIn() {
		return showIn;
	}
	public void setShowIn(int showIn) {
		this.showIn = showIn;
	}
	public int getSortorder() {
		return sortorder;
	}
	public void setSortorder(int sortorder) {
		this.sortorder = sortorder;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public boolean isCompulsory() {
		return isCompulsory;
	}
	public void setCompulsory(boolean isCompulsory) {
		this.isCompulsory = isCompulsory;
	}
	public boolean isShowinblock() {
		return showinblock;
	}
	public void setShowinblock(boolean showinblock) {
		this.showinblock = showinblock;
	}
	public int getMaxselection() {
		return maxselection;
	}
	public void setMaxselection(int maxselection) {
		this.maxselection = maxselection;
	}
	public int getSubparsortorder() {
		return subparsortorder;
	}
	public void setSubparsortorder(int subparsortorder) {
		this.subparsortorder = subparsortorder;
	}
	public int getSizepid() {
		return sizepid;
	}
	public void setSizepid(int sizepid) {
		this.sizepid = sizepid;
	}
	
	
}
