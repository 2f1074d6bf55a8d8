/*
 * Turns a raw JSON reply into the object a caller expects for a given endpoint. parseResponse
 * picks by endpoint where the payload sits: an object or array under the result key, a named array
 * nested inside the result object, or the top-level routes array. Gson then builds the endpoint's
 * data class, directly or through parseResult. The voucher-only branch also stores the first
 * breakfast offer in PrefsHelper, and endpoints the switch does not name get the response string
 * back.
 */
package com.lorretia.api;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.util.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ResponseParser
{
    /**
     * Returns a model, an ArrayList of models, null or the raw string depending on the endpoint; a
     * JSONException from a missing key or bad text reaches the caller, except in the plain-array
     * branch.
     */
    static <T> Object parseResponse(ApiEndpoint endpoint, String response, Gson gson) throws JSONException
    {
        AppLogger.log("Response:" + response);
        List<?> list = null;
        JSONObject rootObj;
        switch (endpoint)
        {
            case NOTIFICATION:
            case ADD_PAYMENT:
            case ADD_TO_FACEBOOK:
            case ADD_ORDER:
            case SPECIAL_OFFERS:
            case REDEEM_POINTS:
            case CALCULATE_DELIVERY_CHARGE:
            case GET_DELIVERYCHARGEINFO:
            case DELETE_FAVOURITE:
            case GETMENUDETAIL:
            case DELETEDELIVERYADDRESS:
            case ADDADDRESS:
            case GET_DELIVERY_ADDRESS:
            case LOGOUT:
            case REORDER:
            case ORDERHISTORYDETAILS:
            case OFFERS:
            case UPDATEDETAILS:
            case CUSTOMER_LOGIN:
            case RESTAURANT:
            case REGISTER:
            case CHECKVERSION:
                rootObj = new JSONObject(response);
                // The wrapper key is read from the string resource R.string.key_result through the
                // application instance, so BaseApplication.instance must be set before any
                // parsing.
                rootObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                return parseResult(endpoint, rootObj, gson);

            // Same handling as the group above: the result object is mapped straight onto the data
            // class.
            case ADD_ONE_TOUCH:
                rootObj = new JSONObject(response);
                rootObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                return parseResult(endpoint, rootObj, gson);

            case CHECKOFFER:
                rootObj = new JSONObject(response);
                rootObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                return parseResult(endpoint, rootObj, gson);

            case GIFTCOFFEEVOUCHER:
                rootObj = new JSONObject(response);
                JSONObject resultObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                JSONArray voucherList = resultObj.getJSONArray("voucherList");
                // Gson builds an array of the data class, copied into an ArrayList.
                return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(voucherList.toString(), endpoint.getDataClass())));

            case VOUCHER_LISTING_ONLY:
                rootObj = new JSONObject(response);
                resultObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));


                // optJSONArray yields null rather than throwing when breakFastOffer is absent, so
                // an absent array and an empty one both take the else branch.
                JSONArray breakFastDetailsArray = resultObj.optJSONArray("breakFastOffer");

                // Remember the first breakfast offer item, or clear it when none is offered
                if (breakFastDetailsArray != null && breakFastDetailsArray.length() > 0)
                {
                    // Only the first entry is kept; if the array holds two offers, the second is
                    // ignored.
                    JSONObject breakFastObj = breakFastDetailsArray.getJSONObject(0);

                    // optInt falls back to 0 when menuItemId is missing, the same value the else
                    // branch writes.
                    PrefsHelper.getInstance().putInt("breakfastOfferMenuItemId", breakFastObj.optInt("menuItemId"));
                    PrefsHelper.getInstance().putString("breakfastOfferMenuItemTitle", breakFastObj.optString("menuItemName"));


                    voucherList = resultObj.getJSONArray("voucherList");
                    return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(voucherList.toString(), endpoint.getDataClass())));
                }
                else
                {
                    // Only the id is reset to 0; a title saved from an earlier reply stays in
                    // preferences.
                    PrefsHelper.getInstance().putInt("breakfastOfferMenuItemId", 0);

                    voucherList = resultObj.getJSONArray("voucherList");
                    return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(voucherList.toString(), endpoint.getDataClass())));
                }


            case VOUCHERLISTING:
                rootObj = new JSONObject(response);
                resultObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                voucherList = resultObj.getJSONArray("voucherList");
                return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(voucherList.toString(), endpoint.getDataClass())));

            case GETALLMENU:
            case GET_FAVOURITE:
            case CATEGORY:
            case GALLEY:
            case GET_TESTIMONIAL:
            case LOCATION:
            case APP_MESSAGES:

                try
                {
                    rootObj = new JSONObject(response);
                    JSONArray resultArray = rootObj.getJSONArray(BaseApplication.instance.getString(R.string.key_result));
                    list = new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(resultArray.toString(), endpoint.getDataClass())));
                }

                catch (JSONException | JsonSyntaxException e)
                {
                    e.printStackTrace();
                }

                return list;

            case ORDERHISTORY:
                rootObj = new JSONObject(response);
                rootObj = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));

                // The list sits one level down, under OrderList inside the result object.
                JSONArray orderList = rootObj.getJSONArray("OrderList");
                return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(orderList.toString(), endpoint.getDataClass())));


            case STEP:
                // Route replies carry their array at the top level under routes, with no result
                // wrapper.
                rootObj = new JSONObject(response);
                JSONArray routes = rootObj.getJSONArray("routes");
                return new ArrayList<>(Arrays.asList((Object[]) gson.fromJson(routes.toString(), endpoint.getDataClass())));

            case GET_CUSTOMER:
                rootObj = new JSONObject(response);
                JSONObject resultObject = rootObj.getJSONObject(BaseApplication.instance.getString(R.string.key_result));
                // Customer data is nested twice: it is the object under
                // R.string.key_customer_detaiils inside the result object.
                resultObject = resultObject.getJSONObject(BaseApplication.instance.getString(R.string.key_customer_detaiils));
                return parseResult(endpoint, resultObject, gson);

            // Endpoints not listed above, such as FORGOT_PASSWORD or UPLOAD_IMAGE, get the
            // response text back as is.
            default:
                return response;
        }


    }

    /**
     * Turns the org.json object back into text so that Gson can map it onto the endpoint's data
     * class.
     */
    private static <T> Object parseResult(ApiEndpoint endpoint, JSONObject resultObj, Gson gson)
    {

        return gson.fromJson(resultObj.toString(), endpoint.getDataClass());

    }
}
