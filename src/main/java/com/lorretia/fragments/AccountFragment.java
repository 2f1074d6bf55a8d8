/*
 * Shows the logged-in customer's stored details on the account screen and keeps them in step with
 * the server. Each onResume() sends a customer-details request and immediately binds the locally
 * stored user. The GET_CUSTOMER answer later copies the server fields into that stored user and
 * binds again. Buttons open dialogs, and their confirm actions start model API calls with this
 * fragment as the callback. onResponse and onError then update prefs, the global Constants flags
 * and the view, while the retryActivation and activated flags carry state until the next btnOk
 * press.
 */
package com.lorretia.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.activity.NavigationActivity;
import com.lorretia.activity.RegistrationActivity;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.AlertDialogTwoButtonBinding;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.FragMyaccountBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.ActivateModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.DeleteAccountModel;
import com.lorretia.models.GetCustomerDetails;
import com.lorretia.models.LogOutModel;
import com.lorretia.models.ResendActivationModel;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;
import com.lorretia.validation.ValidationUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account screen: shows the stored customer's name, contact details and stamp count, and handles
 * activation, editing, logout and account deletion. Server results arrive through onResponse and
 * onError.
 */
@SuppressLint("SetJavaScriptEnabled")
public class AccountFragment extends BaseFragment implements ApiCallback {

    /**
     * Replaced with a new instance on each non-blank activation submit in submitActivation.
     */
    public ActivateModel activateModel;
    /**
     * Assigned only when a blank activation key is submitted.
     */
    EditText activationInput;
    private View rootView;
    /**
     * Created in onCreateView. Every view access in this class goes through it, so no method that
     * touches the view may run before onCreateView.
     */
    private FragMyaccountBinding binding;
    /**
     * Created in bindAccountData, so the resend button and the dialog's resend action depend on
     * onResume() having run first.
     */
    private ResendActivationModel resendActivationModel;
    // Set when activation failed, so the activation dialog is shown again after the alert is confirmed
    private boolean retryActivation = false;
    // Set when activation succeeded, so the activation buttons are refreshed after the alert is confirmed
    private boolean activated = false;
    /**
     * Cached copy of the stored login user, refreshed by bindAccountData and the ACTIVATE handler.
     * updateVerifiedVisibility reads it with no null check.
     */
    private CustomerDetails customerDetails;
    private RestaurantModel restaurantModel;
    /**
     * Shared by all three dialog builders, and each call overwrites it. The anonymous click
     * listeners read this field when they fire, so they dismiss whichever dialog was created most
     * recently.
     */
    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_myaccount, container, false);
        rootView = binding.getRoot();

        AppUtils.getInstance().attachHideKeyboardListener(binding.layRoot);
        return rootView;
    }

    /**
     * Rebuilds the screen from the stored login user. This runs on each onResume() and after each
     * GET_CUSTOMER response, and creates a new ResendActivationModel every time.
     */
    private void bindAccountData() {
        updateOrderingVisibility(binding.header);

        // A new instance on every bind, so a resend click always uses the model from the latest
        // bind.
        resendActivationModel = new ResendActivationModel();
        customerDetails = CustomerDetails.getCurrentLoginUser();
        restaurantModel = RestaurantModel.getRestaurantModel();
        // ANDing with the complement clears only the underline bit and keeps every other paint
        // flag. For example, flags 0x109 with UNDERLINE_TEXT_FLAG 0x08 become 0x101.
        binding.txtMobileNo.setPaintFlags(binding.txtMobileNo.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        binding.txtEmailId.setPaintFlags(binding.txtEmailId.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
        // Tints the header's back arrow white.
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(homeActivity, R.color.colorwhite));
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.str_txt_myaccount));

        // With no stored user, the name, email and phone views keep whatever the layout or an
        // earlier bind left in them.
        if (customerDetails != null) {


            // The name shows only when both parts are non-empty. For example, first "Ana" with an
            // empty last name hides the whole name view.
            if (customerDetails.getFirstname() != null && !customerDetails.getFirstname().isEmpty()
                    && customerDetails.getLastName() != null && !customerDetails.getLastName().equals("")) {
                binding.txtName.setText(customerDetails.getFirstname() + " " + customerDetails.getLastName());
                binding.txtName.setVisibility(View.VISIBLE);
            } else {
                binding.txtName.setVisibility(View.GONE);
            }
            // The email text and its viewEmailId companion are shown or hidden together.
            if (customerDetails.getEmailId() != null && !customerDetails.getEmailId().isEmpty()) {
                binding.txtEmailId.setText(customerDetails.getEmailId());
                binding.txtEmailId.setVisibility(View.VISIBLE);
                binding.viewEmailId.setVisibility(View.VISIBLE);
            } else {
                binding.txtEmailId.setVisibility(View.GONE);
                binding.viewEmailId.setVisibility(View.GONE);
            }
            if (customerDetails.getPhone() != null && !customerDetails.getPhone().isEmpty()) {
                binding.txtMobileNo.setText(customerDetails.getPhone());
                binding.txtMobileNo.setVisibility(View.VISIBLE);

            } else {
                binding.txtMobileNo.setVisibility(View.GONE);

            }
        }
        // The reward layout is visible in both branches, and only the number differs. A count of 5
        // shows "5", while 0, a negative count or no stored user all show "0".
        if (customerDetails != null && customerDetails.getNoOfStamp() > 0) {
            binding.layRewardPoints.setVisibility(View.VISIBLE);
            binding.txtRewardPoints.setText(String.valueOf(customerDetails.getNoOfStamp()));

        } else {
            binding.txtRewardPoints.setText(String.valueOf(0));
            binding.layRewardPoints.setVisibility(View.VISIBLE);

        }

        // Runs after customerDetails is assigned above, because it reads that field.
        updateVerifiedVisibility();
        applyTypefaces();
    }


    /**
     * Besides typefaces, this sets every button and label text from localized strings, so each
     * bind re-applies the texts as well. Fonts are looked up in typefaceCache by file name.
     */
    private void applyTypefaces() {
        binding.txtTotalRewardPoints.setText(AppUtils.getLocalizedString(getActivity(), R.string.str_txt_total_reward_points));
        binding.btnEdit.setText(AppUtils.getLocalizedString(getActivity(), R.string.edit));
        binding.btnActivate.setText(AppUtils.getLocalizedString(getActivity(), R.string.activate));
        binding.btnResendActivate.setText(AppUtils.getLocalizedString(getActivity(), R.string.resend_activation));
        binding.btnLogout.setText(AppUtils.getLocalizedString(getActivity(), R.string.logout_app));

        binding.btnResendActivate.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnLogout.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnDeleteAccount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtRewardPoints.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnActivate.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnEdit.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        binding.txtTotalRewardPoints.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        binding.txtEmailId.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtMobileNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

    }

    /**
     * Each endpoint's result is read from a static holder on its model class, such as
     * ActivateModel.getActivateModel(), not from an argument.
     */
    @Override
    public void onResponse(ApiEndpoint mEndpoint) {
        switch (mEndpoint) {
            case ACTIVATE:
                try {
                    // Set before the message is parsed, so btnOk refreshes the activation buttons
                    // after the success alert is dismissed.
                    activated = true;
                    JSONObject json = ActivateModel.getActivateModel();
                    // The JSON key comes from the key_message string resource. If it is missing, a
                    // JSONException jumps to the catch, and the alert and the local verified
                    // update below are skipped.
                    String message = json.getString(getString(R.string.key_message));
                    DialogHelper.getInstance().showMessage(getActivity(),
                            message, true, AppUtils.getLocalizedString(getActivity(), R.string.ok));
                    // Reloads the stored user, marks it verified and saves it back, so the next
                    // bind and later screens read verified == true without waiting for
                    // GET_CUSTOMER.
                    customerDetails = CustomerDetails.getCurrentLoginUser();
                    customerDetails.setVerified(true);
                    CustomerDetails.saveLoginUserCredentials(customerDetails);
                    updateVerifiedVisibility();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case RESENDACTIVATION:
                try {
                    // Shows the server's message. Any failure, including a null response object,
                    // is caught and only logged.
                    JSONObject object = ResendActivationModel.getObjResponse();
                    DialogHelper.getInstance().showMessage(getActivity(), object.getString(getString(R.string.key_message)),
                            true
                            , AppUtils.getLocalizedString(getActivity(), R.string.ok));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case LOGOUT:
                // LOGOUT clears state and leaves the screen only when isAdded() returns true.
                if (isAdded()) {
                    // CLEAR_TASK combined with NEW_TASK empties the current task, so
                    // NavigationActivity starts as its root. NO_HISTORY keeps it out of the
                    // history once the user leaves it.
                    Intent intent = new Intent(homeActivity, NavigationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // Resets local session state: first-order flag to false, cart and user details
                    // to the default string resource, and stamp count to 0.
                    PrefsHelper.putBoolean(PrefsHelper.isFirstOrderKey, false);
                    PrefsHelper.getInstance().putString(PrefsHelper.cartKey, getString(R.string.str_default_string));
                    PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, getString(R.string.str_default_string));
                    PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, 0);
                    Constants.IS_LOGGED_OUT = true;
                    // finish() after startActivity removes this screen, so Back cannot return to
                    // the logged-out account.
                    getActivity().startActivity(intent);
                    getActivity().finish();
                }
                break;

            case GET_CUSTOMER:
                // Guarded because bindAccountData uses the binding and getActivity(), which are
                // unusable once the fragment is detached.
                if (isAdded()) {
                    GetCustomerDetails getCustomerDetails = GetCustomerDetails.getGetCustomerDetails();
                    if (getCustomerDetails != null) {
                        // Copies nine fields onto the stored user instead of replacing it, so any
                        // other stored fields survive. If no user is stored, the server answer is
                        // dropped.
                        CustomerDetails details = CustomerDetails.getCurrentLoginUser();
                        if (details != null) {
                            details.setFirstname(getCustomerDetails.getFirstname());
                            details.setLastName(getCustomerDetails.getLastName());
                            details.setCustomerId(getCustomerDetails.getCustomerId());
                            details.setEmailId(getCustomerDetails.getEmailId());
                            details.setPhone(getCustomerDetails.getPhone());
                            details.setVerified(getCustomerDetails.isVerified());
                            details.setTotalRewardPoints(getCustomerDetails.getTotalRewardPoints());
                            details.setLoyaltynumber(getCustomerDetails.getLoyaltynumber());
                            details.setNoOfStamp(getCustomerDetails.getNoOfStamp());

                            // Saved before bindAccountData because binding reloads the user
                            // through getCurrentLoginUser().
                            CustomerDetails.saveLoginUserCredentials(details);
                            bindAccountData();
                        }
                    }
                }
                break;

            case DELETEACCOUNT:
                try {
                    Intent intent = new Intent(homeActivity, NavigationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    PrefsHelper.putBoolean(PrefsHelper.isFirstOrderKey, false);
                    PrefsHelper.getInstance().putString(PrefsHelper.cartKey, getString(R.string.str_default_string));
                    PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, getString(R.string.str_default_string));
                    PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, 0);
                    // The same cleanup as LOGOUT, but without the isAdded() check. The delete flag and
                    // the server message are also kept in Constants. Any exception is logged and
                    // the screen stays open.
                    Constants.FLAG_SHOW_MESSAGE = true;
                    // Read from the model's static state and kept in Constants, together with
                    // FLAG_SHOW_MESSAGE, across the activity restart below.
                    Constants.DELETE_ACCOUNT_MESSAGE = DeleteAccountModel.getMessage();
                    getActivity().startActivity(intent);
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;


        }
    }

    /**
     * Every endpoint error shows the server message in a one-button alert. Only an ACTIVATE error
     * arms a retry. For example, a wrong key leads to an error alert, and pressing OK reopens an
     * empty activation dialog.
     */
    @Override
    public void onError(String message, ApiEndpoint mEndpoint) {
        if (mEndpoint == ApiEndpoint.ACTIVATE) {
            retryActivation = true;
        }
        DialogHelper.getInstance().showMessage(getActivity(),
                message, true, AppUtils.getLocalizedString(getActivity(), R.string.ok));

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels queued requests tagged with the host activity when the screen stops. The null
        // check skips this when the application has no queue.
        if (BaseApplication.getInstance().getRequestQueue() != null) {
            BaseApplication.getInstance().getRequestQueue().cancelAll(homeActivity);
        }

    }

    @Override
    public void onClickEvent(View v) {
        // One dispatcher for this screen's buttons and for the btnOk, btnNo and btnYes buttons of
        // DialogHelper's alerts.
        switch (v.getId()) {
            case R.id.layBack:
                // Back returns to NavigationActivity with CLEAR_TOP. The catch retries with
                // CLEAR_TOP only.
                Intent dashboardIntent = new Intent(homeActivity, NavigationActivity.class);
                try {
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e) {
                    e.printStackTrace();
                    dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(dashboardIntent);
                homeActivity.finish();
                // Called after finish() so that the slide-right animation plays for this exit.
                homeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                break;

            case R.id.btnDeleteAccount:
                showDeleteAccountDialog();
                break;

            case R.id.btnEdit:
                Intent editRegIntent = new Intent(getActivity(), RegistrationActivity.class);
                // The extra tells RegistrationActivity it was opened from this screen.
                editRegIntent.putExtra(Constants.KEY_FROM_MY_ACCOUNT, Constants.FLAG_FROM_MY_ACCOUNT);
                startActivity(editRegIntent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
                break;

            case R.id.btnResendActivate:
                // Needs resendActivationModel from bindAccountData, which onResume() guarantees.
                resendActivationModel.callResendActivationKeyApi(getActivity(), this);
                break;

            case R.id.btnActivate:
                showActivationDialog();
                break;

            // Dismisses first, then checks both flags independently and clears each one, so only
            // the first OK after an activation result triggers the extra step.
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                if (retryActivation) {
                    retryActivation = false;
                    showActivationDialog();
                }
                if (activated) {
                    activated = false;
                    updateVerifiedVisibility();
                }
                break;

            // These only close DialogHelper's alerts. The logout and delete dialogs below wire
            // their own Yes and No listeners.
            case R.id.btnNo:
                DialogHelper.getInstance().dismissDialog();
                break;

            case R.id.btnYes:
                DialogHelper.getInstance().dismissDialog();
                break;

            case R.id.btnLogout:
                showLogoutDialog();
                break;

            case R.id.imgCart:
                // A new CartFragment is created on each cart tap.
                CartFragment orderingFragment = new CartFragment();
                homeActivity.showFragment(orderingFragment, true, true);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request goes out first, but its answer arrives later. Meanwhile bindAccountData
        // shows the stored data, and GET_CUSTOMER rebinds when the server replies.
        fetchCustomerDetails();
        bindAccountData();
    }

    /**
     * Both activation buttons are always shown or hidden together, based on the cached
     * customerDetails field.
     */
    private void updateVerifiedVisibility() {
        if (customerDetails.isVerified()) {
            binding.btnActivate.setVisibility(View.GONE);
            binding.btnResendActivate.setVisibility(View.GONE);
        } else {
            binding.btnActivate.setVisibility(View.VISIBLE);
            binding.btnResendActivate.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a full-screen confirmation that Back and outside touches cannot close, so only Yes or
     * No dismisses it. Yes sends the logout request, and its result arrives in onResponse as
     * LOGOUT.
     */
    private void showLogoutDialog() {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        // Inflated with no parent, because the dialog's window becomes its parent through
        // setContentView.
        AlertDialogTwoButtonBinding dialogBinding = DataBindingUtil.inflate((LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.alert_dialog_two_button, null, false);

        dialogBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(),R.string.logout));
        dialogBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        dialogBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(),R.string.logout_app));
        dialogBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(),R.string.cancel));
        dialogBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                LogOutModel logOutModel = new LogOutModel();
                logOutModel.CallLogOutApi(getActivity(), AccountFragment.this);
            }
        });

        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(dialogBinding.getRoot());
        // Called after setContentView so that the window sizes to fill the screen in both
        // directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same two-button layout as logout, with the delete warning and a confirm label. Yes
     * calls DeleteAccountModel, which reports back as DELETEACCOUNT.
     */
    private void showDeleteAccountDialog() {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        AlertDialogTwoButtonBinding dialogBinding = DataBindingUtil.inflate((LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.alert_dialog_two_button, null, false);

        dialogBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(),R.string.account_delete_worning));
        dialogBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        dialogBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(),R.string.str_confirm));
        dialogBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(),R.string.cancel));
        dialogBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                DeleteAccountModel deleteAccountModel = new DeleteAccountModel();
                deleteAccountModel.callDeleteAccountApi(getActivity(), AccountFragment.this);
            }
        });

        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the two confirmation dialogs, this one can be cancelled with Back or an outside
     * touch. It reuses the alert_forgot_pass layout with a visible resend button. Yes or Enter
     * submits the key, resend closes it and calls the resend API, and skip only closes it.
     */
    private void showActivationDialog() {

        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        AlertForgotPassBinding forgotPassBinding = DataBindingUtil.inflate((LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.alert_forgot_pass, null, false);


        forgotPassBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(),R.string.enter_activation_for_verifying));
        forgotPassBinding.edtActivationKey.setHint(AppUtils.getLocalizedString(getActivity(),R.string.hint_activation_key));
        // Moves the cursor to the end of the field's text, which is position 0 in a freshly
        // inflated field.
        forgotPassBinding.edtActivationKey.setSelection(forgotPassBinding.edtActivationKey.length());
        forgotPassBinding.btnResend.setVisibility(View.VISIBLE);
        forgotPassBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(),R.string.skip));
        forgotPassBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(),R.string.activate));
        forgotPassBinding.btnResend.setText(AppUtils.getLocalizedString(getActivity(),R.string.resend_activation));
        forgotPassBinding.btnResend.setTextColor(ContextCompat.getColor(getActivity(),R.color.colorwhite));

        forgotPassBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.edtActivationKey.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotPassBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotPassBinding.btnResend.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));


        dialog.setContentView(forgotPassBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        forgotPassBinding.edtActivationKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so this means (non-null event and ENTER key) or IME
                // action DONE. Returning false lets the default editor handling run as well.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    submitActivation(forgotPassBinding, AccountFragment.this);
                }
                return false;
            }
        });
        forgotPassBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitActivation(forgotPassBinding, AccountFragment.this);

            }
        });
        forgotPassBinding.btnResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the request, so the result alert is not shown on top of this
                // dialog.
                dialog.dismiss();
                resendActivationModel.callResendActivationKeyApi(getActivity(), AccountFragment.this);
            }
        });

        forgotPassBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Validates on the trimmed text but sends the untrimmed text. For example, "   " keeps the
     * dialog open, and " ab12 " is sent with its spaces. The message is rebuilt from its base
     * text, so repeated blank submits always show the same two lines.
     */
    private void submitActivation(AlertForgotPassBinding forgotPassBinding, ApiCallback callback) {
        if (ValidationUtils.isBlank(forgotPassBinding.edtActivationKey.getText().toString().trim())) {
            activationInput = forgotPassBinding.edtActivationKey;
            forgotPassBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(),R.string.enter_activation_for_verifying)
                    + Constants.NEWLINE + AppUtils.getLocalizedString(getActivity(),R.string.enter_activation_key));
        } else {
            // Dismisses before calling the API, and the outcome returns through onResponse or
            // onError with the given callback.
            dialog.dismiss();
            activateModel = new ActivateModel();
            ActivateModel.callActivateApi(forgotPassBinding.edtActivationKey.getText().toString(), getActivity(), callback);
        }
    }

    private void fetchCustomerDetails() {
        // A new model per fetch. onResponse reads the result through the static
        // GetCustomerDetails.getGetCustomerDetails().
        GetCustomerDetails getCustomerDetails = new GetCustomerDetails();
        getCustomerDetails.getCustomerDetails(getActivity(), this);
    }
}
