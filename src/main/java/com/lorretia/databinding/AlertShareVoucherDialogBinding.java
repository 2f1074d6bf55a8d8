/*
 * Binding for the share-voucher dialog; it hands only the root view to RootOnlyBinding and exposes
 * no child views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_share_voucher_dialog, of which only the root is bound.
 */
public class AlertShareVoucherDialogBinding extends RootOnlyBinding {

    public AlertShareVoucherDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
