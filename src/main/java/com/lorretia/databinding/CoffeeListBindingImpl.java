/*
 * Binds select_coffee_dialog by handing its root to RootOnlyBinding, which tags the root and keeps
 * the single dirty flag.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds select_coffee_dialog, of which only the root is bound.
 */
public class CoffeeListBindingImpl extends RootOnlyBinding {

    public CoffeeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
