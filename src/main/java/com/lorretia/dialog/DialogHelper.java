/*
 * Keeps one shared instance with two dialog slots: dialog for the message, update and web dialogs,
 * and progressDialog for the loader. Showing one kind never closes the other. Each show method
 * builds its view, closes whatever its own slot held, then creates and shows a new Dialog through
 * show. The web page and the loader share custom_dialog_alert, whose loader keeps turning until a
 * page finishes.
 */
package com.lorretia.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.lorretia.R;
import com.lorretia.databinding.WebDialogBaseBinding;
import com.lorretia.models.CheckVersionModel;

/**
 * Shows the app's message, update, web-page and loader dialogs and keeps the one showing. The
 * message and update buttons (btnOk, btnYes, btnNo) reach the host activity's onClickEvent through
 * the layouts' android:onClick; the host closes the dialog with dismissDialog.
 */
public class DialogHelper {

    /**
     * Created on the first getInstance call and never cleared, so every caller shares the same two
     * dialog slots.
     */
    private static DialogHelper instance;
    private Dialog dialog;
    private Dialog progressDialog;

    private DialogHelper() {
    }

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    /**
     * One-button message. An empty buttonText keeps the layout's own button text.
     */
    public void showMessage(Context context, String message, boolean cancelable, String buttonText) {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null, false);
        ((TextView) view.findViewById(R.id.txtForgotPass)).setText(message);
        // Hidden, because this is the one-button form of alert_dialog.
        view.findViewById(R.id.btnCancel).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(buttonText))
            ((Button) view.findViewById(R.id.btnOk)).setText(buttonText);
        // Closing the old dialog first means only one message dialog is open; the field then
        // points at the new one.
        dismissDialog();
        dialog = show(context, view, cancelable);
    }

    /**
     * The update question with btnNo and btnYes; the host reads the model's url on Yes.
     */
    public void showUpdateDialog(Context context, String message, boolean cancelable, String noText, String yesText, CheckVersionModel model) {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog_two_button, null, false);
        ((TextView) view.findViewById(R.id.txtMessage)).setText(message);
        ((Button) view.findViewById(R.id.btnNo)).setText(noText);
        ((Button) view.findViewById(R.id.btnYes)).setText(yesText);
        dismissDialog();
        dialog = show(context, view, cancelable);
    }

    /**
     * Full-screen web page for a network URL, or the given HTML otherwise; the close image
     * dismisses it.
     */
    public void openUrl(Context context, String url, boolean cancelable) {
        WebDialogBaseBinding binding = inflateWebDialog(context);
        binding.dialogLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorwhite));
        // isNetworkUrl accepts only http and https URLs; anything else, such as an HTML string, is
        // rendered as a page through loadData.
        if (URLUtil.isNetworkUrl(url))
            binding.webView.loadUrl(url);
        else
            binding.webView.loadData(url, "text/html", "UTF-8");
        // The listener calls dismissDialog, so it closes whichever dialog the slot holds at click
        // time; that is this page unless another show call has replaced it.
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        dismissDialog();
        dialog = show(context, binding.getRoot(), cancelable);
        // Stretches the window to full screen; a Dialog has its window from construction, so this
        // also runs when show failed.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // Cleared even when the dialog was not showing, so repeated calls do nothing.
        dialog = null;
    }

    /**
     * The web dialog's turning fork and spoon, without a page.
     */
    public void showProgress(Context context) {
        // No URL is loaded, so onPageFinished never fires and the loader keeps turning until
        // hideProgress.
        WebDialogBaseBinding binding = inflateWebDialog(context);
        binding.wrapperLayout.setVisibility(View.GONE);
        binding.closeImage.setVisibility(View.GONE);
        hideProgress();
        // Not cancelable, so back presses and outside touches do not close it; closing it is left
        // to hideProgress.
        progressDialog = show(context, binding.getRoot(), false);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        progressDialog = null;
    }

    public boolean isProgressShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * The loader turns while a page loads; the page shows once it has finished.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private WebDialogBaseBinding inflateWebDialog(Context context) {
        final WebDialogBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_dialog_alert, null, false);
        binding.forkImage.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        binding.spoonImage.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        binding.spoonImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animloaderclock));
        binding.forkImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.animloaderanticlock));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hides the page area while it loads, so only the loader shows.
                binding.wrapperLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once loaded, the page shows and the loader goes away; loaderLayout is only ever
                // hidden in this class.
                binding.wrapperLayout.setVisibility(View.VISIBLE);
                binding.loaderLayout.setVisibility(View.GONE);
            }
        });
        return binding;
    }

    private Dialog show(Context context, View view, boolean cancelable) {
        // Every dialog uses DialogTheme; cancelable decides whether back presses and outside
        // touches close it.
        Dialog newDialog = new Dialog(context, R.style.DialogTheme);
        newDialog.setCancelable(cancelable);
        newDialog.setContentView(view);
        // A dialog for a screen that is already closing cannot show; that is only printed.
        try {
            newDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when show threw, so the caller's field holds a dialog that is not showing,
        // and dismissDialog or hideProgress will skip dismissing it.
        return newDialog;
    }
}
