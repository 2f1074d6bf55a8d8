/*
 * Sends the device's push token and device details to the server, tied to the stored customer if
 * there is one. The body carries the customer id (0 for a guest), the saved token or a string
 * resource as fallback, the app version, device name and model, type, location and the fixed
 * restaurant value. The call is fire-and-forget: it takes no observer, ignores success and only
 * logs errors.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;
import com.lorretia.util.AppLogger;
import com.lorretia.util.AppUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceTokenModel implements Serializable {

    public void callUpdateDeviceTokenAPI(final Context context) {
        //提交参数
        try {
            JSONObject obj = new JSONObject();
            CustomerDetails currentLoginUser = CustomerDetails.getCurrentLoginUser();

            if (currentLoginUser != null) {
                obj.put("customerId", currentLoginUser.getCustomerId());
            } else {
                obj.put("customerId", 0);
            }

            obj.put("deviceToken", PrefsHelper.getInstance().getString("deviceToken", context.getString(R.string.str_default_string)));

            AppUtils.getInstance();
            obj.put("appVersion", AppUtils.getAppVersionName());
            obj.put("deviceName", AppUtils.getInstance().getDeviceInfo(true));
            obj.put("deviceModel", AppUtils.getInstance().getDeviceInfo(false));
            obj.put("deviceType", Constants.DEFAULT_CODE);
            obj.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            obj.put("restaurantId", 147);

            ApiClient.getInstance().sendRequest(context, "UpdateDeviceToken", obj, new ResponseListener() {
                // Nothing is stored or reported on success.
                @Override
                public void onRequestComplete(ApiEndpoint endpoint, Object response) {
                }

                @Override
                public void onRequestError(String errorMsg, int requestCode, ApiEndpoint endpoint) {
                    AppLogger.log(errorMsg);
                }
            }, ApiEndpoint.UPDATEDEVICETOKEN, false, RequestMethod.POST, true);

        } catch (JSONException e) {
            // A JSON failure is printed and no request is made.
            e.printStackTrace();
        }
    }
}
