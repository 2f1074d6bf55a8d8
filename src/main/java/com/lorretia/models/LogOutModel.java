/*
 * Sends a logout request for the signed-in customer and keeps the server's reply, a LogOutModel
 * carrying a message, in a shared static slot. CallLogOutApi reads the current customer,
 * restaurant and saved device token and posts them under the LOGOUT endpoint. On success it stores
 * the cast reply and then notifies the ApiCallback.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.R;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class LogOutModel implements Serializable{

  private String Message = "";
  /**
   * Public and static, so it can be read directly as well as through getLogoutDetails; it is null
   * until a logout succeeds.
   */
  public static LogOutModel logOutModel;

  public static LogOutModel getLogoutDetails() {
    return logOutModel;
  }

  public static void setLogOutDetails(LogOutModel model) {
    logOutModel = model;
  }

  public void CallLogOutApi(final Context context, final
  ApiCallback dataObserver) {
    try {
      RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
      CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
      JSONObject jsonRequest = new JSONObject();
      // When no customer is logged in, the body stays an empty JSON object and the request is
      // still sent.
      if (customerDetails != null) {


      // Falls back to the default string resource when no deviceToken has been saved; the ids go
      // out as strings, unlike the numeric ids in MenuModel's requests.
      jsonRequest.put("deviceToken", PrefsHelper.getInstance()
          .getString("deviceToken",
              context.getString(R.string.str_default_string)));
      jsonRequest.put("customerId", String.valueOf(customerDetails
          .getCustomerId()));
      jsonRequest.put("restaurantId",
          String.valueOf(restaurantModel
              .getRestaurantId()));
      }
      ApiClient.getInstance()
          .sendRequest(context, "logout", jsonRequest,
              new ResponseListener() {
                @Override
                public void onRequestComplete(ApiEndpoint endpoint,
                                              Object
                                                  object) {
                  // The reply is stored before notifying, so the observer can read the message
                  // through getLogoutDetails; a reply of any other type throws at this cast.
                  setLogOutDetails((LogOutModel) object);
                  dataObserver.onResponse(endpoint);
                }

                @Override public void onRequestError(String message,
                                                     int type, ApiEndpoint endpoint) {
                  dataObserver.onError(message, endpoint);
                }
              }, ApiEndpoint.LOGOUT, true,
              RequestMethod.POST, true);
    } catch (
        Exception e) {e.printStackTrace();

    }
  }

  public String getMessage() {
    return Message;
  }

  public void setMessage(String message) {
    Message = message;
  }


}
