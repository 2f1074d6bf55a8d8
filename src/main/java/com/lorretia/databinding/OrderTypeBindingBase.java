/*
 * Holds five view references as public final fields, including rootLayout, typed RelativeLayout,
 * which subclasses fill from the root slot. Each field is set once after ViewDataBinding receives
 * the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OrderTypeBindingBase extends ViewDataBinding {
    public final AppCompatImageView imgTick;
    public final RelativeLayout layImgTick;
    public final RelativeLayout rootLayout;
    public final TextView txtOrderType;
    public final TextView txtOrderTypes;
    /**
     * layImgTick and rootLayout are adjacent and both RelativeLayouts, so swapping them compiles
     * but binds the wrong view.
     */
    protected OrderTypeBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgTick
        , RelativeLayout layImgTick
        , RelativeLayout rootLayout
        , TextView txtOrderType
        , TextView txtOrderTypes
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgTick = imgTick;
        this.layImgTick = layImgTick;
        this.rootLayout = rootLayout;
        this.txtOrderType = txtOrderType;
        this.txtOrderTypes = txtOrderTypes;
    }
}
