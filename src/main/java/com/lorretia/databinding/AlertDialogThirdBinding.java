/*
 * Binding for the third alert layout; only the root view is bound, through RootOnlyBinding, and no
 * child views are exposed.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds alert_dialog_third, of which only the root is bound.
 */
public class AlertDialogThirdBinding extends RootOnlyBinding {

    public AlertDialogThirdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
