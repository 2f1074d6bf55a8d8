package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds eight view references, each set once in the constructor. Five TextView parameters in a row
 * mean a misordered call compiles and silently assigns, for example, textThird to the wrong view.
 */
public abstract class SummaryItemBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layoutTop;
    public final LinearLayout layoutBottom;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    /**
     * localFieldCount is passed unchanged to ViewDataBinding.
     */
    protected SummaryItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , LinearLayout layoutTop
        , LinearLayout layoutBottom
        , TextView textFirst
        , TextView textSecond
        , TextView textThird
        , TextView textFourth
        , TextView textFifth
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
