/*
 * Serializable menu-item bean that also fetches menu data and caches the results in two static
 * slots shared by all callers. callMenuAPI posts the restaurant, saved location, selected category
 * ids and customer to the GETALLMENU endpoint and stores the returned items as arrayMenu.
 * callMenuDetailAPI posts one item id with the same context to GETMENUDETAIL and stores the single
 * item as menuModel. In both, the cache is written before the ApiCallback hears of success, and an
 * error reaches only the callback, leaving the previous cache in place.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.Constants;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuModel implements Serializable {

    /**
     * Static fields are skipped by Java serialization, so serializing a MenuModel never includes
     * these shared results.
     */
    private static ArrayList<MenuModel> arrayMenu;
    private static MenuModel menuModel;
    private int menuitemId = 0;
    private int catId = 0;
    private String menuItemName = "";
    private String description = "";
    private String imgurl = "";
    private String thumbimgurl = "";
    /**
     * Like counts are kept as text here, while MenuItemListModel stores an int.
     */
    private String totallikes = "";
    private int rewardpoints = 0;
    private int rank = 0;
    private String healthBenefitsDesc = "";
    private boolean instock = false;
    private int associateMenuitemId = 0;
    private String parentCategoryName = "";
    private boolean isFavoriteMenu = false;
    private String buttontext = "";
    /**
     * MenuStausList starts as an empty list, but PriceList has no initializer and stays null until
     * setPriceList is called.
     */
    private ArrayList<MenuStatusModel> MenuStausList = new ArrayList<>();
    private boolean isSelected = false;
    private ArrayList<MenuPriceListModel> PriceList;
    private String buttonlabel = "";
    private String contentPage = "";
    private boolean isTableDescription = false;
    private String shortDescription = "";

    /**
     * Returns null until a menu list request has succeeded or a list has been set directly.
     */
    public static ArrayList<MenuModel> getArrayMenu() {
        return arrayMenu;
    }

    public static void setArrayMenu(ArrayList<MenuModel> arrayMenu) {
        MenuModel.arrayMenu = arrayMenu;
    }

    public static MenuModel getMenuModel() {
        return menuModel;
    }

    public static void setMenuModel(MenuModel menuModel) {
        MenuModel.menuModel = menuModel;
    }

    /**
     * Any exception thrown while building or dispatching the request is printed, and neither
     * observer method is called.
     */
    public void callMenuAPI(Context context, final
    ApiCallback dataObserver) {
        try {
            final JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("restaurantId", 147);
            // Join the selected category ids with the separator
            String categories = "";
            // A null or empty selection leaves categories as an empty string, which is still sent.
            if (Constants.selectedItemIds != null && !Constants.selectedItemIds.isEmpty()) {
                // For selectedItemIds 3, 7, 9 in iteration order this builds "3", then "3" plus
                // SEPARATOR_COMMA plus "7", then that plus SEPARATOR_COMMA plus "9"; the isEmpty
                // check keeps a separator from leading the string.
                for (Integer itemId : Constants.selectedItemIds) {
                    if (categories.isEmpty()) {
                        categories = String.valueOf(itemId);
                    } else {
                        categories = categories + Constants.SEPARATOR_COMMA + itemId;
                    }
                }
            }
            // Uses the location id saved in preferences, or 0 when none has been stored.
            jsonRequest.put("locationId", PrefsHelper.getInstance()
                    .getInt(PrefsHelper.locationIdKey, 0));
            jsonRequest.put("categories", categories);
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            // customerId is sent as 0 when nobody is logged in.
            if (customerDetails != null) {
                jsonRequest.put("customerId", customerDetails.getCustomerId());
            } else {
                jsonRequest.put("customerId", 0);
            }
            ApiClient.getInstance()
                    .sendRequest(context, "getAllMenuItems_Version3",
                            jsonRequest, new ResponseListener() {
                                @Override
                                public void onRequestComplete(ApiEndpoint endpoint,
                                                              Object
                                                                      object) {
                                    // Copies the returned elements into a fresh list, so the
                                    // cached list is not the same object the client handed back; a
                                    // result that is not a collection fails this cast.
                                    ArrayList<MenuModel> menuArray = new ArrayList<>();
                                    menuArray.addAll((Collection<? extends MenuModel>) object);
                                    // Cached before onResponse so that observers reading
                                    // getArrayMenu see the new items.
                                    setArrayMenu(menuArray);
                                    dataObserver.onResponse(endpoint);
                                }

                                @Override public void onRequestError(String message,
                                                                     int type, ApiEndpoint endpoint) {
                                    dataObserver.onError(message, endpoint);
                                }
                            }, ApiEndpoint.GETALLMENU, true,
                            RequestMethod.POST, true);
        } catch (
                Exception e

                )
        {
            e.printStackTrace();
        }

    }

    /**
     * Only JSONException is caught here, so a runtime exception from ApiClient or the preferences
     * lookup reaches the caller, unlike in callMenuAPI.
     */
    public void callMenuDetailAPI(Context baseActivity, final
    ApiCallback dataObserver, int menu_itemId) {
        try {
            final JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("restaurantId", 147);
            // menuitemId comes straight from the caller; nothing checks that it appears in
            // arrayMenu.
            jsonRequest.put("menuitemId", menu_itemId);
            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
            if (customerDetails != null) {
                jsonRequest.put("customerId", customerDetails.getCustomerId());
            } else {
                jsonRequest.put("customerId", 0);
            }
            jsonRequest.put("locationId", PrefsHelper.getInstance()
                    .getInt(PrefsHelper.locationIdKey, 0));
            ApiClient.getInstance()
                    .sendRequest(baseActivity, "getMenuItemDetails_Version2",
                            jsonRequest, new ResponseListener() {
                                @Override
                                public void onRequestComplete(ApiEndpoint endpoint,
                                                              Object
                                                                      object) {
                                    // Replaces the single cached detail item before notifying, so
                                    // observers read it through getMenuModel.
                                    setMenuModel((MenuModel) object);
                                    dataObserver.onResponse(endpoint);
                                }

                                @Override public void onRequestError(String message,
                                                                     int type, ApiEndpoint endpoint) {
                                    dataObserver.onError(message, endpoint);
                                }
                            }, ApiEndpoint.GETMENUDETAIL, true,
                            RequestMethod.POST, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getMenuitemId() {
        return menuitemId;
    }

    public void setMenuitemId(int menuitemId) {
        this.menuitemId = menuitemId;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getMenuItemName() {
        return menuItemName;
    }

    public void setMenuItemName(String menuItemName) {
        this.menuItemName = menuItemName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return The imgurl
     */
    public String getImgurl() {
        return imgurl;
    }

    /**
     * @param imgurl The imgurl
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

    public String getTotallikes() {
        return totallikes;
    }

    public void setTotallikes(String totallikes) {
        this.totallikes = totallikes;
    }

    public int getRewardpoints() {
        return rewardpoints;
    }

    public void setRewardpoints(int rewardpoints) {
        this.rewardpoints = rewardpoints;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getHealthBenefitsDesc() {
        return healthBenefitsDesc;
    }

    public void setHealthBenefitsDesc(String healthBenefitsDesc) {
        this.healthBenefitsDesc = healthBenefitsDesc;
    }

    /**
     * instock defaults to false, so isInstock returns false for an item whose data never sets it.
     */
    public boolean isInstock() {
        return instock;
    }

    public void setInstock(boolean instock) {
        this.instock = instock;
    }

    public int getAssociateMenuitemId() {
        return associateMenuitemId;
    }

    /**
     * associateMenuitemId is a plain int defaulting to 0; the class does not resolve it to another
     * MenuModel.
     */
    public void setAssociateMenuitemId(int associateMenuitemId) {
        this.associateMenuitemId = associateMenuitemId;
    }

    public ArrayList<MenuStatusModel> getMenuStausList() {
        return MenuStausList;
    }

    public void setMenuStausList(ArrayList<MenuStatusModel> menuStausList) {
        MenuStausList = menuStausList;
    }

    /**
     * isSelected and isFavoriteMenu are plain flags starting false; nothing in this class updates
     * them from the requests.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public boolean isFavoriteMenu() {
        return isFavoriteMenu;
    }

    public void setFavoriteMenu(boolean favoriteMenu) {
        isFavoriteMenu = favoriteMenu;
    }

    /**
     * Returns null for an item whose price list was never set, so callers must check before
     * iterating.
     */
    public ArrayList<MenuPriceListModel> getPriceList() {
        return PriceList;
    }

    public void setPriceList(ArrayList<MenuPriceListModel> priceList) {
        PriceList = priceList;
    }

    public String getButtontext() {
        return buttontext;
    }

    public void setButtontext(String buttontext) {
        this.buttontext = buttontext;
    }

    public String getButtonlabel() {
        return buttonlabel;
    }

    public void setButtonlabel(String buttonlabel) {
        this.buttonlabel = buttonlabel;
    }

    public String getContentPage() {
        return contentPage;
    }

    public void setContentPage(String contentPage) {
        this.contentPage = contentPage;
    }

    public boolean isTableDescription() {
        return isTableDescription;
    }

    public void setTableDescription(boolean tableDescription) {
        isTableDescription = tableDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

}
