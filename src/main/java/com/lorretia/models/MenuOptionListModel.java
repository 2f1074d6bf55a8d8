/*
 * Serializable bean describing one selectable option of a menu item: its type, price, label,
 * selection limits, sort order and display flags. It holds no logic, and every accessor reads or
 * writes one field without validation.
 */
package com.lorretia.models;

import java.io.Serializable;

public class MenuOptionListModel implements Serializable {

  private int menuitemid = 0;
  private int typeid = 0, locationId = 0;
  private String type = "";
  /**
   * Price is a float, so amounts such as 0.1 are stored approximately, and sums of many option
   * prices can drift by small fractions.
   */
  private float price = 0.0f;
  /**
   * istoppings is an int rather than a boolean; no conversion or range check is applied to it.
   */
  private int istoppings = 0;
  /**
   * isMultiselect and isSelectAll start false; the class does not tie them to maxselection or to
   * each other.
   */
  private boolean isMultiselect = false;
  private boolean isSelectAll = false;
  private String labelText = "";
  private int parameterId = 0;
  private String selectallmsg = "";
  private int customeOfferDiscount = 0;
  private int showIn = 0;
  /**
   * sortorder and subparsortorder are separate ints; the class sorts nothing itself, so ordering
   * is left to whatever reads them.
   */
  private int sortorder = 0;
  private String flag = "";
  private boolean isCompulsory = false;
  private boolean showinblock = false;
  /**
   * maxselection defaults to 0 and is not checked against how many options are selected.
   */
  private int maxselection = 0;
  private int subparsortorder = 0;
  private int sizepid = 0;
  private boolean isHeader = false;
  /**
   * isSelected and isHeader start false and change only through setSelected and setHeader.
   */
  private boolean isSelected = false;
  /**
   * Unlike the other strings, thumbimgurl has no initializer, so getThumbimgurl returns null until
   * it is set.
   */
  private String thumbimgurl;
  private boolean isDropDown = false;

  /**
   * @return The menuitemid
   */
  public int getMenuitemid() {
    return menuitemid;
  }

  /**
   * @param menuitemid The menuitem_id
   */
  public void setMenuitemid(int menuitemid) {
    this.menuitemid = menuitemid;
  }

  public int getTypeid() {
    return typeid;
  }

  public void setTypeid(int typeid) {
    this.typeid = typeid;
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

  /**
   * setPrice stores any float, including negative values.
   */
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

  public void setMultiselect(boolean multiselect) {
    isMultiselect = multiselect;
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

  public boolean isSelectAll() {
    return isSelectAll;
  }

  public void setSelectAll(boolean selectAll) {
    isSelectAll = selectAll;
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

  public int getCustomeOfferDiscount() {
    return customeOfferDiscount;
  }

  public void setCustomeOfferDiscount(int customeOfferDiscount) {
    this.customeOfferDiscount = customeOfferDiscount;
  }

  public String getFlag() {
    return flag;
  }

  public void setFlag(String flag) {
    this.flag = flag;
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

  public boolean isCompulsory() {
    return isCompulsory;
  }

  public void setCompulsory(boolean compulsory) {
    isCompulsory = compulsory;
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

  public boolean isHeader() {
    return isHeader;
  }

  public void setHeader(boolean header) {
    isHeader = header;
  }

  public boolean isSelected() {
    return isSelected;
  }

  /**
   * Selection state lives on the option object itself, so a shared instance carries the same
   * selection wherever it is used.
   */
  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public String getThumbimgurl() {
    return thumbimgurl;
  }

  public void setThumbimgurl(String thumbimgurl) {
    this.thumbimgurl = thumbimgurl;
  }

  public boolean isDropDown() {
    return isDropDown;
  }

  public void setDropDown(boolean dropDown) {
    isDropDown = dropDown;
  }

  public int getLocationId() {
    return locationId;
  }

  public void setLocationId(int locationId) {
    this.locationId = locationId;
  }
}
