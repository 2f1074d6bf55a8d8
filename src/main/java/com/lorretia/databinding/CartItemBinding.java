/*
 * Exposes the name, price, quantity and total TextViews of a cart item row as public final fields.
 * CartItemBindingImpl supplies them, and the same view set is declared separately in
 * CartItemAltBinding.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class CartItemBinding extends ViewDataBinding {
    public final TextView menuItemName;
    public final TextView price;
    public final TextView quantity;
    public final TextView total;

    protected CartItemBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView menuItemName, final TextView price, final TextView quantity, final TextView total) {
        super(bindingComponent, root, localFieldCount);
        this.menuItemName = menuItemName;
        this.price = price;
        this.quantity = quantity;
        this.total = total;
    }
}
