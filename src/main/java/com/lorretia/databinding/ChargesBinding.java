/*
 * Keeps the charges, miles and minimum-order TextViews of a charges layout as public fields.
 * ChargesBindingImpl fills them from slots 3, 1 and 2 of its mapped array.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class ChargesBinding extends ViewDataBinding {
    public final TextView chargesText;
    public final TextView milesText;
    public final TextView minOrderText;

    protected ChargesBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final TextView chargesText, final TextView milesText, final TextView minOrderText) {
        super(bindingComponent, root, localFieldCount);
        this.chargesText = chargesText;
        this.milesText = milesText;
        this.minOrderText = minOrderText;
    }
}
