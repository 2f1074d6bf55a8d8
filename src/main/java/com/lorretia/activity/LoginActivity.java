/*
 * Runs the login screen. It checks that the mobile number and password are not blank, then sends
 * them through CustomerDetails.loginUser with this activity as the callback. A successful result
 * routes onward using the flags read from the launching intent in initViews. The same callbacks
 * also handle the forgot-password request, whose dialog is rebuilt on each open. focusedField and
 * forgotPasswordFailed carry state from an error message to the later btnOk click, which refocuses
 * the field or reopens the dialog. onCreate must bind the layout before initViews, since all view
 * setup goes through binding.
 */
package com.lorretia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.analytics.Throttle;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.DetailsFormBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.ForgotPassword;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;
import com.lorretia.validation.ValidationUtils;

import org.json.JSONObject;

public class LoginActivity extends GlobalActivity implements ApiCallback {

    /**
     * Set by showFieldError and never cleared. Every later btnOk click, including one after a
     * login error, refocuses this field and opens the keyboard.
     */
    private EditText focusedField;
    /**
     * Replaced with a new Dialog on each showForgotPasswordDialog call. submitForgotPassword
     * dismisses whichever instance is stored here.
     */
    private Dialog forgotPassDialog;
    /**
     * Holds the typeface captured from edtMobileNo in initViews, before setupTexts changes it.
     */
    private Typeface typeface;
    /**
     * Read from the "from_cart" extra. With hasReward, it picks the HomeActivity branch in
     * proceedAfterLogin, and both are forwarded to RegistrationActivity.
     */
    private boolean fromCart = false;
    private boolean hasReward = false;
    /**
     * When true, a successful login leaves through onBackPressed and skips the activity routing in
     * proceedAfterLogin.
     */
    private boolean fromLikePage = false;
    /**
     * Set only by a FORGOT_PASSWORD error and consumed by the next btnOk click, which reopens the
     * forgot-password dialog once.
     */
    private boolean forgotPasswordFailed = false;
    /**
     * Created in initViews. Phone and password are written into it just before each login request.
     */
    public CustomerDetails customerDetails;
    public ForgotPassword forgotPassword;
    private DetailsFormBinding binding;
    private RestaurantModel restaurant;
    /**
     * Tracks the eye toggle so each imgEye click flips between the hidden and visible input types.
     * Registering resets it.
     */
    private boolean passwordVisible = false;

    /**
     * Read from the KEY_FROM_LOCATION extra. It makes onBackPressed start NavigationActivity and
     * is forwarded to registration.
     */
    private boolean openNavigationOnBack = false;
    /**
     * Read from the KEY_FROM_NAVIGATION extra. proceedAfterLogin finishes early when it is set,
     * but still carries on with its routing.
     */
    private boolean finishOnBack = false;

    // ===========================================================
    // Initialization
    // ===========================================================

    private void initViews() {
        updateCartBadge(binding.headerInclude);
        AppUtils.getInstance().attachHideKeyboardListener(binding.rootLayout);
        showTitle(AppUtils.getLocalizedString(this, R.string.login));

        // Runs after updateCartBadge, so whatever visibility that call left on layBadge is
        // replaced with INVISIBLE, which keeps its space in the header.
        binding.headerInclude.layBadge.setVisibility(View.INVISIBLE);
        binding.headerInclude.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.colorwhite));
        // Captured before setupTexts replaces edtMobileNo's typeface. The password field reuses it,
        // and the eye toggle reapplies it because changing the input type can reset the typeface.
        typeface = binding.edtMobileNo.getTypeface();
        binding.edtPassword.setTypeface(typeface);

        Intent intent = getIntent();
        // Each flag is read only when its extra is present. A missing extra leaves the field's
        // false default.
        if (intent.getExtras() != null) {
            if (intent.hasExtra("from_cart"))
                fromCart = intent.getBooleanExtra("from_cart", false);
            if (intent.hasExtra(Constants.KEY_FROM_LOCATION))
                openNavigationOnBack = intent.getBooleanExtra(Constants.KEY_FROM_LOCATION, false);
            if (intent.hasExtra(Constants.KEY_FROM_NAVIGATION))
                finishOnBack = intent.getBooleanExtra(Constants.KEY_FROM_NAVIGATION, false);
            if (intent.hasExtra("has_reward"))
                hasReward = intent.getBooleanExtra("has_reward", false);
            if (intent.hasExtra("like_Page"))
                fromLikePage = intent.getBooleanExtra("like_Page", false);
        }

        customerDetails = new CustomerDetails();
        binding.headerInclude.imgCart.setImageResource(R.mipmap.ic_msg);
        // May be null. Both here and in showForgotPasswordDialog, the ISD code is only read after
        // a null check.
        restaurant = RestaurantModel.getRestaurantModel();
        // The code is written into txtCode even though the label is hidden below. Making the
        // view visible again is enough to show it.
        if (restaurant != null && !restaurant.getISDCode().equals("")) {
            binding.txtCode.setText(restaurant.getISDCode());
        }

        binding.txtCode.setVisibility(View.GONE);

        setupLoginEditorAction();
        setupTexts();
    }

    /**
     * Records the field for the btnOk handler, which refocuses it and opens the keyboard after the
     * message is dismissed.
     */
    private void showFieldError(EditText field, String message) {
        focusedField = field;
        DialogHelper.getInstance().showMessage(this, message, false,
                AppUtils.getLocalizedString(this, R.string.ok));
    }

    /**
     * A phone number that is blank after trimming keeps the dialog open and shows a message.
     * Otherwise the dialog closes before the request, and the untrimmed text is sent. The result
     * comes back through onResponse or onError as FORGOT_PASSWORD.
     */
    private void submitForgotPassword(AlertForgotPassBinding forgotBinding,
                                      ApiCallback callback) {
        if (ValidationUtils.isBlank(forgotBinding.edtActivationKey.getText().toString().trim())) {
            DialogHelper.getInstance().showMessage(this,
                    AppUtils.getLocalizedString(this, R.string.add_your_number),
                    false, "ok");
        } else {
            forgotPassDialog.dismiss();
            // A new ForgotPassword is made for each request and kept in the public field. The
            // response is later read back through ForgotPassword.getObjResponse.
            forgotPassword = new ForgotPassword();
            forgotPassword.callForgotPassAPI(forgotBinding.edtActivationKey.getText().toString(),
                    this, callback);
        }
    }

    /**
     * Enter or Done on the password field runs the same path as tapping the login button,
     * including the click throttle. btnLogin carries the login label, and onClickEvent
     * dispatches on its id, so that id must be btnLogin. Returning false leaves the default editor
     * handling in place.
     */
    private void setupLoginEditorAction() {
        binding.edtPassword
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // A hardware Enter key arrives with a KeyEvent, while a keyboard Done
                        // action can arrive with a null event. The null check guards getKeyCode,
                        // and either test alone triggers login.
                        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                                || (actionId == EditorInfo.IME_ACTION_DONE)) {
                            onClickEvent(binding.btnLogin);
                        }
                        return false;
                    }
                });
    }

    /**
     * edtMobileNo holds the mobile number and edtPassword holds the password, as the hints set here
     * show.
     */
    private void setupTexts() {
        binding.txtMobileNo.setText(AppUtils.getLocalizedString(this, R.string.mobile_no));
        binding.txtPassword.setText(AppUtils.getLocalizedString(this, R.string.password));
        binding.txtForgotPassword.setText(AppUtils.getLocalizedString(this, R.string.forgot_password));
        binding.txtNotMember.setText(AppUtils.getLocalizedString(this, R.string.not_a_member));
        binding.btnLogin.setText(AppUtils.getLocalizedString(this, R.string.login));
        binding.btnRegister.setText(AppUtils.getLocalizedString(this, R.string.register_now));

        // OR-ing with the current flags adds the underline and keeps the paint flags already set.
        binding.txtForgotPassword
                .setPaintFlags(binding.txtForgotPassword.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);

        binding.edtMobileNo.setHint(AppUtils.getLocalizedString(this, R.string.hint_mobileno));
        binding.edtPassword.setHint(AppUtils.getLocalizedString(this, R.string.txtHintPassword));

        binding.edtMobileNo.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Medium.otf"));
        binding.btnRegister.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnLogin.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.edtMobileNo.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Medium.otf"));
        binding.txtMobileNo.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtPassword.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtForgotPassword.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNotMember.setTypeface(BaseApplication.typefaceCache
                .get("FF_DIN_Condensed_Black_0.otf"));
    }

    // ===========================================================
    // Validation
    // ===========================================================

    private boolean validateLoginFields() {
        // Fields are checked in order and the first blank one wins. With both blank, only the
        // mobile-number message shows and focusedField becomes edtMobileNo. Text of only spaces
        // counts as blank here, but the login request sends the untrimmed text.
        if (ValidationUtils.isBlank(binding.edtMobileNo.getText().toString().trim())) {
            showFieldError(binding.edtMobileNo, AppUtils.getLocalizedString(this, R.string.add_your_number));
            return false;
        }
        if (ValidationUtils.isBlank(binding.edtPassword.getText().toString().trim())) {
            showFieldError(binding.edtPassword, AppUtils.getLocalizedString(this, R.string.Enter_Password));
            return false;
        }
        return true;
    }

    // ===========================================================
    // Dialogs
    // ===========================================================

    private void showForgotPasswordDialog() {
        // Built from scratch on every call, so the number field starts empty each time, including
        // when it reopens after a failure.
        forgotPassDialog = new Dialog(this, R.style.DialogTheme);
        forgotPassDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forgotPassDialog.setCanceledOnTouchOutside(true);
        forgotPassDialog.setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertForgotPassBinding forgotBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        forgotBinding.txtTitle.setText(AppUtils.getLocalizedString(this, R.string.Retrive_password));
        forgotBinding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotBinding.isdCodeText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotBinding.edtActivationKey.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        forgotPassDialog.setContentView(forgotBinding.getRoot());

        // Sets the window to full screen. This runs after setContentView, on the window of the
        // dialog just created.
        forgotPassDialog.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // Mirrors initViews: the code is written into isdCodeText, then the view is hidden on the
        // next step.
        if (restaurant != null && !restaurant.getISDCode().equalsIgnoreCase("")) {
            forgotBinding.isdCodeText.setText(restaurant.getISDCode());
        }

        forgotBinding.isdCodeText.setVisibility(View.GONE);

        // Captured because inside the anonymous listeners below, this refers to the listener
        // rather than the activity.
        final ApiCallback callback = this;

        forgotBinding.edtActivationKey
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                                || (actionId == EditorInfo.IME_ACTION_DONE)) {
                            submitForgotPassword(forgotBinding, callback);
                        }
                        return false;
                    }
                });

        forgotBinding.btnNo.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        // Both the No button and a cancel by touch outside or back close the
                        // dialog without sending anything.
                        forgotPassDialog.hide();
                        forgotPassDialog.dismiss();
                    }
                });

        forgotBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForgotPassword(forgotBinding, callback);
            }
        });

        // If show throws, the error is only logged and no dialog appears.
        try {
            if (forgotPassDialog != null)
                forgotPassDialog.show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // ===========================================================
    // Post-login actions
    // ===========================================================

    private void syncLoginUserState() {
        // Returns early when no user is stored. Otherwise it copies the user's badge count, as a
        // string, into the stored CheckVersionModel and the stamp count into preferences.
        CustomerDetails loggedInUser = CustomerDetails.getCurrentLoginUser();
        if (loggedInUser == null) return;
        CheckVersionModel versionModel = CheckVersionModel
                .getCheckVersionModelDetails();
        versionModel.setBadgCount(String.valueOf(loggedInUser.getBadgCount()));
        CheckVersionModel.setCheckVersionModel(versionModel);
        PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey,
                loggedInUser.getNoOfStamp());
    }

    /**
     * Called for a successful CUSTOMER_LOGIN. It records the first-order discount preference
     * before any navigation.
     */
    private void proceedAfterLogin() {
        saveDiscountPreference();

        // finish does not end this method, so the routing below still runs afterwards.
        if (finishOnBack) {
            finish();
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);
        }

        // onBackPressed finishes this activity and may start NavigationActivity when
        // openNavigationOnBack is set.
        if (fromLikePage) {
            onBackPressed();
            return;
        }

        Intent intent;
        // From the cart with a reward, HomeActivity gets "MenuPos " = 5 and from_cart = true.
        // Without a reward, it gets "MenuPos " = 11 only. Outside the cart flow,
        // NavigationActivity opens with no extras.
        if (fromCart) {
            if (hasReward) {
                intent = new Intent(this, HomeActivity.class);
                intent.putExtra("MenuPos ", 5);
                intent.putExtra("from_cart", true);
            } else {
                intent = new Intent(this, HomeActivity.class);
                intent.putExtra("MenuPos ", 11);
            }
        } else {
            intent = new Intent(this, NavigationActivity.class);
        }
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Stores true only when the logged-in user is new and the restaurant's isFirstOrderDiscount is
     * above 0. A new user with a value of 0 stores false. Both lookups are dereferenced directly,
     * so this relies on a stored login user and restaurant model.
     */
    private void saveDiscountPreference() {
        CustomerDetails loggedInUser = CustomerDetails.getCurrentLoginUser();
        boolean firstOrder = loggedInUser.isNewCustomer()
                && RestaurantModel.getRestaurantModel()
                .isFirstOrderDiscount() > 0;
        PrefsHelper.putBoolean(PrefsHelper.isFirstOrderKey,
                firstOrder);
    }

    // ===========================================================
    // Override
    // ===========================================================

    @Override
    public void onResponse(ApiEndpoint apiEndPoint) {
        switch (apiEndPoint) {
            case CUSTOMER_LOGIN:
                // proceedAfterLogin runs first. Because finish and startActivity return at once,
                // syncLoginUserState still runs in this same call.
                proceedAfterLogin();
                syncLoginUserState();
                break;

            case FORGOT_PASSWORD:
                try {
                    // The message text is looked up under the key held in R.string.key_message.
                    // Any JSON or lookup exception is only logged, and no message is shown.
                    JSONObject response = ForgotPassword.getObjResponse();
                    DialogHelper.getInstance().showMessage(this,
                            response.getString(getString(R.string.key_message)), true,
                            AppUtils.getLocalizedString(this, R.string.ok));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, ApiEndpoint apiEndPoint) {
        switch (apiEndPoint) {
            case FORGOT_PASSWORD:
                // Lets btnOk reopen the forgot-password dialog after this error message. A
                // CUSTOMER_LOGIN error only shows the message.
                forgotPasswordFailed = true;
                break;
        }
        DialogHelper.getInstance()
                .showMessage(this, errorMsg, false,
                        AppUtils.getLocalizedString(this, R.string.ok));
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void onBackPressed() {
        // Both branches finish with the same right-slide animation. They differ only in starting
        // NavigationActivity first.
        if (openNavigationOnBack) {
            startActivity(new Intent(this, NavigationActivity.class));
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);
            finish();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_right);
        }
    }

    public void onClickEvent(View view) {
        // Clicks refused by the throttle are dropped silently. The same key string is used in
        // MainActivity.
        if (!Throttle.tryAcquire("sclick:button-click"))
            return;
        switch (view.getId()) {
            case R.id.layBack:
                onBackPressed();
                break;

            case R.id.btnLogin:
                try {
                    // If validation fails, showFieldError has already shown a message and no
                    // request is sent.
                    if (validateLoginFields()) {
                        customerDetails.setPhone(binding.edtMobileNo
                                .getText().toString());
                        customerDetails.setPassword(binding.edtPassword
                                .getText().toString());
                        // The activity serves as both context and callback. The login result
                        // arrives in onResponse or onError, and an exception while
                        // building the request is only logged.
                        customerDetails.loginUser(this, this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.txtForgotPassword:
                showForgotPasswordDialog();
                break;

            case R.id.btnRegister:
                // Clears the inputs and the eye state, then forwards the location, cart and reward
                // flags. fromLikePage and finishOnBack are not passed on.
                passwordVisible = false;
                binding.edtMobileNo.setText("");
                binding.edtPassword.setText("");
                Intent intent = new Intent(this, RegistrationActivity.class);
                intent.putExtra(Constants.KEY_FROM_LOCATION, openNavigationOnBack);
                intent.putExtra("from_cart", fromCart);
                intent.putExtra("has_reward", hasReward);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left,
                        R.anim.slide_out_left);
                finish();
                break;

            case R.id.imgEye:
                // Does nothing while the password is blank after trimming, so passwordVisible only
                // changes when there is text.
                if (!((binding.edtPassword.getText()
                        .toString().trim().isEmpty()))) {
                    if (passwordVisible) {
                        passwordVisible = false;
                        binding.edtPassword
                                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        passwordVisible = true;
                        binding.edtPassword
                                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // Moves the caret back to the end after the input type changes, then reapplies
                    // the saved typeface.
                    binding.edtPassword
                            .setSelection(binding.edtPassword.length());
                    binding.edtPassword.setTypeface(typeface);
                }
                break;

            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                // Reopens a fresh forgot-password dialog once after a failed request, then clears
                // the flag.
                if (forgotPasswordFailed) {
                    forgotPasswordFailed = false;
                    showForgotPasswordDialog();
                }
                if (focusedField != null) {
                    // Posted 100 ms later so the focus and keyboard requests run after the dialog
                    // dismissal has been handled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            focusedField.requestFocus();
                            AppUtils.getInstance().showKeyboard(focusedField);
                        }
                    }, 100);
                }
                break;

            case R.id.btnCancel:
                DialogHelper.getInstance().dismissDialog();
                break;
        }
    }

    // ===========================================================
    // LifeCycle Callbacks
    // ===========================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initViews, which reads every view through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // A static flag set each time this screen is created. Nothing in this class resets it.
        Constants.loginOpened = true;
        initViews();
    }
}
