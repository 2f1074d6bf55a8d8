/*
 * Binding for the select-address alert; it hands only the root view to RootOnlyBinding and exposes
 * no child views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_select_address, of which only the root is bound.
 */
public class AlertSelectAddressBinding2 extends RootOnlyBinding {

    public AlertSelectAddressBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
