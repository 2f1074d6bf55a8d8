/*
 * Abstract holder for a dialog's cancel and OK buttons and its text view; AlertDialogBinding finds
 * them and passes them in.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Views of alert_dialog, named after their ids.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final Button btnOk;
    public final TextView txtForgotPass;

    /**
     * The two Buttons share a type, so a subclass must keep cancel before OK.
     */
    protected ButtonBarBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnCancel
            , Button btnOk
            , TextView txtForgotPass
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtForgotPass = txtForgotPass;
    }
}
