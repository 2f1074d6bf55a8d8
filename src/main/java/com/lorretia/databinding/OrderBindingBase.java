/*
 * Exposes five view references as public final fields, two ImageViews, one LinearLayout and two
 * TextViews, each set once after ViewDataBinding is built with the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class OrderBindingBase extends ViewDataBinding {
    public final ImageView imgBackArrow;
    public final ImageView imgOrderType;
    public final LinearLayout layOrderNo;
    public final TextView txtOrderAmount;
    public final TextView txtOrderDate;
    /**
     * The parameters come in same-typed pairs, so the order of imgBackArrow and imgOrderType, and
     * of txtOrderAmount and txtOrderDate, must match the slots the subclass passes.
     */
    protected OrderBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgBackArrow
        , ImageView imgOrderType
        , LinearLayout layOrderNo
        , TextView txtOrderAmount
        , TextView txtOrderDate
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgBackArrow = imgBackArrow;
        this.imgOrderType = imgOrderType;
        this.layOrderNo = layOrderNo;
        this.txtOrderAmount = txtOrderAmount;
        this.txtOrderDate = txtOrderDate;
    }
}
