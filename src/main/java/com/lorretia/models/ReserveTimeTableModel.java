/*
 * Holds one table-reservation time slot (booking time, week name, weekday number, person limit)
 * and fetches the reservation time data for the current restaurant and location.
 * callReserveTimeTableApi takes the restaurant id from RestaurantModel's shared instance and the
 * location id from preferences, then builds a GET URL. On success it keeps the raw result in the
 * static reserveTableModel and then notifies the observer. RestaurantModel's shared instance must
 * therefore be set before this call.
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

@SuppressWarnings("serial")
public class ReserveTimeTableModel implements Serializable {

	private String bookingtime="";
	private String weekname="";
	/**
	 * Static and shared by every instance, and typed Object, so it holds whatever the client
	 * returned for TABLERESERVE and readers must cast it.
	 */
	public static Object reserveTableModel;
	public String getBookingtime() {
		return bookingtime;
	}

	public int getMaxpersonlimit() {
		return maxpersonlimit;
	}

	private int maxpersonlimit=0;
	private int weekdays=0;
	public static Object getReserveTableModel() {
		return reserveTableModel;
	}
	public int getWeekdays() {
		return weekdays;
	}
	public String getWeekname() {
		return weekname;
	}
	public static void setReserveTableDetails(Object object){
		reserveTableModel=object;
	}

	public void setBookingtime(String bookingtime) {
		this.bookingtime = bookingtime;
	}
	public void setMaxpersonlimit(int maxpersonlimit) {
		this.maxpersonlimit = maxpersonlimit;
	}
	public void setWeekdays(int weekdays) {
		this.weekdays = weekdays;
	}
	public void setWeekname(String weekname) {
		this.weekname = weekname;
	}

	public void callReserveTimeTableApi(final Context context,final ApiCallback dataObserver){
		try{
			// If RestaurantModel has no shared instance yet, this throws a NullPointerException
			// that the catch below only logs, and the observer then gets no callback.
			int restaurantId = RestaurantModel.getRestaurantModel().getRestaurantId();			
			// The placeholders are swapped in by plain string replacement, and the location id
			// falls back to 0 when none is stored; for example, location 3 and restaurant 147 give
			// locationid=3&restaurantid=147.
			String url = "AppRestaurantAPI.aspx?ref=tablereservationtime&locationid=%d1&restaurantid=%d2".replace("%d1",String.valueOf(PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey,0))).replace("%d2",String.valueOf(restaurantId));//url

			ResponseListener responseCallback = new ResponseListener() {
				@Override
				public void onRequestComplete(ApiEndpoint ae,Object result) {
					// The result is stored before notifying so the observer can read
					// getReserveTableModel inside onResponse.
					setReserveTableDetails(result);
					dataObserver.onResponse(ae);
				}
				@Override
				public void onRequestError(String errorMessage,int type,ApiEndpoint ae) {
					dataObserver.onError(errorMessage,ae);
				}
			};

			ApiClient.getInstance().sendRequest(context, url,null,responseCallback, ApiEndpoint.TABLERESERVE, true,RequestMethod.GET,true);
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}

}
