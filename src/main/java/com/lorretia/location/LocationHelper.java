/*
 * Drives fused location updates through a Google Play services client. The expected order is
 * buildGoogleApiClient, then createLocationRequest, which checks the device's location settings
 * and, once they are satisfied, starts updates if fine-location permission is granted. Each fix is
 * then rebroadcast as latitude and longitude strings. If the settings need changing, a resolution
 * dialog is started on the passed Activity with request code 102, and no updates start here until
 * startLocationUpdates is called again. The connection callbacks only log.
 */
package com.lorretia.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.lorretia.BaseApplication;
import com.lorretia.PermissionUtils;

import java.util.Collections;
import java.util.List;

/**
 * A static client and request are shared process-wide. Location updates go out as broadcasts with
 * action "com.lorretia", to this app's own package only.
 */
public class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener
{
	public static final String TAG = "LocationHelper";
	private static LocationHelper instance;
	/**
	 * Replaced by each buildGoogleApiClient call; connect and disconnect do nothing while it is
	 * null.
	 */
	public static GoogleApiClient apiClient;
	/**
	 * Stays null until createLocationRequest runs, and both the settings check and
	 * startLocationUpdates read it, so that method must come first.
	 */
	private static LocationRequest locationRequest;

	public static LocationHelper getInstance()
	{
		if (instance == null)
		{
			instance = new LocationHelper();
		}
		return instance;
	}

	public static void connect()
	{
		if (apiClient != null)
		{
			apiClient.connect();
		}
	}

	public static void disconnect()
	{
		if (apiClient != null)
		{
			apiClient.disconnect();
		}
	}

	/**
	 * Any non-success status returns false. When apiAvailability.isUserResolvableError(status) holds, a dialog with
	 * request code 101 is shown, so context must then be an Activity.
	 */
	public static boolean isPlayServicesAvailable(Context context)
	{
		// Get the UNSUCCESSFUL status code, if any.
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int status = apiAvailability.isGooglePlayServicesAvailable(context);
		if (status != ConnectionResult.SUCCESS)
		{
			if (apiAvailability.isUserResolvableError(status))
			{
				apiAvailability.getErrorDialog((Activity) context, status,101).show();
			}
			return false;
		}
		return true;
	}

	private void requestLocationSettings(final Context context)
	{
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
		builder.setAlwaysShow(true);
		// The result arrives later on this callback, so createLocationRequest returns before any
		// update starts.
		LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>()
		{
			@Override
			public void onResult(LocationSettingsResult locationSettingsResult)
			{
				final Status status = locationSettingsResult.getStatus();
				final int statusCode = status.getStatusCode();
				// Any status code other than the two handled here, such as settings being
				// unavailable, leads to no dialog and no updates.
				switch (statusCode)
				{
					// success
					case LocationSettingsStatusCodes.SUCCESS:
						startLocationUpdates();
						break;
					// resolution required
					case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
						try
						{
							// The context must be an Activity, since the outcome returns to that
							// Activity's result handler under code 102. A failed send is swallowed
							// and updates stay stopped.
							status.startResolutionForResult((Activity) context, 102);
						}
						catch (IntentSender.SendIntentException ignored)
						{
						}
						break;
				}
			}
		});
	}

	@Override
	public void onConnectionSuspended(int cause)
	{
		Log.v("TAG", "onConnectionSuspended called");
	}

	/**
	 * Replaces any previous client and calls connect() on it at once, the same call connect() makes.
	 */
	public synchronized void buildGoogleApiClient(Context context)
	{
		apiClient = new GoogleApiClient.Builder(context)
						   .addConnectionCallbacks(this)
						   .addOnConnectionFailedListener(this)
						   .addApi(LocationServices.API)
						   .build();
		// Connecting is asynchronous, and onConnected only logs, so connecting alone starts no
		// updates.
		apiClient.connect();
	}

	@Override
	public void onLocationChanged(Location location)
	{
		double userLatitude = location.getLatitude();
		double userLongitude = location.getLongitude();
		Intent intentLatLong = new Intent();
		intentLatLong.setAction("com.lorretia");
		intentLatLong.setPackage(BaseApplication.getInstance().getPackageName());
		// Coordinates travel as String.valueOf decimal strings that receivers must parse; for
		// example, 48.85 arrives as "48.85".
		intentLatLong.putExtra("userLatitude", String.valueOf(userLatitude));
		intentLatLong.putExtra("userLongitude", String.valueOf(userLongitude));
		BaseApplication.getInstance().sendBroadcast(intentLatLong);
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		Log.v("TAG", "onConnected called");
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult)
	{
		Log.v("TAG", "onConnectionFailed called");
	}

	public void createLocationRequest(Context context)
	{
		locationRequest = new LocationRequest();
		locationRequest.setInterval(2000L);
		locationRequest.setFastestInterval(5000L);
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		requestLocationSettings(context);
	}

	public void startLocationUpdates()
	{
		List<String> permissions = Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION);
		// checkPermissions is given request code 151; when it returns false, no updates are
		// requested.
		if (PermissionUtils.checkPermissions(BaseApplication.getInstance(), 151, permissions))
		{
			// This object is the listener, so fixes reach onLocationChanged, and
			// stopLocationUpdates removes this same listener.
			LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
		}
	}

	public void stopLocationUpdates()
	{
		// Skips removal when there is no client or isConnected() is false.
		if (apiClient != null && apiClient.isConnected())
		{
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
		}
	}
}
