package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds eight view references, each set once in the constructor. Five TextView parameters in a row
 * mean a misordered call compiles and silently assigns, for example, txtPriceType to the wrong
 * view.
 */
public abstract class SummaryItemBindingBase extends ViewDataBinding {
    public final ImageView imgOrderHistory;
    public final LinearLayout layOptionList;
    public final LinearLayout layPriceList;
    public final TextView txtMenuName;
    public final TextView txtOptionType;
    public final TextView txtPriceType;
    public final TextView txtQty;
    public final TextView txtSinglePrice;
    /**
     * localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected SummaryItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgOrderHistory
        , LinearLayout layOptionList
        , LinearLayout layPriceList
        , TextView txtMenuName
        , TextView txtOptionType
        , TextView txtPriceType
        , TextView txtQty
        , TextView txtSinglePrice
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgOrderHistory = imgOrderHistory;
        this.layOptionList = layOptionList;
        this.layPriceList = layPriceList;
        this.txtMenuName = txtMenuName;
        this.txtOptionType = txtOptionType;
        this.txtPriceType = txtPriceType;
        this.txtQty = txtQty;
        this.txtSinglePrice = txtSinglePrice;
    }
}
