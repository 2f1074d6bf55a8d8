/*
 * Holds one page of notifications with badge and total counts, and fetches that page from the
 * server. callNotificationAPI builds a JSON body and sends it through ApiClient. On success the
 * response is cast to NotificationModel and placed in the static notificationModel, and only then
 * is the observer's onResponse called. Callers therefore read results through
 * getNotificationModel, not from the instance that made the call. Errors go to onError.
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

import org.json.JSONObject;

public class NotificationModel implements Serializable {

	/**
	 * Static and shared by all instances; each successful callNotificationAPI overwrites it, and
	 * it is null before the first one.
	 */
	public static NotificationModel notificationModel;
	private int badgecount = 0;
	private int totalCount = 0;
	private ArrayList<NotificatioList> NotificatioList = new ArrayList<NotificatioList>();

	public static NotificationModel getNotificationModel() {
		return notificationModel;
	}

	public static void setNotificationModel(
			NotificationModel notificationModel) {
		NotificationModel.notificationModel = notificationModel;
	}

	/**
	 * lastId and pageSize are sent unchanged as "lastId" and "pagesize". customerId is 0 when no
	 * user is logged in. An exception while building or sending the request is printed and
	 * swallowed, and the observer is not called.
	 */
	public void callNotificationAPI(final Context context, final ApiCallback dataObserver, int lastId, int pageSize)
	{
		try
		{
			JSONObject object = new JSONObject();
			object.put("restaurantId", 147);
			if (CustomerDetails.isLoggedIn())
			{
				object.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
			}
			else
			{
				object.put("customerId", 0);
			}
			object.put("lastId", lastId);
			object.put("pagesize", pageSize);
		
			
			

			ApiClient.getInstance().sendRequest(context,
					"getNotification", object,
					new ResponseListener() {


						@Override
						public void onRequestComplete(ApiEndpoint endPoint, Object response) {

							// Assumes ApiClient returns a parsed NotificationModel for this
							// endpoint; any other type throws ClassCastException here.
							NotificationModel model = (NotificationModel) response;
							// Stored before onResponse so that observers can read the new page
							// straight away.
							NotificationModel.setNotificationModel(model);
							dataObserver.onResponse(endPoint);
						}

						@Override
						public void onRequestError(String httpErrorMessage, int responseCode, ApiEndpoint endPoint) {
							dataObserver.onError(httpErrorMessage, endPoint);
						}


					}, ApiEndpoint.NOTIFICATION, true, RequestMethod.POST, true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getBadgecount() {
		return badgecount;
	}

	public void setBadgecount(int badgecount) {
		this.badgecount = badgecount;
	}

	public ArrayList<NotificatioList> getNotificatioList() {
		return NotificatioList;
	}

	public void setNotificatioList(ArrayList<NotificatioList> notificatioList) {
		NotificatioList = notificatioList;
	}


}
