/*
 * Loads a payment page in a WebView and reacts to the URLs it navigates to. loadPaymentPage takes
 * the page URL, order id, reward points and a stamp flag from the arguments and loads the page
 * when the network is available. PaymentWebViewClient routes each navigation through
 * handleRedirectUrl. That method checks substrings of the URL, then updates stored customer, cart
 * and reward state, opens the order screen, closes the activity or asks to cancel. A progress
 * dialog appears on the first page start and is hidden whenever a page finishes.
 */
package com.lorretia.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.WebviewBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * The lint suppression covers the setJavaScriptEnabled(true) call in loadPaymentPage.
 */
@SuppressLint("SetJavaScriptEnabled")
public class PaymentFragment extends BaseFragment
{
	private WebviewBaseBinding binding;
	private View rootView;

	/**
	 * Ensures the progress dialog is shown only for the first page start, not for every redirect.
	 */
	private boolean firstPageLoad = true;

	private String paymentUrl = "";
	/**
	 * Kept as a string; it is parsed to an int only when the view-order URL is reached and is sent
	 * unchanged in the cancel broadcast.
	 */
	private String orderId = "";

	private float rewardPointsUsed = 0;
	private boolean stampsUsed = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.frag_payment, container, false);
		rootView = binding.getRoot();
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs from onActivityCreated, so getActivity() is available for the title, dialogs and
		// colours.
		loadPaymentPage();
	}

	private void loadPaymentPage()
	{
		setTitle(rootView, AppUtils.getLocalizedString(getActivity(),R.string.payment));
		binding.header.txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_dark_green));
		binding.header.imgCart.setVisibility(View.INVISIBLE);
		binding.header.layAutoBadge.setVisibility(View.INVISIBLE);

		Bundle bundle = getArguments();
		if (bundle != null)
		{
			if (bundle.containsKey("paymenturl"))
			{
				paymentUrl = bundle.getString("paymenturl");
				// The stamp flag is read only when a payment URL is supplied, and only the key's
				// presence counts, not its value.
				if (bundle.containsKey("NoOfStamp"))
					stampsUsed = true;
			}
			if (bundle.containsKey("orderId"))
				orderId = bundle.getString("orderId");

			if (bundle.containsKey("enteredRewardPoints"))
				rewardPointsUsed = bundle.getFloat("enteredRewardPoints");
		}
		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.setWebViewClient(new PaymentWebViewClient());
		binding.webView.setBackgroundColor(Color.TRANSPARENT);
		// When offline, a message is shown and the page is never loaded, so no progress dialog
		// appears.
		if (AppUtils.isNetworkAvailable())
			binding.webView.loadUrl(paymentUrl);
		else
			DialogHelper.getInstance().showMessage(getActivity(),
					AppUtils.getLocalizedString(getActivity(),R.string.errorMsgInternetConnUnavailable), true,
					AppUtils.getLocalizedString(getActivity(),R.string.ok));
	}

	private class PaymentWebViewClient extends WebViewClient
	{

		/**
		 * Used on API 24 and above; the String overload below serves older versions, and both send
		 * the URL through handleRedirectUrl.
		 */
		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
		{
			Uri handledUri = request.getUrl();
			return handleRedirectUrl(handledUri);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			Uri uri = Uri.parse(url);
			return handleRedirectUrl(uri);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			super.onPageFinished(view, url);
			DialogHelper.getInstance().hideProgress();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{

			super.onPageStarted(view, url, favicon);
			// onPageFinished hides the progress dialog after each page, but it is shown only once,
			// on the first start.
			if (firstPageLoad)
			{
				firstPageLoad = false;
				DialogHelper.getInstance().showProgress(getActivity());
			}
		}
	}

	/**
	 * Returns true when the fragment handles the URL itself, keeping the WebView from loading it,
	 * and false to let the page load. The completion check does not return, so a URL matching it
	 * still reaches the later checks.
	 */
	private boolean handleRedirectUrl(Uri uri)
	{
		String url = uri.toString();
		if (url.contains("judocompleteorder"))
		{
			Constants.paymentPending = false;

			PrefsHelper.getInstance().putBoolean(PrefsHelper.isFirstOrderKey, false);

			// Update the stored login user with the new values
			CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
			customerDetails.setNewCustomer(false);

			// Stamps used for this payment lower the stored count by 9; for example, 12 becomes 3.
			if (stampsUsed)
				customerDetails.setNoOfStamp(customerDetails.getNoOfStamp() - 9);

			CustomerDetails.saveLoginUserCredentials(customerDetails);

			// Passes the reward points read from the arguments, 0 if none were given.
			AppUtils.getInstance().updateRewardPoints(false, rewardPointsUsed);

			PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
		}
		if (url.contains("cancelOrder"))
		{
			showCancelDialog();
			return true;
		}
		// orderId must hold a decimal integer here, since Integer.parseInt turns it into the int
		// that ReOrderFragment receives.
		if (url.contains("vieworder"))
		{
			AppUtils.markExistingCustomer();
			PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
			PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0);

			ReOrderFragment reOrderFragment = new ReOrderFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("fromConfirmOrder", true);
			bundle.putInt("orderId", Integer.parseInt(orderId));
			reOrderFragment.setArguments(bundle);
			homeActivity.showFragment(reOrderFragment, true, true);
			return true;
		}

		// A plain suffix match on the whole URL; it clears the selection and the stored cart, then
		// closes the host activity.
		if (url.endsWith("ok"))
		{
			Constants.selectedItemIds = new ArrayList<>();
			PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0);
			PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
			homeActivity.finish();
			homeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
			return true;
		}

		return false;
	}

	/**
	 * Reuses the forgot-password alert layout with its input area hidden. The dialog cannot be
	 * dismissed by touching outside or pressing back, so only the Yes and No buttons close it.
	 */
	private void showCancelDialog()
	{
		final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		AlertForgotPassBinding alertBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
		alertBinding.layInput.setVisibility(View.GONE);

		alertBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(),R.string.no));
		alertBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(),R.string.yes));

		alertBinding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		alertBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		alertBinding.txtDescription.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		alertBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
		alertBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

		alertBinding.txtTitle.setText(AppUtils.getLocalizedString(getActivity(),R.string.cancel_payment));
		alertBinding.btnNo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		alertBinding.btnYes.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Sets the shared flag, goes back, then sends ACTION_CANCELLED with the order id
				// through LocalBroadcastManager, which delivers only to receivers inside this app.
				dialog.dismiss();
				Constants.FLAG_PAYMENT_BACK = true;
				homeActivity.onBackPressed();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("orderId", orderId);
				intent.putExtras(bundle);
				intent.setAction("ACTION_CANCELLED");
				android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
			}
		});

		dialog.setContentView(alertBinding.getRoot());
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		// An exception from show() is printed and not passed to the caller.
		try
		{
			dialog.show();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClickEvent(View view)
	{
		view.getId();
	}
}
