/*
 * Abstract holder for a forgot-password dialog's views: title, message and description texts, an
 * input row with a code label and activation key field, and resend, no and yes buttons. A subclass
 * finds the views and passes them in.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of alert_forgot_pass, named after their ids.
 */
public abstract class AlertForgotPassBinding extends ViewDataBinding {

    public final Button btnNo;
    public final Button btnResend;
    public final Button btnYes;
    public final EditText edtActivationKey;
    public final TextView isdCodeText;
    public final LinearLayout layInput;
    public final TextView txtDescription;
    public final TextView txtMessage;
    public final TextView txtTitle;

    /**
     * Three Buttons and four TextViews here compile in any order, so a subclass must pass them
     * exactly as listed or they land in the wrong fields.
     */
    protected AlertForgotPassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnNo
            , Button btnResend
            , Button btnYes
            , EditText edtActivationKey
            , TextView isdCodeText
            , LinearLayout layInput
            , TextView txtDescription
            , TextView txtMessage
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnResend = btnResend;
        this.btnYes = btnYes;
        this.edtActivationKey = edtActivationKey;
        this.isdCodeText = isdCodeText;
        this.layInput = layInput;
        this.txtDescription = txtDescription;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
}
