/*
 * Runs the sign-up screen and, when opened with the my-account flag, the profile-edit screen over
 * the same form of first name, last name, mobile, email and password. onCreate binds the layout,
 * calls initViews and then reads the intent extras, so edit mode replaces the labels and empty
 * model that initViews set up. A register tap validates the form, copies the trimmed text into
 * customerDetails and calls registerUser with this activity as the callback. onResponse or onError
 * then shows a DialogHelper message. Fields set before each message (profileUpdated,
 * firstOrderDiscountShown, errorDialogShown, focusField) decide what the shared OK button does in
 * onClickEvent.
 */
package com.lorretia.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.analytics.Throttle;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.ActivityRegistrationBinding;
import com.lorretia.databinding.WebDialogBaseBinding;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CheckVersionModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;
import com.lorretia.validation.ValidationUtils;

/**
 * Acts as its own ApiCallback, so every server result for registerUser comes back to onResponse or
 * onError here. onClickEvent dispatches clicks by view id, and the keyboard's Done action on the
 * password field also calls it.
 */
@SuppressLint ( "SetJavaScriptEnabled" ) public class RegistrationActivity extends GlobalActivity implements ApiCallback {


    // Set when the terms or privacy message is shown, so the next OK tap only clears it instead of
    // focusing a field.
    boolean errorDialogShown = false;
    private ActivityRegistrationBinding binding;
    // Holds a new empty model from initViews in register mode. In edit mode fillUserDetails
    // replaces it with the logged-in user, which may be null, so the register tap creates a new
    // one when needed.
    private CustomerDetails customerDetails;
    // Tracks which password input type imgEye last applied; starts hidden.
    private boolean passwordVisible = false;
    // Read from the KEY_FROM_MY_ACCOUNT extra. It switches the title, the checks in validateInput,
    // the back navigation and how a REGISTER response is handled.
    private boolean editMode = false;
    // Sent back to LoginActivity under KEY_FROM_LOCATION when back is pressed in register mode.
    private boolean fromLocation = false;
    // Together with hasReward, picks the menu position extra that navigateToHome sends to
    // HomeActivity.
    private boolean fromCart = false;
    private boolean hasReward = false;
    // Set after a successful edit-mode update so the next OK tap closes this screen. The tap
    // clears it first.
    private boolean profileUpdated = false;
    // Set when the first-order discount message is shown so the next OK tap moves on to
    // HomeActivity.
    private boolean firstOrderDiscountShown = false;
    // Captured in initViews from the mobile field before setLabelsAndFonts sets a cached font on
    // it, so it keeps the layout's original typeface for the password field.
    private Typeface fieldTypeface;
    // 1 when the checkbox is ticked, 0 otherwise
    private int termsAccepted = 0;
    // Same 0/1 convention as termsAccepted, toggled by imgSelectSignUp and required only in
    // register mode.
    private int privacyAccepted = 0;
    private String pendingText = "";
    // The field named by the last validation message. After OK is tapped with no other flag set,
    // focusEditField focuses it. It is never reset, so a later server error also refocuses it.
    private EditText focusField;
    // Kept in a field so the close image's listener can dismiss the web dialog it belongs to.
    private Dialog dialog;

    // Runs only in edit mode, after initViews, so it overrides the register label that
    // setLabelsAndFonts put on the button. With a logged-in user it copies each stored value into
    // its field and hides the terms and privacy rows, which edit-mode validation never checks.
    // With no user the fields stay empty and customerDetails becomes null.
    private void fillUserDetails () {
        binding.btnRegister.setText ( AppUtils.getLocalizedString ( this,R.string.update ) );
        customerDetails = CustomerDetails.getCurrentLoginUser ();
        if (customerDetails != null) {
            binding.edtFirstName.setText ( customerDetails.getFirstname () );
            binding.edtMobile.setText ( customerDetails.getPhone () );
            binding.edtEmail.setText ( customerDetails.getEmailId () );
            binding.edtPassword.setText ( customerDetails.getPassword () );
            binding.edtLastName.setText ( customerDetails.getLastName ()) ;
            // Moves each cursor to the end of the filled-in text so typing appends rather than
            // inserts at the start.
            binding.edtFirstName.setSelection ( binding.edtFirstName.length () );
            binding.edtLastName.setSelection ( binding.edtLastName.length () );
            binding.edtPassword.setSelection ( binding.edtPassword.length () );
            binding.edtEmail.setSelection ( binding.edtEmail.length () );
            binding.edtMobile.setSelection ( binding.edtMobile.length () );
            binding.layTerms.setVisibility ( View.GONE );
            binding.layPrivacy.setVisibility ( View.GONE );
        }
    }

    // Only records the field and shows the message. Focusing happens later, when OK is tapped and
    // the btnOk branch reaches focusEditField.
    private void showFieldError(EditText field, String message) {
        focusField = field;
        DialogHelper.getInstance ().showMessage ( this, message, true,
                AppUtils.getLocalizedString ( this,R.string.ok ) );
    }

    // Called from onCreate before the extras are read, so editMode is still false here. The
    // typeface must be read before setLabelsAndFonts runs, which sets cached fonts on every field
    // except the password field.
    private void initViews () {

        customerDetails = new CustomerDetails ();
        fieldTypeface = binding.edtMobile.getTypeface ();
        binding.edtPassword.setTypeface(fieldTypeface);
        AppUtils.getInstance ().attachHideKeyboardListener ( binding.rootLayout );
        setupEditorAction ();
        setLabelsAndFonts();

    }

    // Opens a full-screen dialog with a JavaScript-enabled WebView. DialogWebViewClient runs the
    // spinning loader and shows the page wrapper once loading finishes. With a null or empty url
    // nothing loads and the wrapper stays hidden.
    private void showWebDialog ( String url ) {
        dialog = new Dialog ( this,
                R.style.DialogTheme );
        // With cancelling and outside touches off, the close image is the only way to leave the
        // dialog.
        dialog.setCancelable ( false );
        dialog.setCanceledOnTouchOutside ( false );
        WebDialogBaseBinding dialogBinding = DataBindingUtil.
                inflate ( (LayoutInflater) getSystemService ( Context.LAYOUT_INFLATER_SERVICE ), R.layout.custom_dialog_alert, null, false );
        dialogBinding.forkImage.setColorFilter ( ContextCompat.getColor ( RegistrationActivity.this, R.color.colorwhite ) );
        dialogBinding.spoonImage.setColorFilter ( ContextCompat.getColor ( RegistrationActivity.this,R.color.colorwhite ) );
        dialogBinding.dialogLayout.setBackgroundColor ( ContextCompat.getColor ( RegistrationActivity.this,
                R.color.colorwhite ) );
        dialogBinding.webView.getSettings ().setJavaScriptEnabled ( true );
        // The client is attached before loadUrl so its loader animations start and the first
        // page's start and finish events reach it.
        dialogBinding.webView.setWebViewClient ( new DialogWebViewClient ( dialogBinding ) );
        if (url != null && url.length () > 0) {
            dialogBinding.webView.loadUrl ( url );
        } else {
            dialogBinding.wrapperLayout.setVisibility ( View.GONE );
        }


        dialogBinding.closeImage.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick ( View v ) {
                dialog.dismiss ();
            }
        } );

        dialog.setContentView ( dialogBinding.getRoot () );
        // The window size is set after setContentView so the dialog fills the screen instead of
        // wrapping its content.
        dialog.getWindow ().setLayout ( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT );
        // Exceptions from show are printed and otherwise ignored, leaving the dialog unshown.
        try {
            if (dialog != null && !dialog.isShowing ()) {
                dialog.show ();
            }
        }catch ( Exception ex ) {
            ex.printStackTrace ();

        }
    }



    // Applies localized text through AppUtils and fonts looked up by file name in
    // BaseApplication.typefaceCache. Inputs, the terms text and the privacy link get the medium
    // face; labels and the register button get the black face. The password input is left alone so
    // it keeps fieldTypeface.
    private void setLabelsAndFonts(){
        binding.txtFirstNameLabel.setText(AppUtils.getLocalizedString(this, R.string.txt_first_name));
        binding.txtMobileLabel.setText(AppUtils.getLocalizedString(this, R.string.mobile_no));
        binding.txtEmailLabel.setText(AppUtils.getLocalizedString(this, R.string.email_id));
        binding.txtPasswordLabel.setText(AppUtils.getLocalizedString(this, R.string.password));
        binding.btnRegister.setText(AppUtils.getLocalizedString(this, R.string.register));
        binding.edtFirstName.setHint(AppUtils.getLocalizedString(this, R.string.hint_name));
        binding.edtLastName.setHint(AppUtils.getLocalizedString(this, R.string.enter_your_last_name));
        binding.edtMobile.setHint(AppUtils.getLocalizedString(this, R.string.hint_mobileno));
        binding.edtEmail.setHint(AppUtils.getLocalizedString(this, R.string.hint_emailid));
        binding.edtPassword.setHint(AppUtils.getLocalizedString(this, R.string.txtHintPassword));

		binding.edtFirstName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
		binding.edtMobile.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
		binding.edtLastName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
		binding.edtEmail.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
		binding.txtFirstNameLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		binding.txtLastNameLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtMobileLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtEmailLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtPasswordLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

		binding.btnRegister.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

		binding.txtTermsLabel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
		binding.txtPrivacy.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        binding.txtPrivacy.setText(AppUtils.getLocalizedString(this, R.string.privacy_text_value));
        // ORs the underline flag into the existing paint flags so other flags on the privacy text
        // are kept.
        binding.txtPrivacy.setPaintFlags(binding.txtPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }



    // Routes the keyboard's Done action, or an Enter key event, through onClickEvent with the
    // register button. Keyboard submits therefore pass through the same throttle, validation and
    // registration as a tap.
    private void setupEditorAction () {
        binding.edtPassword.setImeOptions ( EditorInfo.IME_ACTION_DONE );
        binding.edtPassword.setOnEditorActionListener ( new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction ( TextView view, int action, KeyEvent event ) {
                if ((event != null && (event.getKeyCode () == KeyEvent.KEYCODE_ENTER))
                        || (action == EditorInfo.IME_ACTION_DONE)) {
                    // submitting from the keyboard behaves like tapping the register button
                    onClickEvent ( binding.btnRegister );
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs after the submit.
                return false;
            }
        } );

    }

    // Does nothing when no field has been recorded. The 100 ms delayed post lets the dialog
    // dismissed in the btnOk branch go away before focus and the keyboard move to the field.
    private void focusEditField () {
        if (focusField != null) {
            new Handler ().postDelayed ( new Runnable () {
                @Override
                public void run () {
                    focusField.requestFocus ();
                    AppUtils.getInstance ().showKeyboard ( focusField );
                }
            }, 100 );
        }
    }


    // Checks run in a fixed order and the first failure shows its message and returns false: first
    // name, last name, mobile, blank email, email pattern, password, then, in register mode only,
    // terms and privacy. Edit mode passes the untrimmed email and password text to isBlank, while
    // register mode trims them. Both modes test the untrimmed email against the pattern.
    private boolean validateInput () {
        if ( editMode ) {
            if (ValidationUtils.isBlank ( binding.edtFirstName.getText ().toString ().trim () )) {
                showFieldError ( binding.edtFirstName , AppUtils.getLocalizedString ( this,R.string.add_your_name ));
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtLastName.getText ().toString ().trim () )) {
                showFieldError ( binding.edtLastName , AppUtils.getLocalizedString ( this,R.string.please_enter_your_last_name ) );
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtMobile.getText ().toString ().trim () )) {
                showFieldError ( binding.edtMobile , AppUtils.getLocalizedString ( this,R.string.add_your_number ) );
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtEmail.getText ().toString () )) {
                showFieldError ( binding.edtEmail , AppUtils.getLocalizedString ( this,R.string.enter_email) );
                return false;
            } else if (ValidationUtils.failsPattern ( binding.edtEmail.getText ().toString (), Patterns.EMAIL_ADDRESS.pattern () )) {
                showFieldError ( binding.edtEmail, AppUtils.getLocalizedString ( this,R.string.email_validation ) );
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtPassword.getText ().toString () )) {
                showFieldError ( binding.edtPassword , AppUtils.getLocalizedString ( this,R.string.Enter_Password) );
                return false;
            }


        } else {
        if (ValidationUtils.isBlank ( binding.edtFirstName.getText ().toString ().trim () )) {
                showFieldError ( binding.edtFirstName , AppUtils.getLocalizedString ( this,R.string.add_your_name ));
                return false;
            }else if (ValidationUtils.isBlank ( binding.edtLastName.getText ().toString ().trim () )) {
                showFieldError ( binding.edtLastName , AppUtils.getLocalizedString ( this,R.string.please_enter_your_last_name ) );
                return false;
            }else if (ValidationUtils.isBlank ( binding.edtMobile.getText ().toString ().trim () )) {
                showFieldError ( binding.edtMobile , AppUtils.getLocalizedString ( this,R.string.add_your_number ) );
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtEmail.getText ().toString ().trim () )) {
                showFieldError ( binding.edtEmail , AppUtils.getLocalizedString ( this,R.string.enter_email) );
                return false;
            } else if (ValidationUtils.failsPattern ( binding.edtEmail.getText ().toString (), Patterns.EMAIL_ADDRESS.pattern () )) {
                showFieldError ( binding.edtEmail, AppUtils.getLocalizedString ( this,R.string.email_validation ) );
                return false;
            } else if (ValidationUtils.isBlank ( binding.edtPassword.getText ().toString ().trim () )) {
                showFieldError ( binding.edtPassword , AppUtils.getLocalizedString ( this,R.string.Enter_Password) );
                return false;
            } else if (termsAccepted == 0){
                errorDialogShown = true;
                DialogHelper.getInstance ().showMessage ( this, AppUtils.getLocalizedString ( this,
                        R.string.str_terms_condition ),true,
                        AppUtils.getLocalizedString ( this,R.string.ok ) );
                return false;
            } else if (privacyAccepted == 0){
                errorDialogShown = true;
                DialogHelper.getInstance ().showMessage ( this, AppUtils.getLocalizedString ( this,
                        R.string.privacy_selection_error ),true,
                        AppUtils.getLocalizedString ( this,R.string.ok ) );
                return false;
            }
        }

        return true;

    }


    // Always starts HomeActivity with a "MenuPos " extra (the key includes the trailing space,
    // which the reader must match) and finishes this screen with a left slide. From the cart with
    // a reward: 5, plus from_cart and the static Constants.rewardFromCart. From the cart without
    // one: 11. Otherwise: 3, with CLEAR_TOP so activities above an existing HomeActivity are
    // removed.
    private void navigateToHome () {
        Intent intent;
        if (fromCart) {
            if (hasReward) {
                Constants.rewardFromCart = true;
                intent = new Intent ( this, HomeActivity.class );
                intent.putExtra ( "MenuPos ", 5 );
                intent.putExtra ( "from_cart",true );
            } else {
                intent = new Intent ( this, HomeActivity.class );
                intent.putExtra ( "MenuPos ", 11 );
            }

        } else {
            intent = new Intent ( this, HomeActivity.class );
            intent.addFlags ( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            intent.putExtra ( "MenuPos ", 3 );
        }
        startActivity ( intent );
        overridePendingTransition ( R.anim.slide_in_left, R.anim.slide_out_left );
        finish ();
    }

    // Copies the logged-in user's badge count, converted to a String, into the stored
    // CheckVersionModel and saves it back. It expects both getters to return objects once
    // registration has succeeded.
    private void updateBadgeCount () {
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser ();
        CheckVersionModel checkVersionModel = CheckVersionModel.getCheckVersionModelDetails ();
        checkVersionModel.setBadgCount ( String.valueOf ( customerDetails.getBadgCount () ) );
        CheckVersionModel.setCheckVersionModel ( checkVersionModel );
    }

    // Only REGISTER is handled. In edit mode it sets profileUpdated so the OK tap closes the
    // screen. In register mode a positive first-order discount is shown before navigating;
    // otherwise it navigates at once.
    @Override public void onResponse ( ApiEndpoint apiEndpoint ) {
        switch (apiEndpoint) {

            case REGISTER:
                updateBadgeCount ();
                if (editMode) {
                    profileUpdated = true;
                    DialogHelper.getInstance ().showMessage ( this, AppUtils.getLocalizedString ( this,R.string.updated_profile ),
                            false,
                            AppUtils.getLocalizedString ( this,R.string.ok ) );

                } else {
                    RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
                    // Example: a discount of 10 replaces the str_replace_char text in the message
                    // with "10" followed by the str_percent string. The flag, Constants and
                    // preference are set first so they hold before the user taps OK.
                    if (restaurantModel.isFirstOrderDiscount()>0) {
                        firstOrderDiscountShown = true;
                        Constants.firstOrderDiscountApplied = true;
                        PrefsHelper.putBoolean(PrefsHelper.isFirstOrderKey, true);
                        String dlgMsg = AppUtils.getLocalizedString(this, R.string.first_order_discount)
                                .replace(getString(R.string.str_replace_char), String.valueOf(restaurantModel.isFirstOrderDiscount()) + getString(R.string.str_percent));

                        DialogHelper.getInstance().showMessage(this, dlgMsg, true, AppUtils.getLocalizedString(this, R.string.ok));
                    } else {
                        navigateToHome();
                    }
                }
                break;

            default:
        }


    }

    // Sets no flag, so the OK tap falls through to focusEditField and refocuses whichever field
    // last failed validation, if any.
    @Override
    public void onError(String message, ApiEndpoint apiEndpoint) {
        DialogHelper.getInstance ().showMessage ( this, message, false, AppUtils.getLocalizedString ( this,R.string.ok ) );
    }

    // In register mode the login screen is reopened and told whether it was opened from location
    // selection. In edit mode the screen only closes.
    @Override public void onBackPressed () {
        if (!editMode) {
            Intent intentLogin = new Intent ( this, LoginActivity.class );
            intentLogin.putExtra ( Constants.KEY_FROM_LOCATION, fromLocation );
            startActivity ( intentLogin );
        }
        finish ();
        // The right slide mirrors the left slide used when going forward to HomeActivity.
        overridePendingTransition ( R.anim.slide_in_right, R.anim.slide_out_right );
    }

    // When Throttle.tryAcquire refuses the shared click key, the click is dropped. This applies to
    // every id handled below, including keyboard submits routed here.
    public void onClickEvent ( View view ) {
        if (!Throttle.tryAcquire ( "sclick:button-click" )) {
            return;
        }
        switch (view.getId ()) {
            case R.id.layBack:
                onBackPressed ();
                break;

            case R.id.btnRegister:
                // Any exception from validation or from starting registration is printed and the
                // click ends with no message.
                try {
                    if (validateInput ()) {
                        // customerDetails is null only in edit mode when no user was logged in for
                        // fillUserDetails to load.
                        if (customerDetails == null) {
                            customerDetails = new CustomerDetails ();
                        }
                        // Every value is trimmed before it is stored, including the password, even
                        // where validateInput checked the untrimmed text.
                        customerDetails.setFirstname ( binding.edtFirstName.getText ().toString ().trim () );
                        customerDetails.setLastName ( binding.edtLastName.getText ().toString ().trim () );
                        customerDetails.setEmailId ( binding.edtEmail.getText ().toString ().trim () );
                        customerDetails.setPhone ( binding.edtMobile.getText ().toString ().trim () );
                        customerDetails.setPassword ( binding.edtPassword.getText ().toString ().trim () );

                        // This activity is the callback, so the result arrives in onResponse or
                        // onError.
                        customerDetails.registerUser ( this ,this );
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
                break;

            // OK button of the shared DialogHelper message. Flags are tested in priority order and
            // each is cleared when used: profile update closes the screen, discount goes home, a
            // checkbox error just returns, and any other message refocuses the failing field.
            case R.id.btnOk:
                DialogHelper.getInstance ().dismissDialog ();
                if (profileUpdated) {
                    profileUpdated = false;
                    finish ();
                    overridePendingTransition ( R.anim.slide_in_right, R.anim.slide_out_right );
                } else if (firstOrderDiscountShown) {
                    firstOrderDiscountShown = false;
                    navigateToHome ();
                } else if (errorDialogShown) {
                    errorDialogShown = false;
                } else {
                    focusEditField ();
                }

                break;
            // Only dismisses the dialog; no flag is read or cleared, so a pending flag stays for
            // the next OK tap.
            case R.id.btnCancel:
                DialogHelper.getInstance ().dismissDialog ();

                break;
            // Ignored while the password is blank. Each tap swaps between hidden and visible
            // password input types. The cursor and fieldTypeface are applied again because
            // changing the input type can reset both.
            case R.id.imgEye:
                if ( !ValidationUtils.isBlank ( binding.edtPassword.getText ().toString ().trim () ) ) {
                    if (passwordVisible) {
                        passwordVisible = false;
                        binding.edtPassword.setInputType ( InputType.TYPE_CLASS_TEXT |
                                InputType.TYPE_TEXT_VARIATION_PASSWORD );
                    } else {
                        passwordVisible = true;
                        binding.edtPassword.setInputType ( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD );
                    }
                    binding.edtPassword.setSelection( binding.edtPassword.length() );
                    binding.edtPassword.setTypeface ( fieldTypeface );
                }
                break;

            // Flips termsAccepted between 1 and 0 and swaps the checkbox icon to match.
            case R.id.imgSelect:
                if ( termsAccepted == 1 ) {
                    termsAccepted = 0;
                    binding.imgSelect.setImageResource ( R.mipmap.ic_cbunselect );
                } else {
                    termsAccepted = 1;
                    binding.imgSelect.setImageResource ( R.mipmap.ic_cbselect );
                }
                break;

            // Same toggle for privacyAccepted on the sign-up checkbox.
            case R.id.imgSelectSignUp:
                if ( privacyAccepted == 1 ) {
                    privacyAccepted = 0;
                    binding.imgSelectSignUp.setImageResource ( R.mipmap.ic_cbunselect );
                } else {
                    privacyAccepted = 1;
                    binding.imgSelectSignUp.setImageResource ( R.mipmap.ic_cbselect );
                }
                break;

            // The web dialog URLs come from string resources, and the dialog shows no page content
            // for an empty string.
            case R.id.txtTermsCondition:
                    showWebDialog ( getResources ().getString ( R.string.str_reward_point_url ) );
                    break;

            case R.id.txtSignUp:
                showWebDialog ( getResources ().getString ( R.string.str_register ) );
                break;
        }
    }


    // Order matters: the title is set to register first, initViews resets the form, then edit mode
    // replaces the title and fills the fields.
    @Override protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );

        binding = DataBindingUtil.setContentView ( this, R.layout.activity_registration );
        AppUtils.getInstance ().attachHideKeyboardListener ( binding.rootLayout );
        binding.header.layBadge.setVisibility ( View.INVISIBLE );
        binding.header.imgBack.setColorFilter ( ContextCompat.getColor ( RegistrationActivity.this, R.color.colorwhite ) );
        showTitle ( AppUtils.getLocalizedString ( this,R.string.register ) );

        Intent intent = getIntent ();
        initViews ();
        // With no extras every flag stays false and the screen runs in plain register mode. Each
        // extra is read only when present and defaults to false.
        if (intent.getExtras () != null) {
            if (intent.hasExtra ( Constants.KEY_FROM_MY_ACCOUNT )) {
                editMode = intent.getBooleanExtra ( Constants.KEY_FROM_MY_ACCOUNT, false );
                if (editMode) {
                    showTitle (
                        AppUtils
                            .getLocalizedString ( RegistrationActivity.this, R.string.str_edit_profile
                            )
                    );
                    fillUserDetails ();
                }
            }
            if (intent.hasExtra ( "from_cart" )) {
                fromCart = intent.getBooleanExtra ( "from_cart", false );
            }
            if (intent.hasExtra ( "has_reward" )) {
                hasReward = intent.getBooleanExtra ( "has_reward", false );
            }
            if (intent.hasExtra ( Constants.KEY_FROM_LOCATION )) {
                fromLocation =
                        intent.getBooleanExtra ( Constants.KEY_FROM_LOCATION, false );
            }
        }

    }

    // Drives the web dialog's loader. The constructor starts clockwise and anticlockwise
    // animations on the spoon and fork images. Page start hides the content wrapper and page
    // finish shows it and hides the loader layout.
    private class DialogWebViewClient extends WebViewClient{

        private final WebDialogBaseBinding dialogBinding;

        private DialogWebViewClient( WebDialogBaseBinding dialogBinding){
            this.dialogBinding = dialogBinding;
            Animation clockAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animloaderclock);
            dialogBinding.spoonImage.startAnimation(clockAnim);
            Animation antiClockAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animloaderanticlock);
            dialogBinding.forkImage.startAnimation(antiClockAnim);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link in the same WebView and returns true, so navigation stays
            // inside the dialog instead of opening another app.
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            dialogBinding.wrapperLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            dialogBinding.wrapperLayout.setVisibility(View.VISIBLE);
            dialogBinding.loaderLayout.setVisibility(View.GONE);

        }
    }




}
