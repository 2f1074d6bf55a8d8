/*
 * Binds alert_coffee_voucher_dialog through RootOnlyBinding, so it exposes no view fields and a
 * rebind only clears its dirty flag.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_coffee_voucher_dialog, of which only the root is bound.
 */
public class CoffeeVoucherBindingImpl extends RootOnlyBinding {

    public CoffeeVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
