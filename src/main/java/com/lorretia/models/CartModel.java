/*
 * Holds one cart line, made up of a menu item with its price list and selected index, the
 * quantity, customer and location ids, a voucher, redeem points, and flags for redeemed offer,
 * voucher and reorder. It also holds the shared static list cartmodel, which collects these lines.
 * The class has no logic, and everything is read and written through getters and setters.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class CartModel implements Serializable {

    /**
     * Public and static, so it is not serialized with instances; it is null until setCartmodel is
     * called, and setCartmodel keeps the given list itself, so later changes to that list show
     * through getCartmodel.
     */
    public static ArrayList<CartModel> cartmodel;
    private String parentCatName = "";
    private int customerId = 0;
    private int menuitemId = 0;
    private int locationId = 0;
    private int selectedPriceListTypeId = 0;
    /**
     * There is no range check, so zero or negative quantities are stored as given.
     */
    private int quantity = 0;
    private String date = "";
    private String menuItemName = "";
    /**
     * broughtIDs, arrayPriceList, menuModel and voucherModel start as null, unlike the String
     * fields, which start as "", so readers must check them.
     */
    private Integer[] broughtIDs;
    /**
     * Serializing a CartModel also serializes these objects, so MenuPriceListModel, MenuModel and
     * VoucherOnlyModel must be Serializable, or writing a cart line throws
     * NotSerializableException.
     */
    private ArrayList<MenuPriceListModel> arrayPriceList;
    private MenuModel menuModel;
    private VoucherOnlyModel voucherModel;
    private int selectedIndex = 0;
    private String description = "";
    /**
     * The three flags are independent, and nothing here stops more than one of them being true at
     * once.
     */
    private boolean isRedeemOffer = false, isVoucher = false, isReOrder = false;
    /**
     * A float, so fractional point amounts are kept.
     */
    private float redeemPoints = 0;

    public CartModel() {
    }

    public static ArrayList<CartModel> getCartmodel() {
        return cartmodel;
    }

    public static void setCartmodel(ArrayList<CartModel> cartmodel) {
        CartModel.cartmodel = cartmodel;
    }

    public String getParentCatName() {
        return parentCatName;
    }

    public void setParentCatName(String parentCatName) {
        this.parentCatName = parentCatName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getMenuitemId() {
        return menuitemId;
    }

    public void setMenuitemId(int menuitemId) {
        this.menuitemId = menuitemId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getSelectedPriceListTypeId() {
        return selectedPriceListTypeId;
    }

    public void setSelectedPriceListTypeId(int selectedPriceListTypeId) {
        this.selectedPriceListTypeId = selectedPriceListTypeId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }

    public Integer[] getBroughtIDs() {
        // Returns the array itself, not a copy, so writes through it change this cart line.
        return broughtIDs;
    }

    public void setBroughtIDs(Integer[] broughtIDs) {
        this.broughtIDs = broughtIDs;
    }

    public ArrayList<MenuPriceListModel> getArrayPriceList() {
        // Likewise returns the live list, not a copy.
        return arrayPriceList;
    }

    public void setArrayPriceList(ArrayList<MenuPriceListModel> arrayPriceList) {
        this.arrayPriceList = arrayPriceList;
    }

    public MenuModel getMenuModel() {
        return menuModel;
    }

    public void setMenuModel(MenuModel menuModel) {
        this.menuModel = menuModel;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public VoucherOnlyModel getVoucherModel() {
        return voucherModel;
    }

    public void setVoucherModel(VoucherOnlyModel voucherModel) {
        this.voucherModel = voucherModel;
    }

    public boolean isRedeemOffer() {
        return isRedeemOffer;
    }

    public void setRedeemOffer(boolean isRedeemOffer) {
        this.isRedeemOffer = isRedeemOffer;
    }

    public boolean isVoucher() {
        return isVoucher;
    }

    public void setVoucher(boolean isVoucher) {
        this.isVoucher = isVoucher;
    }

    public float getRedeemPoints() {
        return redeemPoints;
    }

    public void setRedeemPoints(float redeemPoints) {
        this.redeemPoints = redeemPoints;
    }

    public boolean isReOrder() {
        return isReOrder;
    }

    public void setReOrder(boolean isReOrder) {
        this.isReOrder = isReOrder;
    }
}
