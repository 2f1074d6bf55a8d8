/*
 * Holds the four TextViews of an alternate cart item row for callers to read directly. The
 * subclass CartItemAltBindingImpl finds these views in the inflated layout and passes them in, and
 * localFieldCount goes straight to ViewDataBinding.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class CartItemAltBinding extends ViewDataBinding {
    public final TextView menuItemName;
    public final TextView price;
    public final TextView quantity;
    public final TextView total;

    protected CartItemAltBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView menuItemName, final TextView price, final TextView quantity, final TextView total) {
        super(bindingComponent, root, localFieldCount);
        this.menuItemName = menuItemName;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
    }
}
