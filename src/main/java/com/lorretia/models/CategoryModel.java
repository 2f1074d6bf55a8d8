/*
 * Loads the menu categories for the saved location and keeps them in a static list that screens
 * read through getArrayCategory. Each CategoryModel can hold child categories in subCategory, so
 * the list forms a tree, and each also carries display fields such as thumbimgurl and an
 * important-message flag and text. callCategoryAPI posts the restaurant and location ids; on
 * success the listener copies the reply into a new list, stores it, and then calls the caller's
 * onResponse.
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

public class CategoryModel implements Serializable {
    /**
     * Null until the first successful callCategoryAPI, and each later success replaces it with a
     * new list.
     */
    private static ArrayList<CategoryModel> arrayCategory;
    private int catId = 0;
    private String catName = "";
    /**
     * Starts as null, unlike the String fields, so check it before walking the tree.
     */
    private ArrayList<CategoryModel> subCategory;
    private int parenId = 0;
    private String description = "";
    private int hasitems = 0;
    private int showasblock = 0;
    private String thumbimgurl = "";
    /**
     * Each flag belongs to its own instance, so setting isSelected on one category leaves the
     * others unchanged.
     */
    private boolean isSelected = false,isImportantMessage = false;
    private String importantMessage = "";
    private boolean isSpecial = false;

    public CategoryModel() {
    }

    public static ArrayList<CategoryModel> getArrayCategory() {
        return arrayCategory;
    }

    public static void setArrayCategory(ArrayList<CategoryModel> arrayCategory) {
        CategoryModel.arrayCategory = arrayCategory;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isImportantMessage() {
        return isImportantMessage;
    }

    /**
     * Overloaded with setImportantMessage(String): a boolean argument sets the flag and a String
     * sets the text, so the two are set separately.
     */
    public void setImportantMessage(boolean isImportantMessage) {
        this.isImportantMessage = isImportantMessage;
    }

    public String getImportantMessage() {
        return importantMessage;
    }

    public void setImportantMessage(String importantMessage) {
        this.importantMessage = importantMessage;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public ArrayList<CategoryModel> getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(ArrayList<CategoryModel> subCategory) {
        this.subCategory = subCategory;
    }

    public int getParenId() {
        return parenId;
    }

    public void setParenId(int parenId) {
        this.parenId = parenId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getHasitems() {
        return hasitems;
    }

    public void setHasitems(int hasitems) {
        this.hasitems = hasitems;
    }

    public int getShowasblock() {
        return showasblock;
    }

    public void setShowasblock(int showasblock) {
        this.showasblock = showasblock;
    }

    public String getThumbimgurl() {
        return thumbimgurl;
    }

    public void setThumbimgurl(String thumbimgurl) {
        this.thumbimgurl = thumbimgurl;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void callCategoryAPI(final Context mContext, final ApiCallback dataObserver) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("restaurantId", 147);
            // Falls back to 0 when no location id has been saved, and the request still goes out.
            jsonObject.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));

            ResponseListener responseListener = new ResponseListener() {

                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint,
                                              Object response) {

                        ArrayList<CategoryModel> categoryItems = new ArrayList<CategoryModel>();

                        // The unchecked cast does not check elements, and a null response throws
                        // NullPointerException here, so neither setArrayCategory nor onResponse
                        // runs.
                        categoryItems.addAll((Collection<CategoryModel>) response);
                        // A fresh copy is stored, so later changes to the reply collection do not
                        // reach arrayCategory.
                        setArrayCategory(categoryItems);

                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String error, int statusCode,
                                           ApiEndpoint apiEndpoint) {
                    // The status code is not passed on to the caller.
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "getMenuCategory_Version1", jsonObject,
                    responseListener, ApiEndpoint.CATEGORY, showBusyIndicator,
                    RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
