/*
 * Shows a navigation screen with a nine-slot stamp card and a redeem button, and routes taps to
 * HomeActivity with a menu position, to LoginActivity, or to a URL opened through DialogHelper.
 * refreshViews reloads the restaurant and logged-in customer singletons, then repaints the
 * Facebook row and the stamp card from the stamp count kept in PrefsHelper. While the screen is
 * resumed, a Timer fetches the customer details every ten seconds on the UI thread. onResponse
 * writes the server's stamp count back to the stored customer and to preferences, then repaints.
 * onResume starts polling and onPause and onStop cancel it, so each start is paired with a stop.
 */
package com.lorretia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.analytics.Throttle;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.ActivityNavigationBinding;
import com.lorretia.databinding.AlertDialogTwoButtonBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.GetCustomerDetails;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The Class NavigationActivity used for handling navigation screen.
 */
public class NavigationActivity extends GlobalActivity implements ApiCallback {

    /**
     * Instance of Dialog.
     */
    private Dialog emptyCartDialog;

    /**
     * Cart items saved in the preferences.
     */
    private ArrayList<CartModel> cartItems;

    /**
     * Instance of Activity Binding class.
     */
    ActivityNavigationBinding binding;
    /**
     * Instance of timer.
     */
    private Timer pollTimer;

    /**
     * Instance of customerdetails class.
     */
    private CustomerDetails customerDetails;

    /**
     * Instance of Restaurant model.
     */
    private RestaurantModel restaurantModel;

    /**
     * Stamp count last read from preferences by refreshCartAndStamps. It decides which stamp
     * images show as selected. The redeem button instead checks customerDetails.
     */
    int stampCount = 0;

    /**
     * Refresh views.
     */

    private void refreshViews() {
        // The header icon is tinted white on every refresh.
        binding.imgHeaderIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorwhite));
        // Both models are re-read on every refresh, so these fields follow whatever the singletons
        // hold now. customerDetails may be null, and each stamp check that reads it tests for null
        // first.
        restaurantModel = RestaurantModel.getRestaurantModel();
        customerDetails = CustomerDetails.getCurrentLoginUser();
        if (restaurantModel != null) {
            // The Facebook row is hidden when the URL is empty, and when restaurantModel is null,
            // as there is then no page to open.
            if (restaurantModel.getFacebookURL().equalsIgnoreCase("")) {
                binding.layFacebook.setVisibility(View.GONE);
            } else {
                binding.layFacebook.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layFacebook.setVisibility(View.GONE);
        }
        // This runs after customerDetails is reloaded because its redeem check reads that field.
        refreshCartAndStamps();
    }

    /**
     * Open home activity.
     *
     * @param menuPos the menu pos
     */
    private void openHomeActivity(int menuPos) {
        Intent resultIntent = new Intent(NavigationActivity.this, HomeActivity.class);
        // HomeActivity has to read the position with exactly this key string, trailing space
        // included.
        resultIntent.putExtra("MenuPos ", menuPos);
        startActivity(resultIntent);
        // The same slide-left animation pair is used when the login screen is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Handle navigation on item click.
     *
     * @param v the v
     */
    private void handleNavItemClick(View v) {
        // The tag holds a zero-based index as text, and adding one gives the position used both by
        // the switch and as the menu position. For example, tag "2" becomes 3, the login-gated
        // entry. A non-numeric tag makes parseInt throw NumberFormatException.
        int position = Integer.parseInt(v.getTag().toString()) + 1;
        switch (position) {

            case 3:
                // Position 3 opens HomeActivity only when the saved user details string is
                // non-empty. Otherwise it opens LoginActivity with the from-navigation flag set.
                if (PrefsHelper.getInstance().getString(PrefsHelper.userDetailsKey, "").length() > 0) {
                    openHomeActivity(position);
                } else {
                    Intent resultIntent = new Intent(NavigationActivity.this, LoginActivity.class);
                    resultIntent.putExtra(Constants.KEY_FROM_NAVIGATION, true);
                    startActivity(resultIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                break;
            // Tag 9 becomes position 10, which opens the restaurant's Facebook URL instead of a
            // menu.
            case 10:
                DialogHelper.getInstance().openUrl(NavigationActivity.this,
                        restaurantModel.getFacebookURL(), false);
                break;

            case 1:
                // When the first-order flag is set, position 1 does nothing. Otherwise it falls
                // through and opens HomeActivity with position 1.
                if (PrefsHelper.getBoolean(PrefsHelper.isFirstOrderKey, false)) {
                    return;
                }
                // fall through
            default:
                // Every other position, and position 1 when the flag is false, goes straight to
                // HomeActivity.
                openHomeActivity(position);
                break;
        }
    }

    /**
     * Gives the image a click listener that does nothing.
     */
    private void setEmptyClickListener(ImageView image) {
        // Setting a listener marks the image clickable, so its taps are handled here and do
        // nothing.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Refresh cart and stamps.
     * <p>
     * Fills in the stamp count, the redeem button and the stamp images.
     */
    private void refreshCartAndStamps() {
        // Defaults to 0 when no count has been stored.
        stampCount = PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 0);
        // A positive count enables the count text. Zero or a negative value dims redeem, disables
        // the count and shows "0". That redeem alpha is overwritten by the customerDetails check
        // below.
        if (stampCount > 0) {
            binding.txtStampCount.setEnabled(true);
            binding.txtStampCount.setText(String.valueOf(stampCount));
        } else {
            binding.txtRedeem.setAlpha(0.5f);
            binding.txtStampCount.setEnabled(false);
            binding.txtStampCount.setText(String.valueOf(0));
        }

        // The colour is set after both branches, so enabled and disabled counts share it.
        binding.txtStampCount.setTextColor(ContextCompat.getColor(this, R.color.color_dark_green));
        // Redeem depends on the stamp count held by customerDetails, not on stampCount from
        // preferences. It needs at least 9 stamps.
        if (customerDetails != null && customerDetails.getNoOfStamp() >= 9) {
            binding.txtRedeem.setEnabled(true);
            binding.txtRedeem.setAlpha(1);
            binding.txtRedeem.setTextColor(ContextCompat.getColor(this, R.color.colorblack));
        } else {
            binding.txtRedeem.setEnabled(false);
            binding.txtRedeem.setAlpha(0.5f);
            binding.txtRedeem.setTextColor(ContextCompat.getColor(this, R.color.color_item_qty));
        }
        // Every label except the subtitle uses the same cached condensed typeface.
        binding.txtNavItem1.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNavItem2.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNavItem3.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNavItem4.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNavItem5.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNavItem6.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtRedeem.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtStampCount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtSubtitle.setTypeface(BaseApplication.typefaceCache.get("FiraSans-Light.ttf"));

        //1
        if (stampCount > 0) {
            binding.imgStamp1.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp1.setImageResource(R.mipmap.ic_unselect_logo);
        // Each slot's tag is set to 1 whatever its state. The zero-stamp block below resets the
        // tags to 0.
        binding.imgStamp1.setTag(1);
        //2
        if (stampCount > 1) {
            binding.imgStamp2.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp2.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp2.setTag(1);
        //3
        if (stampCount > 2) {
            binding.imgStamp3.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp3.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp3.setTag(1);
        //4
        if (stampCount > 3) {
            binding.imgStamp4.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp4.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp4.setTag(1);

        //5
        if (stampCount > 4) {
            binding.imgStamp5.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp5.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp5.setTag(1);

        //6
        if (stampCount > 5) {
            binding.imgStamp6.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp6.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp6.setTag(1);

        //7
        if (stampCount > 6) {
            binding.imgStamp7.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp7.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp7.setTag(1);

        //8
        if (stampCount > 7) {
            binding.imgStamp8.setImageResource(R.mipmap.ic_select_logo);
        } else
            binding.imgStamp8.setImageResource(R.mipmap.ic_unselect_logo);
        binding.imgStamp8.setTag(1);

        //9
        if (stampCount > 8) {
            // Slot 9 also sets the reward image, which is set again further down from the same
            // threshold.
            binding.imgStamp9.setImageResource(R.mipmap.ic_select_logo);
            binding.imgStampReward.setImageResource(R.mipmap.ic_select_logo);
        } else {
            binding.imgStamp9.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStampReward.setImageResource(R.mipmap.ic_unselect_logo);
        }
        binding.imgStamp9.setTag(1);
        // Empty listeners go onto all nine slots on every refresh and replace any earlier
        // listener.
        setEmptyClickListener(binding.imgStamp1);
        setEmptyClickListener(binding.imgStamp2);
        setEmptyClickListener(binding.imgStamp3);
        setEmptyClickListener(binding.imgStamp4);
        setEmptyClickListener(binding.imgStamp5);
        setEmptyClickListener(binding.imgStamp6);
        setEmptyClickListener(binding.imgStamp7);
        setEmptyClickListener(binding.imgStamp8);
        setEmptyClickListener(binding.imgStamp9);
        // if no stamps
        if (stampCount == 0) {
            //set all blank
            binding.imgStamp1.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp1.setTag(0);
            //2
            binding.imgStamp2.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp2.setTag(0);
            //3
            binding.imgStamp3.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp3.setTag(0);
            //4
            binding.imgStamp4.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp4.setTag(0);

            //5
            binding.imgStamp5.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp5.setTag(0);

            //6
            binding.imgStamp6.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp6.setTag(0);

            //7
            binding.imgStamp7.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp7.setTag(0);

            //8
            binding.imgStamp8.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp8.setTag(0);

            //9
            binding.imgStamp9.setImageResource(R.mipmap.ic_unselect_logo);
            binding.imgStamp9.setTag(0);
        }

        // Sets the reward image again from the same stampCount threshold. Its tag and its empty
        // listener are set only at 9 or more stamps.
        if (stampCount >= 9) {
            binding.imgStampReward.setImageResource(R.mipmap.ic_select_logo);
            binding.imgStampReward.setTag(0);
            setEmptyClickListener(binding.imgStampReward);
        } else {
            binding.imgStampReward.setImageResource(R.mipmap.ic_unselect_logo);
        }
    }

    /**
     * Show Cart Dialog.
     */
    private void showEmptyCartDialog() {
        // A new Dialog and binding are built on each call. The field points at the latest dialog,
        // which is the one the button listeners dismiss.
        emptyCartDialog = new Dialog(this, R.style.DialogTheme);
        AlertDialogTwoButtonBinding dialogTwoButtonBinding =
                DataBindingUtil.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        R.layout.alert_dialog_two_button, null, false);
        // Every text in the dialog goes through AppUtils.getLocalizedString.
        dialogTwoButtonBinding.txtMessage.setText(AppUtils.getLocalizedString(this, R.string.no_item_cart));
        dialogTwoButtonBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        dialogTwoButtonBinding.btnYes.setText(AppUtils.getLocalizedString(this, R.string.yes));
        dialogTwoButtonBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogTwoButtonBinding.btnNo.setText(AppUtils.getLocalizedString(this, R.string.no));
        dialogTwoButtonBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        // While the dialog is built, a logged-in customer with nine or more stamps gets the
        // pressed redeem look at 0.1 alpha, the same look set before the cart check in
        // onClickEvent.
        if (CustomerDetails.isLoggedIn() && customerDetails != null && customerDetails.getNoOfStamp() >= 9) {
            binding.txtRedeem.setEnabled(true);
            binding.txtRedeem.setAlpha(0.1f);
            binding.txtRedeem.setTextColor(ContextCompat.getColor(this, R.color.colorblack));
        }

        dialogTwoButtonBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyCartDialog.dismiss();
                // Yes dismisses and opens HomeActivity at position 0.
                openHomeActivity(0);
            }
        });
        dialogTwoButtonBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No repaints from stored state before dismissing. This sets the redeem button
                // back to full alpha when the customer still has nine or more stamps.
                refreshViews();
                emptyCartDialog.dismiss();
            }
        });
        // Neither an outside touch nor back cancels the dialog, so only its two buttons close it.
        emptyCartDialog.setCanceledOnTouchOutside(false);
        emptyCartDialog.setCancelable(false);
        emptyCartDialog.setContentView(dialogTwoButtonBinding.getRoot());
        Window window = emptyCartDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Any exception from show is printed and swallowed, so the click handler returns normally.
        try {
            if (emptyCartDialog != null && !emptyCartDialog.isShowing()) {
                emptyCartDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace(); // logging purpose
        }
    }

    /**
     * On click events like button and views.
     *
     * @param v the v
     */
    public void onClickEvent(View v) {
        // One throttle key covers every button here, so a tap refused by Throttle is ignored
        // whichever view sent it.
        if (!Throttle.tryAcquire("sclick:button-click")) {
            return;
        }
        switch (v.getId()) {
            case R.id.LayNavigation:
                openHomeActivity(0);
                break;
            // The menu 6 image and text, layNavItem6, and handler position 10 all open the same
            // Facebook URL.
            case R.id.imgNavMenu6:
            case R.id.txtNavMenu6:
                DialogHelper.getInstance().openUrl(NavigationActivity.this,
                        restaurantModel.getFacebookURL(), false);
                break;

            // Redeem checks, in order, login, the customer's stamp count, the saved cart string,
            // and then the parsed cart.
            case R.id.txtRedeemm:

                // When the user is not logged in, the tap is ignored with no visual change.
                if (!CustomerDetails.isLoggedIn()) {
                    return;
                }
                // With no customer or fewer than nine stamps, the button is disabled, dimmed and
                // the flow stops. Otherwise it takes the pressed look at 0.1 alpha.
                if (customerDetails == null || customerDetails.getNoOfStamp() < 9) {
                    binding.txtRedeem.setEnabled(false);
                    binding.txtRedeem.setAlpha(0.5f);
                    binding.txtRedeem.setTextColor(ContextCompat.getColor(this, R.color.color_item_qty));
                    return;
                } else {
                    binding.txtRedeem.setEnabled(true);
                    binding.txtRedeem.setAlpha(0.1f);
                    binding.txtRedeem.setTextColor(ContextCompat.getColor(this, R.color.colorblack));
                }
                Type type;
                String cartSavedData = PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "");
                // An empty saved cart string shows the dialog without any parsing.
                if (cartSavedData.isEmpty()) {
                    showEmptyCartDialog();
                    return;
                }

                // The TypeToken captures the generic type, so Gson builds an ArrayList of
                // CartModel.
                type = new TypeToken<ArrayList<CartModel>>() {
                }.getType();
                cartItems = new Gson().fromJson(
                        PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""),
                        type);

                // A cart that parses to null or to an empty list falls through to the empty-cart
                // dialog.
                if (cartItems != null && cartItems.size() > 0) {
                    // A non-empty cart with nine or more stamps opens HomeActivity at position 11.
                    if (customerDetails != null && customerDetails.getNoOfStamp() >= 9) {

                        openHomeActivity(11);
                        break;
                    }
                    openHomeActivity(0);
                    break;
                }
                // if cart is empty
                showEmptyCartDialog();
                break;
            // The bell and cart icons open positions 13 and 14.
            case R.id.imgBell:
                openHomeActivity(13);
                break;
            case R.id.imgCart:
                openHomeActivity(14);
                break;

            case R.id.layNavItem:
                // Generic nav items go through handleNavItemClick only when tagged. Untagged taps
                // are ignored.
                if (v.getTag() != null)
                    handleNavItemClick(v);
                break;
            case R.id.btnOk:
                // The flag is cleared before dismissing, because onResume shows the delete-account
                // message again on every resume while it is true.
                if (Constants.FLAG_SHOW_MESSAGE) {
                    Constants.FLAG_SHOW_MESSAGE = false;
                    DialogHelper.getInstance().dismissDialog();
                    return;
                }
                DialogHelper.getInstance().dismissDialog();
                break;

            // layNavItem1 to layNavItem5 map to positions 4, 2, 3, 1 and 8. Item 3 is gated on
            // saved user details, as in handleNavItemClick.
            case R.id.layNavItem1:
                openHomeActivity(4);
                break;
            case R.id.layNavItem2:
                openHomeActivity(2);
                break;
            case R.id.layNavItem3:
                if (PrefsHelper.getInstance().getString(PrefsHelper.userDetailsKey, "").length() > 0) {
                    openHomeActivity(3);
                } else {
                    Intent resultIntent = new Intent(NavigationActivity.this, LoginActivity.class);
                    resultIntent.putExtra(Constants.KEY_FROM_NAVIGATION, true);
                    startActivity(resultIntent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                }
                break;
            case R.id.layNavItem4:
                openHomeActivity(1);
                break;
            case R.id.layNavItem5:
                openHomeActivity(8);
                break;
            case R.id.layNavItem6:
                DialogHelper.getInstance().openUrl(NavigationActivity.this,
                        restaurantModel.getFacebookURL(), false);
                break;

        }
    }

    /**
     * Binds the layout and fills the views.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to be set before refreshViews, since every view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.new_activity_navigation);
        refreshViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onStop calls stopPolling as well. The second call does nothing because pollTimer is
        // already null.
        try {
            stopPolling();
        } catch (Exception e) {
            e.printStackTrace(); // logging purpose
        }
    }

    @Override
    public void onResponse(ApiEndpoint endPoint) {

        // Only GET_CUSTOMER is handled. Responses from other endpoints are ignored.
        switch (endPoint) {
            case GET_CUSTOMER:
                GetCustomerDetails getCustomerDetails = GetCustomerDetails.getGetCustomerDetails();
                // The stored stamp count is reset to 0 first. It stays 0 when there are no
                // details, or when neither side has points or stamps.
                PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, (0));
                if (getCustomerDetails != null) {
                    // This local shadows the field. The field is reloaded when refreshViews runs.
                    CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                    if (customerDetails != null) {
                        // Server values are copied when the server or the local customer has points
                        // or stamps above zero.
                        if (getCustomerDetails.getTotalRewardPoints() > 0 || getCustomerDetails.getNoOfStamp() > 0
                                || customerDetails.getTotalRewardPoints() > 0 || customerDetails.getNoOfStamp() > 0) {
                            // For example, with server stamps 0, server points 0 and local stamps
                            // 3, the condition holds because the local count is positive. The
                            // local count becomes 0 and so does the preference.
                            customerDetails.setNoOfStamp(getCustomerDetails.getNoOfStamp());
                            customerDetails.setTotalRewardPoints(getCustomerDetails.getTotalRewardPoints());
                            // Saving makes the next getCurrentLoginUser return these values, which
                            // refreshViews reads.
                            CustomerDetails.saveLoginUserCredentials(customerDetails);
                            PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, (customerDetails.getNoOfStamp()));
                            // The views are repainted only in this branch. Otherwise the
                            // preference is 0 but the stamp card keeps its old look until the next
                            // refresh.
                            refreshViews();
                        }
                    }
                }
                break;
        }
    }

    /**
     * A failed poll leaves the stored customer, the preference and the views unchanged.
     */
    @Override
    public void onError(String message, ApiEndpoint endPoint) {
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling.
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The message is shown on each resume while the flag is true. The btnOk case in
        // onClickEvent clears it.
        if (Constants.FLAG_SHOW_MESSAGE) {
            DialogHelper.getInstance().showMessage(NavigationActivity.this,
                    Constants.DELETE_ACCOUNT_MESSAGE, true,
                    AppUtils.getLocalizedString(NavigationActivity.this,
                            R.string.ok));
        }

        // The preference is synced from the stored customer before the repaint. With no stored
        // customer, the preference keeps its value.
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, (customerDetails.getNoOfStamp()));
        }
        refreshViews();
        // Polling starts after the first refresh, and the first fetch is scheduled with no delay.
        startPolling();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling is stopped here as well as in onPause.
        stopPolling();
    }

    /**
     * Fetches the customer details every ten seconds on the UI thread.
     */
    private void startPolling() {
        try {
            // Each call creates a new Timer. The cancel in onPause and onStop is what keeps only
            // one running across repeated resumes.
            pollTimer = new Timer();
            pollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The Timer runs its task on a background thread, so each fetch is posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            fetchCustomerDetails();
                        }
                    });
                }
            }, 0, 10000L);
        } catch (Exception e) {
            e.printStackTrace(); // logging purpose
        }
    }

    private void stopPolling() {
        if (pollTimer != null) {
            // cancel stops further runs and purge drops the cancelled tasks. Nulling the field
            // lets a later start create a fresh Timer and makes repeated stops harmless.
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }

    private void fetchCustomerDetails() {
        // A new request object is built on each poll, with this activity as both Context and
        // callback. Results arrive through onResponse or onError.
        GetCustomerDetails getCustomerDetails = new GetCustomerDetails();
        getCustomerDetails.getCustomerDetails(NavigationActivity.this, NavigationActivity.this);
    }
}
