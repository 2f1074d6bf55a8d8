/*
 * Holds typed references to the five views of one layout (a RecyclerView, a plain View used as a
 * divider, an ImageView and two TextViews) as final fields. A subclass locates the views and hands
 * them in once, through the constructor.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ChooseTimeBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerTimes;

    public final View divider;
    public final ImageView closeImage;

    public final TextView emptyText;
    public final TextView titleText;

    /**
     * Each argument is stored unchanged in the field of the same name, so the references are fixed
     * for the life of the binding. The two TextView parameters share a type, so a swapped pair
     * would still compile. _localFieldCount goes straight to ViewDataBinding.
     */
    protected ChooseTimeBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView recyclerTimes,
                                     View divider,
                                     ImageView closeImage,
                                     TextView emptyText,
                                     TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerTimes = recyclerTimes;
        this.divider = divider;
        this.closeImage = closeImage;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
