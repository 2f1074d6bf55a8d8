package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_coffee_voucher_dialog, of which only the root is bound.
 */
public class CofferVoucherBindingImpl extends RootOnlyBinding {

    public CofferVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
