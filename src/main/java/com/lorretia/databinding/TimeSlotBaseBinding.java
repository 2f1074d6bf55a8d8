/*
 * Holds typed references to five views of one layout (a RecyclerView, a plain View, an ImageView
 * and two TextViews) as final fields. TimeSlotBinding sets them once through the constructor.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class TimeSlotBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerSlots;
    public final View divider;
    public final ImageView closeImage;

    public final TextView emptyText;
    public final TextView titleText;

    /**
     * Arguments are stored unchanged in the matching fields. emptyText and titleText are both
     * TextViews, so swapping them would compile and only misbehave at run time.
     */
    protected TimeSlotBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView recyclerSlots,
                                  View divider,
                                  ImageView closeImage,
                                  TextView emptyText,
                                  TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerSlots = recyclerSlots;
        this.divider = divider;
        this.closeImage = closeImage;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
