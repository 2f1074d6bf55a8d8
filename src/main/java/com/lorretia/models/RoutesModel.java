/*
 * Describes one directions route as a list of legs, and keeps the routes from the last successful
 * lookup in a static list. callStepApi takes the current latitude and longitude from preferences
 * and the destination from the LocationModel whose id matches the stored location id. It fills
 * both into the directions URL, sends a GET, and on success copies the returned collection into
 * the static list before notifying the observer.
 */
package com.lorretia.models;

import android.app.Activity;

import com.lorretia.Constants;
import com.lorretia.api.ApiClient;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.api.ResponseListener;
import com.lorretia.callback.ApiCallback;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.types.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("serial")
public class RoutesModel implements Serializable {

    private ArrayList<LegsModel> legs = new ArrayList<>();

    /**
     * Static and shared, and null until the first successful callStepApi or setArraySteps.
     */
    private static ArrayList<RoutesModel> arraySteps;

    public static ArrayList<RoutesModel> getArraySteps() {
        return arraySteps;
    }

    public static void setArraySteps(ArrayList<RoutesModel> arraySteps) {
        RoutesModel.arraySteps = arraySteps;
    }

    public void callStepApi(Activity context, final ApiCallback dataObserver) {

        // When no coordinate is stored the default is a single space, so the origin then holds
        // blanks instead of numbers.
        String currentLat = PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, " ");
        String currentLng = PrefsHelper.getInstance().getString(PrefsHelper.currentLongKey, " ");

        String latlongcurrent = currentLat + Constants.SEPARATOR_COMMA + currentLng;
        // Stays empty when there are no locations or none matches, and the URL is then sent with
        // an empty destination.
        String latlongDest = "";

        ArrayList<LocationModel> arrayLocation = new ArrayList<>();
        ArrayList<LocationModel> locations = LocationModel.getLocationModel();
        if (locations != null) {
            arrayLocation.addAll(locations);
            if (!arrayLocation.isEmpty()) {
                for (LocationModel locationDetails : arrayLocation) {
                    // The loop does not stop on a match, so if several locations share the stored
                    // id the last one sets the destination.
                    if (locationDetails.getLocationId() == PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)) {
                        String latitude = String.valueOf(locationDetails.getLatitude());
                        String longitude = String.valueOf(locationDetails.getLongitude());
                        latlongDest = latitude + Constants.SEPARATOR_COMMA + longitude;
                    }
                }
            }
        }

        String url = (Constants.DIRECTIONS_URL.replace("%d1", latlongcurrent).replace("%d2", latlongDest));//url
        // This sets the shared static flag to false before sending, and this method never sets it
        // back, so it stays false for any code that reads it later.
        Constants.USE_BASE_URL = false;
        ResponseListener responseCallback = new ResponseListener() {

            @Override
            public void onRequestComplete(ApiEndpoint ae, Object result) {
                ArrayList<RoutesModel> arrayRoutes = new ArrayList<>();
                // An unchecked cast: the result must be a Collection of RoutesModel, and its
                // elements are copied into a new list.
                arrayRoutes.addAll((Collection<RoutesModel>) result);

                // Replaces the previous route list entirely.
                setArraySteps(arrayRoutes);
                dataObserver.onResponse(ae);
            }

            @Override
            public void onRequestError(String errorMessage, int type, ApiEndpoint ae) {
                dataObserver.onError(errorMessage, ae);
            }
        };

        ApiClient.getInstance().sendRequest(context, url, null, responseCallback, ApiEndpoint.STEP, true, RequestMethod.GET, true);
    }

    public ArrayList<LegsModel> getLegs() {
        return legs;
    }

    public void setLegs(ArrayList<LegsModel> legs) {
        this.legs = legs;
    }

}
