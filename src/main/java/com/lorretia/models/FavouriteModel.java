/*
 * Holds one favourite menu item and the shared list of favourites for the current customer, which
 * is fetched from or updated on the server. callAddFavouritesAPI and callGetFavouritesAPI each
 * build a JSON body with restaurant id 147 and the logged-in customer id, then send it through
 * ApiClient. On success each replaces the static arrayFavourite with a fresh ArrayList copied from
 * the reply before notifying the observer. Because both calls leave the same list in place,
 * screens read favourites through getArrayFavourite after either callback, and instances of this
 * class are the elements of that list.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONObject;

public class FavouriteModel implements Serializable {
    private int menuitemid = 0;
    private int customerid = 0;
    private int sortorder = 0;
    private String creationdate = "";
    private String menuItemName = "";
    private String description = "";
    private boolean isTableDescription = false;
    private String shortDescription = "";
    /**
     * Static, so one list is shared by all instances; null until a call succeeds or
     * setArrayFavourite is used. Each successful call replaces it with a new list rather than
     * appending to it.
     */
    public static ArrayList<FavouriteModel> arrayFavourite;

    public static ArrayList<FavouriteModel> getArrayFavourite() {
        return arrayFavourite;
    }

    public static void setArrayFavourite(ArrayList<FavouriteModel> arrayList) {
        FavouriteModel.arrayFavourite = arrayList;
    }

    /**
     * addToFav is the menu item id to add, sent as menuitemId. The reply is taken as the whole
     * favourites collection, not just the added item, and it replaces the stored list.
     */
    public void callAddFavouritesAPI(final Context context, final ApiCallback dataObserver,
                                     int addToFav) {
        try {
            JSONObject params = new JSONObject();
            params.put("restaurantId", 147);

            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

            // A signed-out user is sent as customerId 0; ids here go as JSON numbers, not strings.
            if (customerDetails != null)
            params.put("customerId", customerDetails.getCustomerId());
            else
            params.put("customerId", 0);

            params.put("menuitemId", addToFav);

            ApiClient.getInstance().sendRequest(context, "addFavorite", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // Copying into a new ArrayList keeps the stored list apart from the object
                    // ApiClient returned. The unchecked cast only checks at run time that the
                    // reply is a Collection; element types are not checked until items are read.
                    ArrayList<FavouriteModel> arrayList = new ArrayList<>();
                    arrayList.addAll((Collection<FavouriteModel>) response);
                    FavouriteModel.setArrayFavourite(arrayList);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.ADD_FAVOURITE, true, RequestMethod.POST, true);
        } catch (Exception e) {
            // Any exception while building or sending is only printed, and neither observer
            // callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Sends the same body as the add call, minus the menu item and plus the stored locationId
     * (default 0), so the list fetched depends on the location saved at call time.
     */
    public void callGetFavouritesAPI(final Context context, final ApiCallback dataObserver) {
        try {
            JSONObject params = new JSONObject();
            params.put("restaurantId", 147);

            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

            if (customerDetails != null)
                params.put("customerId", customerDetails.getCustomerId());
            else
                params.put("customerId", 0);

            params.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            ApiClient.getInstance().sendRequest(context, "getMenuItemFavorite_Version1", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // Uses the same copy-and-replace as the add reply, so after either call
                    // getArrayFavourite returns the server's latest list.
                    ArrayList<FavouriteModel> arrayList = new ArrayList<>();
                    arrayList.addAll((Collection<FavouriteModel>) response);
                    FavouriteModel.setArrayFavourite(arrayList);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.GET_FAVOURITE, true, RequestMethod.POST, true);
        } catch (Exception e) {
            // Failures before the request is sent are printed only; the observer is not notified.
            e.printStackTrace();
        }
    }

    public int getMenuitemid() {
        return menuitemid;
    }

    public void setMenuitemid(int menuitemid) {
        this.menuitemid = menuitemid;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public int getSortorder() {
        return sortorder;
    }

    public void setSortorder(int sortorder) {
        this.sortorder = sortorder;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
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

    public boolean isTableDescription() {
        return isTableDescription;
    }

    public void setTableDescription(boolean isDescription) {
        this.isTableDescription = isDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
