/*
 * Holds one customer voucher and fetches the current customer's voucher list for restaurant 147.
 * callVoucherListingAPI sends the request through ApiClient, replaces a static list shared by all
 * instances with the received items, then calls the ApiCallback, whose handler can read the list
 * through getArrayVoucher. The remaining members are plain accessors with no checks; every field
 * of a new instance is an empty string or zero.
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

public class VoucherModel implements Serializable {

    private float voucherAmount = 0;
    private int voucherId = 0;
    private String title = "";
    private int getPoint;
    private String description;
    private String customerMessage;
    private String image;
    private String voucherCode;
    private String email;
    private int voucherType;
    private String type;
    private String voucherStatus;
    private int voucherAssignType;
    private String assignType;
    private String voucherAssignCode;
    private int voucherOrderId;
    private int assignToUserId;
    private int voucherAssignId;

    /**
     * Null until setArrayVoucher is first called; each successful listing call swaps in a new list
     * rather than adding to the old one.
     */
    private static List<VoucherModel> arrayVoucherListing;

    /**
     * Sets each String to empty and each number to zero so fresh instances return no null;
     * voucherId and voucherAssignId are not assigned here but are 0 from their declaration and the
     * int default.
     */
    public VoucherModel() {
        voucherAmount = 0;
        getPoint = 0;
        description = "";
        customerMessage = "";
        image = "";
        voucherCode = "";
        voucherType = 0;
        type = "";
        voucherStatus = "";
        voucherAssignType = 0;
        assignType = "";
        voucherAssignCode = "";
        voucherOrderId = 0;
        assignToUserId = 0;
        title = "";
        email = "";

    }

    public static List<VoucherModel> getArrayVoucher() {
        return arrayVoucherListing;
    }

    public static void setArrayVoucher(List<VoucherModel> arrayVoucherListing) {
        VoucherModel.arrayVoucherListing = arrayVoucherListing;
    }


    /**
     * Fetches the listing and stores it in the shared list before notifying the observer. Errors
     * go to onError.
     */
    public void callVoucherListingAPI(Context context, final ApiCallback dataObserver) {
        try {

            JSONObject jsonParam = new JSONObject();
            // Only restaurant 147 is asked for.
            jsonParam.put("restaurantId", 147);

            CustomerDetails currentUserobj = CustomerDetails.getCurrentLoginUser();

            // With nobody logged in the customerId key is left out entirely, unlike
            // TestimonialModel.postTestimonial, which sends 0.
            if (currentUserobj != null) {
                jsonParam.put("customerId", currentUserobj.getCustomerId());
            }

            ApiClient.getInstance().sendRequest(context, "myVoucherList", jsonParam, new ResponseListener() {
                        @Override
                        public void onRequestComplete(com.lorretia.api.ApiEndpoint apiEndpoint, Object object) {
                            ArrayList<VoucherModel> items = new ArrayList<>();
                            // The response object must be a Collection, else the cast throws
                            // ClassCastException; elements are not type-checked here, so
                            // non-VoucherModel items fail only when read, and a null response
                            // makes addAll throw before the observer is notified.
                            items.addAll((Collection<? extends VoucherModel>) object);
                            setArrayVoucher(items);
                            dataObserver.onResponse(apiEndpoint);
                        }

                        @Override
                        public void onRequestError(String message, int code, com.lorretia.api.ApiEndpoint apiEndpoint) {
                            dataObserver.onError(message, apiEndpoint);
                        }
                    }, ApiEndpoint.VOUCHERLISTING, true,
                    RequestMethod.POST, true);
        } catch (Exception e) {
           // Failures while building or sending are printed and not reported to dataObserver.
           e.printStackTrace();
        }

    }


    public int getAssignToUserId() {
        return assignToUserId;
    }

    public String getAssignType() {
        return assignType;
    }

    public String getCustomerMessage() {
        return customerMessage;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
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

    /**
     * Held as a float, so an amount such as 0.1 is stored only approximately.
     */
    public float getVoucherAmount() {
        return voucherAmount;
    }

    public String getVoucherAssignCode() {
        return voucherAssignCode;
    }

    public int getVoucherAssignId() {
        return voucherAssignId;
    }

    public int getVoucherAssignType() {
        return voucherAssignType;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public int getVoucherId() {
        return voucherId;
    }

    public int getVoucherOrderId() {
        return voucherOrderId;
    }

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public int getVoucherType() {
        return voucherType;
    }

    /**
     * Setters store whatever they receive; passing null for a String replaces the empty default,
     * and its getter then returns null.
     */
    public void setAssignToUserId(int assignToUserId) {
        this.assignToUserId = assignToUserId;
    }

    public void setAssignType(String assignType) {
        this.assignType = assignType;
    }

    public void setCustomerMessage(String customerMessage) {
        this.customerMessage = customerMessage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setVoucherAssignCode(String voucherAssignCode) {
        this.voucherAssignCode = voucherAssignCode;
    }

    public void setVoucherAssignId(int voucherAssignId) {
        this.voucherAssignId = voucherAssignId;
    }

    public void setVoucherAssignType(int voucherAssignType) {
        this.voucherAssignType = voucherAssignType;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherOrderId(int voucherOrderId) {
        this.voucherOrderId = voucherOrderId;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    /**
     * voucherType is an int here, while VoucherOnlyModel keeps its voucherType as a String.
     */
    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }
}
