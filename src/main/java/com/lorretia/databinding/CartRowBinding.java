/*
 * Holds the views of a cart row: a plus button, nested layouts for the cart and its option list,
 * the menu name and price-quantity texts, and two divider views. CartRowBindingImpl supplies each
 * view from its mapped array. This class only stores them after passing root and localFieldCount
 * to ViewDataBinding.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CartRowBinding extends ViewDataBinding {
    public final ImageView plusButton;
    public final LinearLayout cartLayout;
    public final LinearLayout cartMainLayout;
    public final LinearLayout mainLayout;
    public final LinearLayout optionListLayout;
    public final TextView menuNameText;
    public final TextView priceQtyText;
    /**
     * The dividers are typed as plain View, so any view class can fill these slots without a cast
     * failure.
     */
    public final View bottomDivider;
    public final View topDivider;

    protected CartRowBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView plusButton, final LinearLayout cartLayout, final LinearLayout cartMainLayout, final LinearLayout mainLayout, final LinearLayout optionListLayout, final TextView menuNameText, final TextView priceQtyText, final View bottomDivider, final View topDivider) {
        super(bindingComponent, root, localFieldCount);
        this.plusButton = plusButton;
        this.cartLayout = cartLayout;
        this.cartMainLayout = cartMainLayout;
        this.mainLayout = mainLayout;
        this.optionListLayout = optionListLayout;
        this.menuNameText = menuNameText;
        this.priceQtyText = priceQtyText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
}
