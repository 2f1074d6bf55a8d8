/*
 * Fetches restaurant offers and keeps the last result in a private static field. callOffersApi
 * posts a JSON body through ApiClient. On success the response is cast to OfferModel and stored
 * via setOfferModlDetails, and then the observer is notified, so offer and menu item lists are
 * read from the static model afterwards. setOfferModel writes the same field directly.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public class OfferModel implements Serializable {

	/**
	 * Null until a successful callOffersApi or setOfferModel call. getOfferModelDetails and
	 * getOfferModel return this same field.
	 */
	private static OfferModel offerModel;
	/**
	 * Both lists start empty. Their setters keep the caller's list without copying it.
	 */
	private ArrayList<MenuItemListModel> MenuitemList = new ArrayList<MenuItemListModel>();
	private ArrayList<OfferModelList> OfferLists = new ArrayList<OfferModelList>();

	public static OfferModel getOfferModelDetails()
	{
		return offerModel;
	}

	private static void setOfferModelDetails(OfferModel model)
	{
		offerModel = model;
	}

	/**
	 * Called from the anonymous listener. It forwards to the static setter, so the result is
	 * shared by all instances rather than kept on this one.
	 */
	private void setOfferModlDetails(OfferModel model)
	{
		try
		{
			setOfferModelDetails(model);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The location comes from saved preferences and defaults to 0. showProgress goes straight to
	 * ApiClient. Exceptions while building the request are printed and swallowed, and the observer
	 * is not called.
	 */
	public void callOffersApi(Activity activity, final ApiCallback dataObserver, boolean showProgress)
	{
		try
		{
			JSONObject object = new JSONObject();
			object.put("restaurantId", 147);
			object.put("LocationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
			ApiClient.getInstance().sendRequest(activity,
					"getRestaurantOffers", object,
					new ResponseListener() {


						@Override
						public void onRequestComplete(ApiEndpoint endPoint, Object response) {

							// Assumes ApiClient returns an OfferModel for ApiEndpoint.OFFERS; any
							// other type throws ClassCastException before the observer is told.
							OfferModel model = (OfferModel) response;
							// Stored before onResponse so that observers can read it through
							// getOfferModelDetails.
							setOfferModlDetails(model);
							dataObserver.onResponse(endPoint);
						}

						@Override
						public void onRequestError(String httpErrorMessage, int responseCode, ApiEndpoint endPoint) {
							// responseCode is not forwarded; the observer receives only the
							// message and the endpoint.
							dataObserver.onError(httpErrorMessage, endPoint);
						}


					}, ApiEndpoint.OFFERS, showProgress, RequestMethod.POST, true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	public ArrayList<OfferModelList> getOfferLists() {
		return OfferLists;
	}

	public void setOfferLists(ArrayList<OfferModelList> offerLists) {
		OfferLists = offerLists;
	}

	public ArrayList<MenuItemListModel> getMenuitemList() {
		return MenuitemList;
	}

	public void setMenuitemList(ArrayList<MenuItemListModel> menuitemList) {
		MenuitemList = menuitemList;
	}

	public static OfferModel getOfferModel() {
		return offerModel;
	}

	public static void setOfferModel(OfferModel offerModel) {
		OfferModel.offerModel = offerModel;
	}

}
