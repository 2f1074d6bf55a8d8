/*
 * Serializable bean for one entry in a menu item list: its id, name, image and thumbnail links,
 * description, like count, selection state, and its status and price lists. It has no network
 * code, and values arrive only through its setters.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuItemListModel implements Serializable {

    private int menuitemId = 0;
    private String menuItemName = "";
    private String imgurl = "";
    private String thumbimgurl = "";
    private String description = "";
    /**
     * totallikes is an int here, whereas MenuModel keeps its like count as a String.
     */
    private int totallikes = 0;
  /**
   * Unlike every other flag here, this defaults to true, so isMultiplePrice returns true until
   * setMultiplePrice(false) is called.
   */
  private boolean isMultiplePrice = true;
    private boolean isSelected = false;
    /**
     * Both lists start empty rather than null; serialization includes them, so their elements must
     * be serializable.
     */
    private ArrayList<MenuStatusModel> MenuStatusList = new ArrayList<>();
    private ArrayList<MenuPriceListModel> PriceList = new ArrayList<>();

    /**
     * @return The menuitemId
     */
    public int getMenuitemId() {
        return menuitemId;
    }

    /**
     * @param menuitemId The menuitem_id
     */
    public void setMenuitemId(int menuitemId) {
        this.menuitemId = menuitemId;
    }

    /**
     * @return The menuItemName
     */
    public String getMenuItemName() {
        return menuItemName;
    }

    /**
     * @param menuItemName The menuName
     */
    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }
  /**
   * @return The imgurl
   */
  public String getImgurl() {
    return imgurl;
  }

  /**
   * @param imgurl The image url
   */
  public void setImgurl(String imgurl) {
    this.imgurl = imgurl;
  }

  /**
   * @return The thumbimgurl
   */
  public String getThumbimgurl() {
    return thumbimgurl;
  }

  /**
   * @param thumbimgurl The thumbimgurl
   */
  public void setThumbimgurl(String thumbimgurl) {
    this.thumbimgurl = thumbimgurl;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * @return The totallikes
   */
  public int getTotallikes() {
    return totallikes;
  }

  /**
   * @param totallikes The total likes
   */
  public void setTotallikes(int totallikes) {
    this.totallikes = totallikes;
  }

  /**
   * @return The ismultipleprice
   */
  public boolean isMultiplePrice() {
    return isMultiplePrice;
  }

  /**
   * @param multiplePrice The is multi prices
   */
  public void setMultiplePrice(boolean multiplePrice) {
    isMultiplePrice = multiplePrice;
  }

    public ArrayList<MenuStatusModel> getMenuStatusList() {
        return MenuStatusList;
    }

    /**
     * Setters swap the list reference and getters hand out the live list, so changes made through
     * either are shared with whoever else holds it.
     */
    public void setMenuStatusList(ArrayList<MenuStatusModel> menuStatusList) {
        MenuStatusList = menuStatusList;
    }

    public ArrayList<MenuPriceListModel> getPriceList() {
        return PriceList;
    }

    public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
        PriceList = priceList;
    }

    /**
     * isSelected starts false and changes only through setSelected; the class never derives it
     * from other fields.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
