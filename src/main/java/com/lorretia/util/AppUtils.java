/*
 * Helpers that read global app state: BaseApplication's string cache and context, RestaurantModel
 * for the locale used by price and amount formatting, LocationModel and PrefsHelper for the chosen
 * location, and CustomerDetails for the stored customer, which markExistingCustomer and
 * updateRewardPoints change and save back. Some helpers are static and others need getInstance(),
 * so callers must use the form each method has. Failures the app cannot work around, such as its
 * own package not being found or a missing digest algorithm or charset, are rethrown as
 * IllegalStateException.
 */
package com.lorretia.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.StringRes;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.LocationModel;
import com.lorretia.models.RestaurantModel;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers for text, formatting, device details, the stored customer and the keyboard. The
 * static helpers without a Context use the application context.
 */
public class AppUtils {

    /**
     * Created lazily with no synchronization; the class holds no other state, so every instance
     * behaves the same.
     */
    private static AppUtils instance;

    private AppUtils() {
    }

    public static AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * The server's text for the resource's entry name when the app messages hold one, otherwise
     * the resource text.
     */
    public static String getLocalizedString(Context context, @StringRes int resId) {
        // stringCache may be null; in that case, or when it has no entry for the name, the bundled
        // resource string is returned.
        if (BaseApplication.stringCache != null) {
            // The lookup key is the resource entry name, the identifier after R.string., not the
            // numeric id, so the server's keys must match the resource names.
            String text = BaseApplication.stringCache.get(context.getResources().getResourceEntryName(resId));
            if (text != null)
                return text;
        }
        return context.getString(resId);
    }

    /**
     * Money in the currency of the restaurant's culture name (e.g. "en-GB").
     */
    public static String formatPrice(float price) {
        // Example: culture name en-GB and price 3.5 give locale en_GB and the text £3.50.
        return NumberFormat.getCurrencyInstance(getRestaurantLocale()).format(price);
    }

    /**
     * A plain number with at most two decimals.
     */
    public static String formatAmount(float amount) {
        // The number instance groups digits by locale and rounds half-even, so 1234.567f under
        // en-GB gives 1,234.57.
        NumberFormat format = NumberFormat.getNumberInstance(getRestaurantLocale());
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    /**
     * Falls back to the device locale when no restaurant is stored or its culture name is empty.
     * The name is split on hyphens: en-GB gives language en and country GB, fr gives a language
     * only, and with three parts only the first two are used, so the second part is taken as the
     * country.
     */
    private static Locale getRestaurantLocale() {
        RestaurantModel restaurant = RestaurantModel.getRestaurantModel();
        if (restaurant == null || TextUtils.isEmpty(restaurant.getCultureName()))
            return Locale.getDefault();
        String[] parts = restaurant.getCultureName().split("-");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    /**
     * Reads this app's own package info; NameNotFoundException is rethrown unchecked, so callers
     * need not handle a checked exception.
     */
    private static PackageInfo getPackageInfo(int flags) {
        Context context = BaseApplication.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersionName() {
        return getPackageInfo(0).versionName;
    }

    public int getAppVersionCode() {
        return getPackageInfo(0).versionCode;
    }

    /**
     * The device name when deviceName is true, otherwise the model.
     */
    public String getDeviceInfo(boolean deviceName) {
        return deviceName ? Build.DEVICE : Build.MODEL;
    }

    /**
     * Logs the Base64 SHA-1 hash of each signing certificate, the key hash Facebook asks for.
     */
    public static void getKeyHash() {
        // GET_SIGNATURES is needed to fill info.signatures, which is checked for null before the
        // loop.
        PackageInfo info = getPackageInfo(PackageManager.GET_SIGNATURES);
        if (info.signatures == null)
            return;
        try {
            for (Signature signature : info.signatures) {
                // A new digest for each signature keeps one certificate's bytes out of the next
                // certificate's hash.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // NO_WRAP keeps the Base64 text on one line, with no line breaks or trailing
                // newline.
                AppLogger.log("KeyHash", Base64.encodeToString(digest.digest(), Base64.NO_WRAP));
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is only printed, so the method returns without logging any hash.
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable() {
        // Uses the application context, so it can be called without an Activity.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that case into false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Hex digest of Constants.SECRET_KEY with Constants.HASH_ALGORITHM, sent as the Authorization
     * header.
     */
    public static String md5() {
        try {
            // The algorithm comes from Constants.HASH_ALGORITHM, so the digest length depends on
            // that setting.
            MessageDigest digest = MessageDigest.getInstance(Constants.HASH_ALGORITHM);
            StringBuilder hex = new StringBuilder();
            // The key is encoded as UTF-8, so the digest does not depend on the device's default
            // charset; each byte then becomes two lowercase hex digits, with a negative byte such
            // as -1 written unsigned as ff.
            for (byte b : digest.digest(Constants.SECRET_KEY.getBytes("UTF-8")))
                hex.append(String.format(Locale.US, "%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getCurrentDate() {
        // Locale.US keeps the digits ASCII whatever the device language; HH is the 24-hour clock
        // in the device's time zone, so 2 pm prints as 14:00:00.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The flags overload of Html.fromHtml exists from API 24; earlier versions use the
     * single-argument form.
     */
    public static Spanned toSpanned(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(html);
    }

    /**
     * Name of the location whose id is the stored location id, or "" when none matches.
     */
    public static String getSelectedLocationName() {
        ArrayList<LocationModel> locations = LocationModel.getLocationModel();
        if (locations != null) {
            // The stored id defaults to 0, so with no stored choice only a location whose id is 0
            // would match; a null location list also gives "".
            int locationId = PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0);
            for (LocationModel location : locations) {
                // The first match wins, so when ids repeat the earliest location in the list is
                // used.
                if (location.getLocationId() == locationId)
                    return location.getLocationName();
            }
        }
        return "";
    }

    /**
     * After a first paid order: the stored customer is no longer new and the first-order flag is
     * cleared.
     */
    public static void markExistingCustomer() {
        // The first-order flag is cleared even when no customer is stored; only the customer
        // update needs a logged-in customer.
        PrefsHelper.getInstance().putBoolean(PrefsHelper.isFirstOrderKey, false);
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            customerDetails.setNewCustomer(false);
            CustomerDetails.saveLoginUserCredentials(customerDetails);
        }
    }

    /**
     * Adds the points to, or takes them from, the stored customer's total.
     */
    public void updateRewardPoints(boolean add, float points) {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        // With no stored customer the points are dropped and nothing is saved.
        if (customerDetails == null)
            return;
        // Example: a total of 10 with add false and points 2.5 becomes 7.5, which is then saved.
        if (add)
            customerDetails.setTotalRewardPoints(customerDetails.getTotalRewardPoints() + points);
        else
            customerDetails.setTotalRewardPoints(customerDetails.getTotalRewardPoints() - points);
        CustomerDetails.saveLoginUserCredentials(customerDetails);
    }

    /**
     * A touch on the view itself (not taken by a child such as an input) hides the keyboard.
     */
    public void attachHideKeyboardListener(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard for the touched view's window, whichever field has focus.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
    }

    public void showKeyboard(EditText field) {
        InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as implicit rather than made directly by the user.
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}
