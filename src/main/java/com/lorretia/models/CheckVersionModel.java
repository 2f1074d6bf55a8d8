/*
 * Reports the running app's version and device to the CheckAppVersion endpoint and holds the
 * server's verdict in a shared instance. callCheckVersionApi gathers customer, location, version,
 * device token and device details. On success it stores the cast response before notifying the
 * observer. A separate static status code is shared by all instances and is reset to 0 whenever
 * one is constructed, so getStatus reads 0 after a new instance is built until setStatus is called
 * again. The reply fields default to empty strings, zero or false.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class CheckVersionModel implements Serializable {

    /**
     * Public and static, so code can also assign it directly without going through
     * setCheckVersionModel.
     */
    public static CheckVersionModel checkVersionModel;

    private String updateMessage = "";
    private String url = "";
    private int isAppApproved = 0;
    private String maintenanceMsg = "";
    private String badge = "";
    private String badgCount = "";
    private int isUpdateType = 0;
    private String generalMsg = "";
    private boolean isDisplayGeneralMsg = false;


    /**
     * Both branches return the field, so this behaves exactly like getCheckVersionModel, including
     * returning null before any successful check.
     */
    public static CheckVersionModel getCheckVersionModelDetails() {
        if (checkVersionModel != null) {
            return checkVersionModel;
        } else {
            return null;
        }
    }


    /**
     * Static and shared by every instance, unlike the reply fields above.
     */
    public static int status;

    public void callCheckVersionApi(Context context, final ApiCallback dataObserver) {

        //提交参数
        try {
            JSONObject obj = new JSONObject();
            CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();


            // A guest sends customer id 0.
            if (currentLoginUser != null) {
                obj.put("customerId", currentLoginUser.getCustomerId());
            } else {
                obj.put("customerId", 0);
            }
            obj.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            obj.put("appVersion", AppUtils.getAppVersionName());
            obj.put("appType", Constants.DEFAULT_CODE);
            obj.put("restaurantId", 147);
            // Falls back to a string resource when no token has been saved yet.
            obj.put("deviceToken", PrefsHelper.getInstance().getString("deviceToken", context.getString(R.string.str_default_string)));
            obj.put("appCode", AppUtils.getInstance().getAppVersionCode());
            obj.put("deviceName", AppUtils.getInstance().getDeviceInfo(true));
            obj.put("deviceModel", AppUtils.getInstance().getDeviceInfo(false));

            ApiClient.getInstance().sendRequest(context, "CheckAppVersion", obj, new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                    // The shared model is replaced before the observer is notified, so the
                    // observer reads the new reply. The cast expects the client to have produced a
                    // CheckVersionModel for this endpoint.
                    setCheckVersionModel((CheckVersionModel) response);
                    dataObserver.onResponse(endpoint);
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    dataObserver.onError(errorMsg, endpoint);
                }
            }, ApiEndpoint.CHECKVERSION, false, RequestMethod.POST, true);


        } catch (Exception e) {
            // Any exception while building the body, including from the device lookups, is printed
            // and the observer is not called.
            e.printStackTrace();
        }
    }

    public static CheckVersionModel getCheckVersionModel() {
        return checkVersionModel;
    }

    public static void setCheckVersionModel(CheckVersionModel checkVersionModel) {
        CheckVersionModel.checkVersionModel = checkVersionModel;
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int statusCode) {
        status = statusCode;
    }

    /**
     * Each construction resets the shared status to 0, whatever value an earlier call set.
     */
    public CheckVersionModel() {
        status = 0;
    }

    public String getUpdateMessage() {
        return updateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsAppApproved() {
        return isAppApproved;
    }

    public void setIsAppApproved(int isAppApproved) {
        this.isAppApproved = isAppApproved;
    }

    public String getMaintenanceMsg() {
        return maintenanceMsg;
    }

    public void setMaintenanceMsg(String maintenanceMsg) {
        this.maintenanceMsg = maintenanceMsg;
    }


    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getBadgCount() {
        return badgCount;
    }

    public void setBadgCount(String badgCount) {
        this.badgCount = badgCount;
    }

    public int getIsUpdateType() {
        return isUpdateType;
    }

    public void setIsUpdateType(int isUpdateType) {
        this.isUpdateType = isUpdateType;
    }

    public String getGeneralMsg() {
        return generalMsg;
    }

    public void setGeneralMsg(String generalMsg) {
        this.generalMsg = generalMsg;
    }

    public boolean isDisplayGeneralMsg() {
        return isDisplayGeneralMsg;
    }

    public void setDisplayGeneralMsg(boolean displayGeneralMsg) {
        isDisplayGeneralMsg = displayGeneralMsg;
    }
}
