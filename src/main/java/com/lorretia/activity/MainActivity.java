/*
 * Runs startup as a chain of requests, each using this activity as the ApiCallback. The
 * app-messages response starts both the restaurant and customer-details requests. The restaurant
 * response starts the version check, so that check waits for restaurant data but not for customer
 * details. The version result either moves straight to LocationSelectionActivity, shows an update
 * dialog whose buttons lead on through onClickEvent, or shows the maintenance panel. Notification
 * extras from the launching intent are carried to the next screen.
 */
package com.lorretia.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.ActionBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.AppMessagesModel;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.GetCustomerDetails;
import com.lorretia.models.RestaurantModel;
import com.lorretia.analytics.Throttle;
import com.lorretia.util.AppUtils;
import com.lorretia.util.CrashHandler;
import com.lorretia.validation.ValidationUtils;

public class MainActivity extends AppCompatActivity implements ApiCallback {

    public static final String TAG = "MainActivity";
    private ActionBaseBinding binding;
    /**
     * The empty default means no notification extras are forwarded when the launching intent had
     * none.
     */
    private String notificationMsg = "";
    private int notificationType = 0, noOfStamp = 0;
    /**
     * Set true whenever an update dialog is shown. btnYes and btnNo each act only while it is true
     * and clear it, so one dialog leads to at most one action.
     */
    private boolean isUpdate = false;

    // ===========================================================
    // Initialization
    // ===========================================================

    private void setupFontsAndExtras() {
        binding.btnOkUnderCons.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtVersion.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtUnderMaintenance.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));

        // Missing extras keep the defaults. Both fields are read before fetchAppMessages starts
        // the chain that may end in goToLocationSelection.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("notification_msg")) {
                notificationMsg = intent.getStringExtra("notification_msg");
            }
            if (intent.hasExtra("notification_type")) {
                notificationType = intent.getIntExtra("notification_type", 0);
            }
        }
    }

    // ===========================================================
    // App Flow Steps
    // ===========================================================

    private void fetchAppMessages() {
        new AppMessagesModel().getAppMessagesAPI(this, this, false);
    }

    private void fetchRestaurant() {
        new RestaurantModel().getRestaurantData(this, this, false);
    }

    private void checkAppVersion() {
        new CheckVersionModel().callCheckVersionApi(this, this);
    }

    private void fetchCustomerDetails() {
        // Requests details only when logged in with a stored user. A logged-out start resets the
        // stored stamp count to 0.
        if (CustomerDetails.isLoggedIn()) {
            CustomerDetails user = CustomerDetails.getCurrentLoginUser();
            if (user != null) {
                GetCustomerDetails cust = new GetCustomerDetails();
                cust.getCustomerDetails(this, this);
            }
        } else {
            PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, 0);
        }
    }

    // ===========================================================
    // Helpers
    // ===========================================================

    private void openUpdateUrl() {
        try {
            // Clears isUpdate before opening the link, and does nothing when the stored URL is
            // empty. If no app can open it, the error is logged and this screen stays open.
            if (isUpdate) {
                isUpdate = false;
                CheckVersionModel model = CheckVersionModel
                        .getCheckVersionModelDetails();
                if (model != null && !model.getUrl().equals("")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse(model.getUrl())));
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void handleVersionCheck() {
        CheckVersionModel model = CheckVersionModel.getCheckVersionModelDetails();
        // When approved, update type 0 moves on at once, and types 1 and 2 both show the update
        // dialog with isUpdate set. Those two differ only in which button label is localized. Any
        // other type leaves the screen as it is. When not approved, the maintenance panel shows,
        // and its button only finishes the activity.
        if (model.getIsAppApproved() == Constants.APP_APPROVED) {
            switch (model.getIsUpdateType()) {
                case 0:
                    isUpdate = false;
                    goToLocationSelection();
                    break;
                case 1:
                    isUpdate = true;
                    DialogHelper.getInstance().showUpdateDialog(
                            this,
                            model.getUpdateMessage(),
                            true,
                            getString(R.string.cancel),
                            AppUtils.getLocalizedString(this, R.string.str_btn_edit_update),
                            model);
                    break;
                case 2:
                    isUpdate = true;
                    DialogHelper.getInstance().showUpdateDialog(
                            this,
                            model.getUpdateMessage(),
                            true,
                            AppUtils.getLocalizedString(this, R.string.cancel),
                            getString(R.string.str_btn_edit_update),
                            model);
                    break;
            }
        } else {
            binding.layUnderContruction.setVisibility(View.VISIBLE);
            binding.txtUnderMaintenance.setText(model.getMaintenanceMsg());
        }
    }

    private void goToLocationSelection() {
        Intent intent = new Intent(this, LocationSelectionActivity.class);
        // Forwards the message and its type only when the message is not blank. A type without a
        // message is dropped.
        if (!ValidationUtils.isBlank(notificationMsg)) {
            intent.putExtra("notification_msg", notificationMsg);
            intent.putExtra("notification_type", notificationType);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
        this.finish();
    }

    // ===========================================================
    // Override
    // ===========================================================

    @Override
    public void onResponse(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {

            // Starts two requests at once. Only the restaurant response continues the chain to the
            // version check.
            case APP_MESSAGES:
                fetchRestaurant();
                fetchCustomerDetails();
                break;

            case RESTAURANT:
                checkAppVersion();
                break;

            case CHECKVERSION:
                handleVersionCheck();
                break;

            case GET_CUSTOMER:
                // Copies the fetched profile onto the stored login user and saves it, and also
                // writes the stamp count to preferences. Nothing happens when either object is
                // null.
                GetCustomerDetails cust = GetCustomerDetails.getGetCustomerDetails();
                if (cust != null) {
                    CustomerDetails user = CustomerDetails.getCurrentLoginUser();
                    if (user != null) {
                        user.setFirstname(cust.getFirstname());
                        user.setLastName(cust.getLastName());
                        user.setCustomerId(cust.getCustomerId());
                        user.setEmailId(cust.getEmailId());
                        user.setPhone(cust.getPhone());
                        user.setVerified(cust.isVerified());
                        user.setTotalRewardPoints(cust.getTotalRewardPoints());
                        user.setLoyaltynumber(cust.getLoyaltynumber());
                        user.setNoOfStamp(cust.getNoOfStamp());
                        noOfStamp = cust.getNoOfStamp();
                        PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, noOfStamp);
                        CustomerDetails.saveLoginUserCredentials(user);
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, ApiEndpoint apiEndPoint) {
        // Only shows the message. The next step of the chain starts only in onResponse, so after
        // any error no further request is made.
        DialogHelper.getInstance().showMessage(
                this, errorMsg, false,
                AppUtils.getLocalizedString(this, R.string.ok));
    }

    // ===========================================================
    // Click Events
    // ===========================================================

    public void onClickEvent(View view) {
        // Shares the click-throttle key with LoginActivity. A refused click does nothing.
        if (!Throttle.tryAcquire("sclick:button-click"))
            return;
        switch (view.getId()) {
            case R.id.btnOkUnderCons:
                MainActivity.this.finish();
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.btnYes:
                DialogHelper.getInstance().dismissDialog();
                openUpdateUrl();
                break;
            case R.id.btnNo:
                DialogHelper.getInstance().dismissDialog();
                // Dismissing the update dialog with No continues to location selection, but only
                // while an update dialog is active.
                if (isUpdate) {
                    isUpdate = false;
                    goToLocationSelection();
                }
                break;
        }
    }

    // ===========================================================
    // LifeCycle Callbacks
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installed before the layout and the first request, so later uncaught exceptions on any
        // thread go to CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Shows the app version after the str_version label text.
        binding.txtVersion.setText(getResources().getString(R.string.str_version)
                + AppUtils.getAppVersionName());

        AppUtils.getKeyHash();

        setupFontsAndExtras();
        // Started last, after the extras are read, since this chain can end in
        // goToLocationSelection, which uses them.
        fetchAppMessages();
    }
}
