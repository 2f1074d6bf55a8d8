/*
 * Binds item_stickyheader through RootOnlyBinding, so it exposes only getRoot() and a rebind just
 * clears one flag.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

/**
 * Binds item_stickyheader, of which only the root is bound.
 */
public class ItemStickyHeaderBindingImpl extends RootOnlyBinding {

    public ItemStickyHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
