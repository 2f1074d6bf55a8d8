/*
 * Fetches the app's key-to-message texts from the server, loads them into
 * BaseApplication.stringCache and persists that map through PrefsHelper under appMessagesKey.
 * getAppMessagesAPI posts the request, and on a non-empty reply its listener calls
 * setAppMessagesModels. That method stores the list statically, merges each entry into the cache,
 * saves it, and then reloads the cache from what was saved, after which the caller's onResponse
 * runs.
 */
package com.lorretia.models;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

public class AppMessagesModel implements Serializable {
    /**
     * Replaced by setAppMessagesModels, and reset to an empty list whenever an instance is
     * constructed.
     */
    private static ArrayList<AppMessagesModel> appMessagesModels;
    private int id = 0;
    private String keyValue = "";
    private String msgValue = "";

    public AppMessagesModel() {
        appMessagesModels = new ArrayList<AppMessagesModel>();
    }

    public static ArrayList<AppMessagesModel> getAppMessagesModels() {
        return appMessagesModels;
    }

    public static void setAppMessagesModels(
            ArrayList<AppMessagesModel> appMessagesModels) {
        AppMessagesModel.appMessagesModels = appMessagesModels;
        try {
            if (appMessagesModels != null && appMessagesModels.size() > 0) {
                // Merges into the existing cache: keys missing from the reply keep their old text,
                // and for a duplicate key the later entry wins.
                for (int i = 0; i < appMessagesModels.size(); i++) {
                    BaseApplication.stringCache.put(appMessagesModels.get(i).getKeyValue(),
                            appMessagesModels.get(i).getMsgValue());
                }
                PrefsHelper.getInstance().putMap(PrefsHelper.appMessagesKey, BaseApplication.stringCache);
            }

            // Runs even when the list is empty, so the cache is rebuilt from whatever was saved
            // last; this needs the value under appMessagesKey to be JSON text that Gson can read
            // as a map of strings.
            String appMessages = PrefsHelper.getInstance().getString(PrefsHelper.appMessagesKey, null);

            BaseApplication.stringCache = ApiClient.gson.fromJson(appMessages,
                    new TypeToken<HashMap<String, String>>(){}.getType());
            PrefsHelper.getInstance().putMap(PrefsHelper.appMessagesKey, BaseApplication.stringCache);
        } catch (JsonSyntaxException e) {
            // A malformed saved value skips the reload and the second save, but entries already
            // merged above stay in the cache.
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public String getMsgValue() {
        return msgValue;
    }

    public void setMsgValue(String msgValue) {
        this.msgValue = msgValue;
    }

    //get app messages
    public void getAppMessagesAPI(final Context mContext, final ApiCallback dataObserver, boolean isLoader) {

        try {
            JSONObject params=new JSONObject();
            params.put("restaurantId",String.valueOf(147));
            ResponseListener responseListener = new ResponseListener() {

                @Override
                public void onRequestComplete(ApiEndpoint apiEndpoint, Object response) {
                    ArrayList<AppMessagesModel> appMsgs = new ArrayList<AppMessagesModel>();

                    // Checking the response
                    if (response != null) {
                        // The unchecked cast does not check element types; a wrong element type
                        // fails later, at getKeyValue in setAppMessagesModels.
                        appMsgs.addAll((Collection<AppMessagesModel>) response);

                        // An empty list stops here, and no callback runs.
                        if (appMsgs != null && appMsgs.size() > 0) {
                            setAppMessagesModels(appMsgs);
                            dataObserver.onResponse(apiEndpoint);
                        }
                    }
                }

                // Errors are swallowed, so the caller's ApiCallback hears nothing when the request
                // fails.
                @Override
                public void onRequestError(String error, int statusCode,
                                           ApiEndpoint apiEndpoint) {

                }
            };
            boolean showBusyIndicator = true;
            // isLoader, not showBusyIndicator, is passed as the last argument, so the caller
            // controls that flag.
            ApiClient.getInstance().sendRequest(mContext, "getAppMessages", params,
                    responseListener, ApiEndpoint.APP_MESSAGES, showBusyIndicator,
                    RequestMethod.POST, isLoader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
