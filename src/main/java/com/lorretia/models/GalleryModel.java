/*
 * Describes one gallery image and keeps the shared list of images fetched for the current
 * restaurant. getImageList reads the restaurant id from RestaurantModel.getRestaurantModel() and
 * posts it as a string through ApiClient. On success it passes the raw reply to setListGallery,
 * which copies it into a new static list, and only then notifies the observer.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryModel {

    /**
     * Null until setListGallery first runs; each later call replaces it with a fresh list.
     */
    private static ArrayList<GalleryModel> listGallery;
    private int galleryId = 0;
    private String title = "";
    private String imageurl = "";
    private int subrestaurantId = 0;

    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getSubrestaurantId() {
        return subrestaurantId;
    }

    public void setSubrestaurantId(int subrestaurantId) {
        this.subrestaurantId = subrestaurantId;
    }

    public static ArrayList<GalleryModel> getListGallery() {
        return listGallery;
    }

    /**
     * Takes Object so the raw reply can be passed straight in. The cast only checks that it is a
     * Collection, so a reply that is not one throws ClassCastException here.
     */
    public static void setListGallery(Object listGalleryObj) {
        listGallery = new ArrayList<GalleryModel>();
        listGallery.addAll((Collection<GalleryModel>)listGalleryObj);
    }

    public void getImageList(final Context context, final ApiCallback dataObserver) {
        try {
            // The restaurant id comes from the stored RestaurantModel rather than a fixed value,
            // so that model must be set before this call.
            RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();

            JSONObject params = new JSONObject();
            params.put("restaurantId", String.valueOf(restaurantModel.getRestaurantId()));

            ApiClient.getInstance().sendRequest(context, "getGalleryOfRestaurant", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    GalleryModel.setListGallery(response);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.GALLEY, true, RequestMethod.POST, true);
        } catch (JSONException e) {
            // Only JSONException is caught; any other exception thrown while preparing or sending
            // reaches the caller.
            e.printStackTrace();
        }
    }

}
