/*
 * Lets the user pick a restaurant location and gathers their position. Creation reads notification
 * extras, sets the login and skip buttons, and requests the location list from the API. It starts
 * location services once fine location permission is granted and may show a general message in a
 * full-screen web dialog. The API callback fills the list or auto-selects a single location. A tap
 * on an active location stores its id, clears a cart saved for another location and slides up the
 * bottom panel. Location broadcasts store coordinates and city, then stop updates.
 */
package com.lorretia.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.PermissionUtils;
import com.lorretia.R;
import com.lorretia.adapters.LocationAdapter;
import com.lorretia.analytics.Throttle;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.SelectLocationBaseBinding;
import com.lorretia.databinding.WebDialogBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.location.LocationHelper;
import com.lorretia.models.CartModel;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.LocationModel;
import com.lorretia.validation.ValidationUtils;
import com.lorretia.util.AppUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This class implement location selection of user
 */
@SuppressLint("SetJavaScriptEnabled")
public class LocationSelectionActivity extends GlobalActivity implements ApiCallback {

    /**
     * Last coordinates received by the location receiver. Both stay 0.0 until the first broadcast
     * arrives.
     */
    double userLatitude = 0.0;
    double userLongitude = 0.0;
    IntentFilter locationFilter;
    BroadcastReceiver locationReceiver;
    /**
     * The general message dialog, kept in a field so the close button's listener can dismiss it.
     */
    Dialog dialog;
    CheckVersionModel checkVersion;
    private SelectLocationBaseBinding binding;
    private LocationModel locationModel;
    /**
     * Message from the launching intent. It is shown once, after the location list loads, and is
     * guarded by displayNotificationMsg.
     */
    private String notificationMsg = "";
    private int notificationType = 0;
    private boolean displayNotificationMsg = false;

    /**
     * Filled by appending API results, so each successful LOCATION response adds to this list.
     */
    private ArrayList<LocationModel> locations = new ArrayList<>();

    /**
     * Looks up at most one address for the coordinates and saves its locality as the city in
     * preferences. Returns null on an I/O failure, in which case no city is written.
     */
    private List<Address> geocodeLocation(double lat, double lng) {
        List<Address> addresses;

        try {
            Geocoder geocoder;
            geocoder = new Geocoder(this, Locale.getDefault());
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && !addresses.isEmpty()) {
                String city = addresses.get(0).getLocality();
                PrefsHelper.getInstance().putString(PrefsHelper.cityKey, city);
            }
        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }

        return addresses;
    }

    private void readNotificationExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra is read only when present, so missing extras keep the defaults "" and 0.
            if (intent.hasExtra("notification_msg")) {
                notificationMsg = intent.getStringExtra("notification_msg");
            }
            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }
            // A blank message never arms the dialog shown after loading.
            if (!ValidationUtils.isBlank(notificationMsg)) {
                displayNotificationMsg = true;
            }
        }
    }

    private void setupButtons() {
        // Logged-in users get no login button and see continue on the skip button. Others get
        // login plus skip.
        if (CustomerDetails.isLoggedIn()) {
            binding.btnLogin.setVisibility(View.GONE);
            binding.btnSkip.setText(AppUtils.getLocalizedString(this, R.string.continue_forward));
        } else {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.btnSkip.setText(AppUtils.getLocalizedString(this, R.string.skip));
        }
        binding.btnLogin.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnSkip.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        updateLoginButton();
    }

    /**
     * Shows the general message dialog.
     *
     * @param strUrl string as url or input data
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void showGeneralDialog(final String strUrl) {
        // The dialog is not cancellable. Only the close image dismisses it; back presses and
        // outside taps are ignored.
        dialog = new Dialog(LocationSelectionActivity.this, R.style.DialogTheme);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WebDialogBaseBinding dialogBinding = DataBindingUtil.inflate((LayoutInflater) getSystemService
                        (LAYOUT_INFLATER_SERVICE),
                R.layout.custom_dialog_alert, null, false);
        dialogBinding.spoonImage.setColorFilter(ContextCompat.getColor(this, R.color.colorwhite));
        dialogBinding.forkImage.setColorFilter(ContextCompat.getColor(this, R.color.colorwhite));

        dialogBinding.dialogLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorwhite));
        // JavaScript is enabled so the loaded page or inline HTML can run its scripts.
        dialogBinding.webView.getSettings().setJavaScriptEnabled(true);
        // The client starts the loader animations when it is built and swaps the loader for the
        // content when the page finishes.
        dialogBinding.webView.setWebViewClient(new LoadingWebViewClient(dialogBinding));

        // A network URL (http or https) is loaded directly, and any other non-empty text is
        // rendered as HTML. Null or empty input hides the content wrapper.
        if (strUrl != null && strUrl.length() > 0) {
            if (URLUtil.isNetworkUrl(strUrl))
                dialogBinding.webView.loadUrl(strUrl);
            else
                dialogBinding.webView.loadData(strUrl, "text/html", "UTF-8");

            dialogBinding.wrapperLayout.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.wrapperLayout.setVisibility(View.GONE);
        }

        dialogBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        // Setting the layout after setContentView makes the dialog fill the whole screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        try {
            // Any failure while showing is logged and ignored.
            if (dialog != null && !dialog.isShowing())
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateLoginButton() {
        binding.btnLogin.setText(AppUtils.getLocalizedString(this, R.string.login_register));
    }

    /**
     * Fetch location api called for populating list here.
     */
    private void fetchLocations() {
        // The title stays hidden while the request is in flight.
        binding.titleText.setVisibility(View.GONE);

        locationModel = new LocationModel();
        // Passes this activity as both the context and the ApiCallback. Results arrive in
        // onResponse or onError.
        locationModel.callLocationApi(this, this);
    }

    /**
     * Show location list, if we have only one item, we'll directly show location details panel
     */
    private void showLocationList() {
        binding.titleText.setVisibility(View.GONE);
        // Any count other than one fills the list through LocationAdapter. Exactly one location
        // skips the list: its id is stored, the title names it and the bottom panel appears
        // directly.
        if (locations != null && locations.size() != 1) {
            binding.titleText.setText(getResources().getString(R.string.str_txt_location_select));
            LocationAdapter adapter = new LocationAdapter(this, locations);
            binding.locationList.setAdapter(adapter);
        } else {
            LocationModel model = locations.get(0);
            PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, model.getLocationId());
            String title = AppUtils.getLocalizedString(this, R.string.menu_based_on);
            // The "%d" token in the localized text is replaced by the location name with a plain
            // string replace, not a format call.
            title = title.replace("%d", locations.get(0).getLocationName());

            binding.titleText.setText(title);
            binding.locationList.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(ApiEndpoint endpoint) {
        switch (endpoint) {
            case LOCATION:
                // Results are read from a static holder on LocationModel. A null result leaves the
                // screen unchanged.
                ArrayList<LocationModel> fetchedLocations = LocationModel.getLocationModel();
                if (fetchedLocations != null) {
                    locations.addAll(fetchedLocations);
                    showLocationList();
                    // The flag is cleared before showing, so the notification message appears only
                    // once even if LOCATION responds again.
                    if (displayNotificationMsg) {
                        displayNotificationMsg = false;
                        DialogHelper.getInstance().showMessage(LocationSelectionActivity.this, notificationMsg, false,
                                AppUtils.getLocalizedString(LocationSelectionActivity.this, R.string.ok));
                    }
                }
                break;
        }

    }

    @Override
    public void onError(String message, ApiEndpoint endpoint) {
        // Every API error is shown as a message dialog with OK, and nothing is retried.
        DialogHelper.getInstance().showMessage(LocationSelectionActivity.this, message, false,
                AppUtils.getLocalizedString(LocationSelectionActivity.this, R.string.ok));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For code 102, RESULT_OK starts location updates through LocationHelper. A cancel, or
        // code 101, does nothing.
        switch (requestCode) {
            case 101:
                break;
            case 102:
                switch (resultCode) {
                    case RESULT_OK:
                        LocationHelper.getInstance().startLocationUpdates();
                        break;
                    case RESULT_CANCELED:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup steps below, since they all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_location);
        // Read before fetchLocations so the display flag is set by the time the location response
        // arrives.
        readNotificationExtras();
        setupButtons();
        fetchLocations();
        setupListClick();
        setupLocationUpdates();
    }

    private void setupListClick() {
        binding.locationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is used directly as an index into locations.
                LocationModel model = locations.get(position);
                // Taps on inactive locations, meaning any value other than 1, are ignored.
                if (model.getIsLocationActive() == 1) {
                    Type listType = new TypeToken<ArrayList<CartModel>>() {
                    }.getType();
                    // An empty stored cart parses to null, leaving nothing to compare.
                    ArrayList<CartModel> cartModelList = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), listType);
                    if (cartModelList != null && cartModelList.size() > 0) {
                        // The cart's location is judged by its first item. For example, with a
                        // cart from location 2 and a tap on location 5, the stored cart is reset
                        // to "".
                        if (cartModelList.get(0).getLocationId() != model.getLocationId()) {
                            PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
                        }
                    }
                    // Stored after the cart check, so the chosen id always replaces the previous
                    // one.
                    PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, model.getLocationId());
                    LocationAdapter adapter = (LocationAdapter) binding.locationList.getAdapter();
                    if (adapter != null) {
                        adapter.setSelectedPosition(position);
                    }
                    showLocationPanel();
                }
            }
        });
    }


    private void showLocationPanel() {
        // Animates only the first time. Later taps leave the already visible panel in place.
        if (binding.bottomPanel.getVisibility() != View.VISIBLE) {
            Animation slideUpAnimation = AnimationUtils.loadAnimation(this,
                    R.anim.slide_up);
            slideUpAnimation.setDuration(200);
            // fillAfter keeps the panel at the animation's end position.
            slideUpAnimation.setFillAfter(true);
            binding.bottomPanel.startAnimation(slideUpAnimation);
            binding.bottomPanel.setVisibility(View.VISIBLE);
        }
    }

    private void setupLocationUpdates() {
        // Uses request code 151, the same code handled in onRequestPermissionsResult, which
        // repeats this setup once permission is granted.
        if (PermissionUtils.checkPermissions(this, 151,
                Collections.singletonList("android.permission.ACCESS_FINE_LOCATION"))) {
            if (LocationHelper.isPlayServicesAvailable(this)) {
                LocationHelper.getInstance().buildGoogleApiClient(this);
                LocationHelper.getInstance().createLocationRequest(this);
                checkVersion = CheckVersionModel.getCheckVersionModel();
                // The general message is shown only when the version model exists, its display
                // flag is on and its text is non-empty.
                if (checkVersion != null && checkVersion.isDisplayGeneralMsg() && checkVersion.getGeneralMsg() != null && checkVersion.getGeneralMsg().length() > 0) {
                    showGeneralDialog(checkVersion.getGeneralMsg());
                }
            }
        }
        // Receives broadcasts with this action. It is registered here and in onResume, and
        // unregistered in onPause.
        locationFilter = new IntentFilter("com.lorretia");
        locationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    Bundle extras = intent.getExtras();
                    // Missing extras fall back to a default string resource before being parsed as
                    // doubles.
                    String userLatitudeStr = extras.getString("userLatitude",
                            getString(R.string.str_default_string));
                    String userLongitudeStr = extras.getString("userLongitude",
                            getString(R.string.str_default_string));
                    userLatitude = Double.parseDouble(userLatitudeStr);
                    userLongitude = Double.parseDouble(userLongitudeStr);
                    // The raw strings are saved to preferences exactly as they were received.
                    PrefsHelper.getInstance().putString(PrefsHelper.currentLatKey, userLatitudeStr);
                    PrefsHelper.getInstance().putString(PrefsHelper.currentLongKey, userLongitudeStr);

                    geocodeLocation(userLatitude, userLongitude);
                    // One fix is enough: updates stop after the first broadcast is handled.
                    LocationHelper.getInstance().stopLocationUpdates();

                }

            }
        };
        registerReceiver(locationReceiver, locationFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(locationReceiver, locationFilter);
    }

    @Override
    protected void onStart() {
        // The location client is connected for the visible lifetime, matching the disconnect in
        // onStop.
        LocationHelper.connect();
        super.onStart();

    }

    @Override
    protected void onStop() {
        LocationHelper.disconnect();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregister failures are logged so that pausing continues.
            unregisterReceiver(locationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throttled like the other screens. Login and skip start the next activity, slide it in and
     * finish this screen, while OK only dismisses the helper's dialog.
     */
    public void onClickEvent(View view) {
        if (!Throttle.tryAcquire("sclick:button-click")) {
            return;
        }
        Intent intent;

        switch (view.getId()) {
            case R.id.btnLogin:
                intent = new Intent(this, LoginActivity.class);
                // Tells the login screen that it was opened from location selection.
                intent.putExtra(Constants.KEY_FROM_LOCATION, true);
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                return;
            case R.id.btnSkip:
                intent = new Intent(this, NavigationActivity.class);
                break;
            default:
                return;
        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 151: {
                // A denied or empty result returns here, leaving location services off.
                if (grantResults.length == 0 ||
                        grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Repeats the setup from setupLocationUpdates, for when permission is granted only
                // after the request.
                if (LocationHelper.isPlayServicesAvailable(this)) {
                    LocationHelper.getInstance().buildGoogleApiClient(this);
                    LocationHelper.getInstance().createLocationRequest(this);
                    checkVersion = CheckVersionModel.getCheckVersionModel();
                    if (checkVersion != null && checkVersion.isDisplayGeneralMsg() && checkVersion.getGeneralMsg() != null && checkVersion.getGeneralMsg().length() > 0) {
                        showGeneralDialog(checkVersion.getGeneralMsg());
                    }
                }
                break;
            }
        }
    }

    /**
     * Drives the dialog's loader. The spoon and fork animate until a page finishes, and then the
     * content replaces the loader.
     */
    private class LoadingWebViewClient extends WebViewClient {

        private final WebDialogBaseBinding binding;

        private LoadingWebViewClient(WebDialogBaseBinding binding) {
            this.binding = binding;
            // The two loader animations start as soon as the client is built, before any page
            // loads.
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animloaderclock);
            binding.spoonImage.startAnimation(animation);
            Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animloaderanticlock);
            binding.forkImage.startAnimation(animation2);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When a page finishes, the content is shown and the loader is removed.
            binding.wrapperLayout.setVisibility(View.VISIBLE);
            binding.loaderLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The content stays hidden while a new page is loading.
            binding.wrapperLayout.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside the same web view, and returning true marks the
            // navigation as handled.
            view.loadUrl(url);
            return true;
        }
    }
}
