/*
 * Describes a voucher offered by restaurant 147 at the stored location, and fetches that list.
 * callVoucherOnlyListingAPI sends restaurantId and the saved locationId, replaces the static
 * voucherOnlyModels list with the received items, and then calls the ApiCallback, which can read
 * them via getVoucherOnlyModels. A second static list of MenuPriceListModel is shared by all
 * instances and is changed only by its setter and the constructor.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public class VoucherOnlyModel implements Serializable {

    private int voucherId = 0;
    private String title = "";
    private float voucherAmount = 0;
    private int getPoint = 0;
    private String description = "";
    private String image = "";
    private String voucherCode = "";
    private String voucherType = "";
    private String type = "";
    /**
     * Null until the first successful callVoucherOnlyListingAPI or setVoucherOnlyModels call.
     */
    private static List<VoucherOnlyModel> voucherOnlyModels;
    /**
     * The listing request never touches this list; for example, setPriceList(null) followed by new
     * VoucherOnlyModel() leaves an empty list in place.
     */
    private static List<MenuPriceListModel> PriceList;

    /**
     * The first instance gives the shared PriceList an empty list when none is set; prices set
     * earlier are kept.
     */
    public VoucherOnlyModel() {
        if (PriceList == null) PriceList = new ArrayList<>();
    }

    public static List<MenuPriceListModel> getPriceList() {
        return PriceList;
    }

    public static List<VoucherOnlyModel> getVoucherOnlyModels() {
        return voucherOnlyModels;
    }

    public static void setPriceList(List<MenuPriceListModel> priceList) {
        PriceList = priceList;
    }

    public static void setVoucherOnlyModels(List<VoucherOnlyModel> voucherOnlyModels) {
        VoucherOnlyModel.voucherOnlyModels = voucherOnlyModels;
    }

    /**
     * Takes an Activity, where the other models' requests take a Context.
     */
    public void callVoucherOnlyListingAPI(Activity activity, final ApiCallback dataObserver) {
        try {
            JSONObject jsonParam = new JSONObject();

            jsonParam.put("restaurantId", 147);
            // Sends 0 when no location preference has been stored.
            jsonParam.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));


            ApiClient.getInstance().sendRequest(activity, "voucherList", jsonParam, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object object) {
                    ArrayList<VoucherOnlyModel> items = new ArrayList<>();
                    // The response must be a Collection or the cast throws, and a null response
                    // makes addAll throw; in both cases onResponse is not reached.
                    items.addAll((Collection<? extends VoucherOnlyModel>) object);
                    setVoucherOnlyModels(items);
                    dataObserver.onResponse(apiEndpoint);

                }

                @Override
                public void onRequestError(String message, int code, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }
            }, ApiEndpoint.VOUCHER_LISTING_ONLY, true,
                    RequestMethod.POST, true);
        } catch (Exception e) {
           // Only printed; dataObserver is not told about failures raised here.
           e.printStackTrace();
        }


    }

    public String getDescription() {
        return description;
    }

    public int getGetPoint() {
        return getPoint;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public float getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGetPoint(int getPoint) {
        this.getPoint = getPoint;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoucherAmount(float voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    /**
     * voucherType is a String in this class, unlike the int in VoucherModel.
     */
    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
