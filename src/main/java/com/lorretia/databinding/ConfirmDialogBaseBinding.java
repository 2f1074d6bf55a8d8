/*
 * Holds the two buttons and the message text of alert_associate_menu as public final fields, which
 * a subclass sets once in its constructor after mapping the layout.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Views of alert_associate_menu, named after their ids.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final Button btnNo;
    public final Button btnYes;
    public final TextView txtPopupText;

    /**
     * The parameters run btnNo, btnYes, txtPopupText; both buttons have the same type, so a caller
     * that swapped them would still compile.
     */
    protected ConfirmDialogBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnNo
            , Button btnYes
            , TextView txtPopupText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.txtPopupText = txtPopupText;
    }
}
