/*
 * Places an order by posting parameters the caller has built, and keeps the server's parsed reply,
 * an AddOrderModel, in the shared static addOrderModel. Each instance carries the reply fields as
 * strings (orderId, orderNo, totalamount, orderdate, paymenturl, message and cardCount), and all
 * of them default to "" rather than null. The ApiCallback's onResponse fires after the static
 * field is set, and onError receives the message but not the status code.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class AddOrderModel implements Serializable {
    /**
     * Public and static, so it can be read and written from anywhere, and each successful order
     * replaces it.
     */
    public static AddOrderModel addOrderModel;
    /**
     * Every field is a String, so a numeric value such as totalamount must be parsed by whoever
     * reads it.
     */
    private String orderId = "";
    private String cardCount = "";
    private String orderNo = "";
    private String totalamount = "";
    private String orderdate = "";
    private String paymenturl = "";
    private String message = "";

    public static AddOrderModel getAddOrderModel() {
        return addOrderModel;
    }

    public static void setAddOrderModel(AddOrderModel addOrderModel) {
        AddOrderModel.addOrderModel = addOrderModel;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCardCount() {
        return cardCount;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }


    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public String getPaymenturl() {
        return paymenturl;
    }

    public void setPaymenturl(String paymenturl) {
        this.paymenturl = paymenturl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * orderParams is sent exactly as given, and this method adds nothing to it, not even
     * restaurantId; the caller decides the whole body.
     */
    public void callAddOrderAPI(final Context mContext, final ApiCallback dataObserver, JSONObject orderParams) {

        try {
            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {

                    // This expects the ADD_ORDER reply to be already mapped to an AddOrderModel;
                    // any other type throws ClassCastException inside the callback, and onResponse
                    // is skipped.
                    setAddOrderModel((AddOrderModel) response);

                    dataObserver.onResponse(apiEndpoint);
                }

                @Override
                public void onRequestError(String error, int statusCode, ApiEndpoint apiEndpoint) {
                    dataObserver.onError(error, apiEndpoint);
                }
            };
            boolean showBusyIndicator = true;
            ApiClient.getInstance().sendRequest(mContext, "addOrdersV1", orderParams, responseListener,
                    ApiEndpoint.ADD_ORDER, showBusyIndicator, RequestMethod.POST, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
