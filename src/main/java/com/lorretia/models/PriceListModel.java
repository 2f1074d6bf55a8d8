/*
 * Describes one selectable price option or option group for a menu item: its type and id, price,
 * label, sort keys, selection rules (multiselect, compulsory, select-all with its message, maximum
 * selections) and display hints. All fields are read and written through plain accessors with no
 * checks, so these rules are only data for whatever code applies them.
 */
package com.lorretia.models;

import java.io.Serializable;

public class PriceListModel implements Serializable {
	private int typeid = 0;
	private String type = "";
	private float price = 0;
	private boolean isMultiselect = false;
	private String labelText = "";
	private int parameterId = 0;
	/**
	 * Both sort keys are Strings here, so if they are compared as text "10" sorts before "9";
	 * PriceModel keeps the same keys as ints.
	 */
	private String sortorder = "";
	private String subparsortorder = "";
	private boolean isCompulsory = false;
	private boolean isSelectAll = false;
	private String selectallmsg = "";
	private int sizepid = 0;
	private int showIn = 0;
	/**
	 * Starts as an empty string rather than null, and is typed as Object, so callers must cast to
	 * read anything specific from it.
	 */
	private Object flag = "";
	private boolean showinblock = false;
	/**
	 * maxselection defaults to 0, and the class does not tie it to isMultiselect or isCompulsory
	 * in any way.
	 */
	private int maxselection = 0;
	private String thumbimgurl = "";

	public Object getFlag() {
		return flag;
	}

	public String getLabelText() {
		return labelText;
	}

	public int getMaxselection() {
		return maxselection;
	}

	public int getParameterId() {
		return parameterId;
	}

	public float getPrice() {
		return price;
	}

	public String getSelectallmsg() {
		return selectallmsg;
	}

	public int getShowIn() {
		return showIn;
	}

	public int getSizepid() {
		return sizepid;
	}

	public String getSortorder() {
		return sortorder;
	}

	public String getSubparsortorder() {
		return subparsortorder;
	}

	public String getThumbimgurl() {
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
	 * The boolean setters drop the is prefix (setCompulsory, setMultiselect, setSelectAll) while
	 * the getters keep it, so the property names for these pairs are compulsory, multiselect and
	 * selectAll.
	 */
	public void setCompulsory(boolean isCompulsory) {
		this.isCompulsory = isCompulsory;
	}

	public void setFlag(Object flag) {
		this.flag = flag;
	}

	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}

	public void setMaxselection(int maxselection) {
		this.maxselection = maxselection;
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

	public void setSelectallmsg(String selectallmsg) {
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

	public void setSortorder(String sortorder) {
		this.sortorder = sortorder;
	}

	public void setSubparsortorder(String subparsortorder) {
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
