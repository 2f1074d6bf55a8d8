/*
 * Describes one gift voucher held by the customer and keeps the shared list returned by the
 * voucher listing call. callVoucherListingAPI posts restaurant id 147 and the customer id, 0 when
 * signed out, through ApiClient. On success it copies the reply into a new ArrayList, stores it
 * through setArrayVoucher and then notifies the observer. getArrayVoucher and getGiftVoucherList,
 * like setArrayVoucher and setGiftVoucherList, are two names for the same static field, so code
 * using either pair sees the same list.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public class GiftCoffeeVoucherModel implements Serializable {

    private int voucherAssignId = 0;
    private int voucherId = 0;
    private String title = "";
    private String email = "";
    private float voucherAmount = 0;
    private int getPoint = 0;
    private String description = "";
    private String image = "";
    private String voucherCode = "";
    private int voucherType = 0;
    private String type = "";
    private int voucherStatus = 0;
    private int voucherAssignType = 0;
    private String assignType = "";
    private String voucherAssignCode = "";
    private int voucherOrderId = 0;
    private int assignToUserId = 0;
    /**
     * Not part of the request body; it is read and written here only through isSelete and
     * setSelete and starts false for each instance.
     */
    private boolean isSelete = false;
    /**
     * Static and shared by every instance; null until setGiftVoucherList or setArrayVoucher is
     * first called.
     */
    private static List<GiftCoffeeVoucherModel> giftVoucherList;

    /**
     * Returns the same field as getGiftVoucherList, so the two getters are interchangeable.
     */
    public static List<GiftCoffeeVoucherModel> getArrayVoucher() {
        return giftVoucherList;
    }

    public static List<GiftCoffeeVoucherModel> getGiftVoucherList() {
        return giftVoucherList;
    }

    /**
     * Delegates to setGiftVoucherList, so both setters go through one write path to the static
     * list.
     */
    public static void setArrayVoucher(List<GiftCoffeeVoucherModel> giftVoucherList) {
        GiftCoffeeVoucherModel.setGiftVoucherList(giftVoucherList);
    }

    public static void setGiftVoucherList(List<GiftCoffeeVoucherModel> giftVoucherList) {
        GiftCoffeeVoucherModel.giftVoucherList = giftVoucherList;
    }

    /**
     * Builds the body with JSON numbers rather than strings, e.g. customerId 42 goes as 42.
     */
    public void callVoucherListingAPI(final Context context, final ApiCallback dataObserver) {

        try {

            JSONObject params = new JSONObject();
            params.put("restaurantId", 147);

            CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

            // A signed-out user is sent as customerId 0 instead of omitting the key.
            if (customerDetails != null)
                params.put("customerId", customerDetails.getCustomerId());
            else
                params.put("customerId", 0);

            ApiClient.getInstance().sendRequest(context, "myGiftCoffeeVoucherList", params, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    // Copying into a new list keeps the stored list apart from the reply object.
                    // The unchecked cast only verifies that the reply is a Collection; element
                    // types are not checked until items are read.
                    ArrayList<GiftCoffeeVoucherModel> arrayVoucher = new ArrayList<>();
                    arrayVoucher.addAll((Collection<GiftCoffeeVoucherModel>) response);

                    // Stored before onResponse so the observer can read it straight away through
                    // either getter.
                    GiftCoffeeVoucherModel.setArrayVoucher(arrayVoucher);
                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String message, int flag, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(message, apiEndpoint);
                }

            }, ApiEndpoint.GIFTCOFFEEVOUCHER, true, RequestMethod.POST, true);
        } catch (Exception e) {
            // Exceptions while building or sending are printed only, and the observer receives no
            // callback.
            e.printStackTrace();
        }
    }

    public boolean isSelete() {
        return isSelete;
    }

    public void setSelete(boolean isSelete) {
        this.isSelete = isSelete;
    }

    public int getVoucherAssignId() {
        return voucherAssignId;
    }

    public void setVoucherAssignId(int voucherAssignId) {
        this.voucherAssignId = voucherAssignId;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public float getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(float voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public int getGetPoint() {
        return getPoint;
    }

    public void setGetPoint(int getPoint) {
        this.getPoint = getPoint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getVoucherStatus() {
        return voucherStatus;
    }

    public void setVoucherStatus(int voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public int getVoucherAssignType() {
        return voucherAssignType;
    }

    public void setVoucherAssignType(int voucherAssignType) {
        this.voucherAssignType = voucherAssignType;
    }

    public String getAssignType() {
        return assignType;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public String getVoucherAssignCode() {
        return voucherAssignCode;
    }

    public void setVoucherAssignCode(String voucherAssignCode) {
        this.voucherAssignCode = voucherAssignCode;
    }

    public int getVoucherOrderId() {
        return voucherOrderId;
    }

    public void setVoucherOrderId(int voucherOrderId) {
        this.voucherOrderId = voucherOrderId;
    }

    public int getAssignToUserId() {
        return assignToUserId;
    }

    public void setAssignToUserId(int assignToUserId) {
        this.assignToUserId = assignToUserId;
    }

}
