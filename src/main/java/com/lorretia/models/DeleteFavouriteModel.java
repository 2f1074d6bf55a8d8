/*
 * Removes one menu item from the customer's favourites and keeps the server's reply as a shared
 * instance. The body names the restaurant, the stored customer (0 for a guest) and the menu item
 * id. On success the reply is cast to this class, stored, and only then passed to the observer
 * through onResponse. An error goes straight to onError and leaves the stored instance unchanged.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class DeleteFavouriteModel implements Serializable {

    private String message = "";
    /**
     * Public and static, so any code can read or replace it directly.
     */
    public static DeleteFavouriteModel deleteFavouriteModel;

    public static DeleteFavouriteModel getDeleteFavouriteModel() {
        return deleteFavouriteModel;
    }

    public static void setDeleteFavouriteModel(DeleteFavouriteModel deleteFavouriteModelObj) {
        deleteFavouriteModel = deleteFavouriteModelObj;
    }

    public void callDeleteFavAPI(Context context, final ApiCallback dataObserver, int menuItemId) {
        //提交参数
        try {
            JSONObject obj = new JSONObject();
            obj.put("restaurantId", 147);

            CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();

            if (currentLoginUser != null) {
                obj.put("customerId", currentLoginUser.getCustomerId());
            } else {
                obj.put("customerId", 0);
            }

            obj.put("menuitemId", menuItemId);

            ApiClient.getInstance().sendRequest(context, "DeleteFavorite", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    // This local variable shadows the static field of the same name; the static is
                    // set through setDeleteFavouriteModel.
                    DeleteFavouriteModel deleteFavouriteModel = (DeleteFavouriteModel) response;
                    setDeleteFavouriteModel(deleteFavouriteModel);
                    dataObserver.onResponse(endpoint);

                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);
                }
            }, ApiEndpoint.DELETE_FAVOURITE, true, RequestMethod.POST, true);

        } catch (Exception e) {
            // Failures while building the body are printed and no request is sent.
            e.printStackTrace();
        }
    }


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
