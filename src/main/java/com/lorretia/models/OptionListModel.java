/*
 * Plain serializable data holder for one option list: seventeen private fields, each with a getter
 * and a setter that store and return the value as given, with no validation, range checks or links
 * between fields. Beyond the defaults, nothing here ties the fields together; what the ids and
 * sort orders mean comes from the code that fills and reads them.
 */
package com.lorretia.models;

import java.io.Serializable;

/**
 * Serializable model for one option list. Every field starts with a non-null default (empty
 * strings, zeros, and an empty string in the Object-typed flag), so getters return null only after
 * a setter has stored null.
 */
public class OptionListModel implements Serializable{
	
	private int typeid=0;
	private String type="";
	/**
	 * Price is a float, so amounts carry float rounding; for example 0.1f is held as about
	 * 0.100000001.
	 */
	private float price=0;
	/**
	 * Two of the four flags default to true: a new instance is multi-select and compulsory until a
	 * setter clears them, while select-all and show-in-block start false.
	 */
	private boolean isMultiselect=true;
	private String labelText="";
	private int parameterId=0;
	private int sortorder=0;
	private int subparsortorder=0;
	private boolean isCompulsory=true;
	private boolean isSelectAll=false;
	private String selectallmsg="";
	private int sizepid=0;
	private int showIn=0;
	/**
	 * Typed Object, so the setter stores any value, not only a string; callers must check its type
	 * before casting what the getter returns.
	 */
	private Object flag="";
	private boolean showinblock=false;
	/**
	 * Starts at 0 and is never checked here against isMultiselect or any count.
	 */
	private int maxselection=0;
	private String thumbimgurl="";
	
	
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
	public int getSortorder() {
		return sortorder;
	}
	
	
	public int getSubparsortorder() {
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
	/**
	 * The boolean getters use the is-prefix, so isCompulsory() and setCompulsory() pair as one
	 * bean property named compulsory rather than isCompulsory.
	 */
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
