/*
 * Abstract holder for a two-button dialog's no and yes buttons and message text; a subclass finds
 * the views and passes them in.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Views of alert_dialog_two_button, named after their ids.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {

    public final Button btnNo;
    public final Button btnYes;
    public final TextView txtMessage;

    /**
     * btnNo and btnYes share a type, so swapping them in a subclass would still compile.
     */
    protected AlertDialogTwoButtonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnNo
            , Button btnYes
            , TextView txtMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtMessage = txtMessage;
    }
}
