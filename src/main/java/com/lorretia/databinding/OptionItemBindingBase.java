/*
 * Keeps eight view references as public final fields, set once in the constructor after
 * ViewDataBinding receives the root and local field count. The types vary and include a
 * RelativeLayout, an AppCompatImageView and a field typed only as View. Callers that need a
 * narrower type for imgView must cast it themselves.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class OptionItemBindingBase extends ViewDataBinding {
    public final ImageView imgDropDown;
    public final AppCompatImageView imgTick;
    public final View imgView;
    public final LinearLayout layItem;
    public final RelativeLayout layLabelTxt;
    public final TextView txtItemLabeltext;
    public final TextView txtOptPrice;
    public final TextView txtOptioType;
    /**
     * Three TextView parameters sit together at the end, so a swapped txtOptPrice and txtOptioType
     * still compiles.
     */
    protected OptionItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgDropDown
        , AppCompatImageView imgTick
        , View imgView
        , LinearLayout layItem
        , RelativeLayout layLabelTxt
        , TextView txtItemLabeltext
        , TextView txtOptPrice
        , TextView txtOptioType
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgDropDown = imgDropDown;
        this.imgTick = imgTick;
        this.imgView = imgView;
        this.layItem = layItem;
        this.layLabelTxt = layLabelTxt;
        this.txtItemLabeltext = txtItemLabeltext;
        this.txtOptPrice = txtOptPrice;
        this.txtOptioType = txtOptioType;
    }
}
