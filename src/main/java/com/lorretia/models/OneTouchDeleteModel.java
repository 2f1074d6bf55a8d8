/*
 * Sends a delete request for one cart entry and keeps the raw JSON reply in a static field.
 * callOneTouchDeleteApi builds the body from the entry's MenuModel, the logged-in user and the
 * saved location, then posts it through ApiClient. On success the reply is parsed into
 * objResponse, and then the observer is notified, so observers read the result from
 * getObjResponse.
 */
package com.lorretia.models;

import android.content.Context;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;

import org.json.JSONObject;

public class OneTouchDeleteModel implements Serializable
{
	private String message = "";
	/**
	 * Static, so every instance shares it; the latest reply or the latest constructor call wins.
	 */
	private static JSONObject objResponse;

	public OneTouchDeleteModel()
	{
		// Constructing any instance replaces the shared reply with an empty object, which wipes a
		// result that other code may still be reading.
		objResponse = new JSONObject();
	}

	public static JSONObject getObjResponse()
	{
		return objResponse;
	}

	public static void setObjResponse(JSONObject objResponse)
	{
		OneTouchDeleteModel.objResponse = objResponse;
	}

	/**
	 * Throws, and then prints and swallows, a NullPointerException when the entry's MenuModel is
	 * null, so the observer is not called. Location defaults to 0 when no preference is saved.
	 */
	public void callOneTouchDeleteApi(Context context, final ApiCallback dataObserver, OneTouchCartModel oneTouchCartModel)
	{
		try
		{
			JSONObject object = new JSONObject();
			MenuModel menuModel = oneTouchCartModel.getMenuModel();
			// Ids of 0 or below are sent as 0; for example, -5 becomes 0.
			if(menuModel.getMenuitemId() > 0)
			{
				object.put("orderItemId", menuModel.getMenuitemId());
			}
			else
			{
				object.put("orderItemId", 0);
			}

			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();

			if (customerDetails != null)
			{
				object.put("customerId", customerDetails.getCustomerId());
			}
			else
			{
				object.put("customerId", 0);
			}

			object.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
			object.put("restaurantId", 147);

			ApiClient.getInstance().sendRequest(context, "deleteOneTouchOrderDetails", object, new ResponseListener()
			{
				@Override
				public void onRequestComplete(ApiEndpoint endPoint, Object response)
				{
					try
					{

						// Parses the reply's string form. If parsing fails, the error is printed,
						// objResponse keeps its previous value, and the observer is still
						// notified.
						JSONObject object = new JSONObject(response.toString());
						setObjResponse(object);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					dataObserver.onResponse(endPoint);
				}

				@Override
				public void onRequestError(String httpErrorMessage, int responseCode, ApiEndpoint endPoint)
				{
					dataObserver.onError(httpErrorMessage, endPoint);
				}
			}, ApiEndpoint.ONE_TOUCH_DELETE, true, RequestMethod.POST, true);
		}
		catch (Exception e)
		{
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
