/*
 * Binding for the add-address alert; it only passes the root view up to RootOnlyBinding and
 * exposes no other views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_add_address, of which only the root is bound.
 */
public class AlertAddAddressBindingImpl extends RootOnlyBinding {

    public AlertAddAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
