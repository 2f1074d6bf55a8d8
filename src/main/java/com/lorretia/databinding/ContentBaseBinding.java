package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base for list screens with an included header. Subclasses pass views positionally, so swapping
 * two same-typed parameters rebinds fields to other views with no error.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutMiddle;

    public final LinearLayout layoutBottom;

    public final LinearLayout layoutExtra;

    public final LinearLayout layoutFooter;

    public final RecyclerView recyclerList;

    public final TextView titleView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerSide;

    /**
     * localFieldCount is forwarded unchanged. Every field below is final and set exactly once
     * here.
     */
    protected ContentBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final LinearLayout layoutTop
            , final LinearLayout layoutMiddle
            , final LinearLayout layoutBottom
            , final LinearLayout layoutExtra
            , final LinearLayout layoutFooter
            , final RecyclerView recyclerList
            , final TextView titleView
            , final TextView textView2
            , final TextView textView3
            , final TextView textView4
            , final View dividerTop
            , final View dividerBottom
            , final View dividerSide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Receives the stored header, so it must stay after the assignment above.
        setContainedBinding(this.header);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.layoutFooter = layoutFooter;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerSide = dividerSide;
    }

}
