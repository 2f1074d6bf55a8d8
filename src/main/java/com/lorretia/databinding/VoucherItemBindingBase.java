/*
 * Holds four view references as public final fields, including the root LinearLayout as
 * rootLayout, each assigned once after ViewDataBinding gets the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VoucherItemBindingBase extends ViewDataBinding {
    public final ImageView imgSelectVoucher;
    public final LinearLayout rootLayout;
    public final TextView txtCoffeeTitle;
    public final TextView txtPoint;
    /**
     * txtCoffeeTitle and txtPoint share the TextView type, so swapping them still compiles.
     */
    protected VoucherItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgSelectVoucher
        , LinearLayout rootLayout
        , TextView txtCoffeeTitle
        , TextView txtPoint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgSelectVoucher = imgSelectVoucher;
        this.rootLayout = rootLayout;
        this.txtCoffeeTitle = txtCoffeeTitle;
        this.txtPoint = txtPoint;
    }
}
