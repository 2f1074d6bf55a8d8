/*
 * Serializable cart entry that holds a MenuModel, customer, item and location ids, a chosen price
 * type and index, a quantity, a date string, price options, and voucher and redeem flags. A public
 * static list, read and written through getCartmodel and setCartmodel, is shared by the whole
 * process and is null until set. OneTouchDeleteModel reads getMenuModel().getMenuitemId() from an
 * entry, so menuModel must be set before an entry is passed there.
 */
package com.lorretia.models;

import java.io.Serializable;
import java.util.ArrayList;

public class OneTouchCartModel implements Serializable
{
	/**
	 * Public and static, so code can also assign it directly and skip setCartmodel; both routes
	 * change the same list.
	 */
	public static ArrayList<OneTouchCartModel> oneTouchCartModels;
	/**
	 * No initializer, so it is null until setMenuModel. OneTouchDeleteModel dereferences it
	 * without a null check.
	 */
	private MenuModel menuModel;
	private String parentCatName = "";
	private int customerId = 0;
	private int menuitemId = 0;
	private int locationId = 0;
	private int selectedPriceListTypeId = 0;
	private int quantity = 0;
	private String date = "";
	/**
	 * Null until set. The getter returns the same array, so writing to its elements changes this
	 * entry.
	 */
	private Integer[] broughtIDs;
	private String menuItemName = "";
	/**
	 * Starts at 0; nothing here checks it against the size of arrayPriceList.
	 */
	private int selectedIndex = 0;
	/**
	 * Null until set, unlike the list fields in MenuPriceListModel, which start empty.
	 */
	private ArrayList<MenuPriceListModel> arrayPriceList;
	private String description = "";
	private boolean isRedeemOffer = false;
	/**
	 * Null until set; isVoucher is a separate flag and is not derived from whether this field is
	 * set.
	 */
	private VoucherOnlyModel voucherModel;
	private boolean isVoucher = false;
	/**
	 * Held as a float; it has its own setter and does not depend on isRedeemOffer.
	 */
	private float redeemPoints = 0;
	private boolean isReOrder = false;

	public static ArrayList<OneTouchCartModel> getCartmodel()
	{
		return oneTouchCartModels;
	}

	public static void setCartmodel(ArrayList<OneTouchCartModel> cartmodels)
	{
		OneTouchCartModel.oneTouchCartModels = cartmodels;
	}

	public MenuModel getMenuModel()
	{
		return menuModel;
	}

	public void setMenuModel(MenuModel menuModel)
	{
		this.menuModel = menuModel;
	}

	public String getParentCatName()
	{
		return parentCatName;
	}

	public void setParentCatName(String parentCatName)
	{
		this.parentCatName = parentCatName;
	}

	public int getCustomerId()
	{
		return customerId;
	}

	public void setCustomerId(int customerId)
	{
		this.customerId = customerId;
	}

	public int getMenuitemId()
	{
		return menuitemId;
	}

	public void setMenuitemId(int menuitemId)
	{
		this.menuitemId = menuitemId;
	}

	public int getLocationId()
	{
		return locationId;
	}

	public void setLocationId(int locationId)
	{
		this.locationId = locationId;
	}

	public int getSelectedPriceListTypeId()
	{
		return selectedPriceListTypeId;
	}

	public void setSelectedPriceListTypeId(int selectedPriceListTypeId)
	{
		this.selectedPriceListTypeId = selectedPriceListTypeId;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public String getDate()
	{
		return date;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public Integer[] getBroughtIDs() {
		return broughtIDs;
	}

	public void setBroughtIDs(Integer[] broughtIDs) {
		this.broughtIDs = broughtIDs;
	}

	public String getMenuItemName() {
		return menuItemName;
	}

	public void setMenuItemName(String menuItemName) {
		this.menuItemName = menuItemName;
	}

	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}

	public ArrayList<MenuPriceListModel> getArrayPriceList()
	{
		return arrayPriceList;
	}

	public void setArrayPriceList(ArrayList<MenuPriceListModel> arrayPriceList)
	{
		this.arrayPriceList = arrayPriceList;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean isRedeemOffer()
	{
		return isRedeemOffer;
	}

	public void setRedeemOffer(boolean redeemOffer)
	{
		isRedeemOffer = redeemOffer;
	}

	public VoucherOnlyModel getVoucherModel()
	{
		return voucherModel;
	}

	public void setVoucherModel(VoucherOnlyModel voucherModel)
	{
		this.voucherModel = voucherModel;
	}

	public boolean isVoucher()
	{
		return isVoucher;
	}

	public void setVoucher(boolean voucher)
	{
		isVoucher = voucher;
	}

	public float getRedeemPoints()
	{
		return redeemPoints;
	}

	public void setRedeemPoints(float redeemPoints)
	{
		this.redeemPoints = redeemPoints;
	}

	public boolean isReOrder()
	{
		return isReOrder;
	}

	public void setReOrder(boolean reOrder)
	{
		isReOrder = reOrder;
	}
}
