package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base with no included header, holding six view references each set once. Subclasses pass views
 * in parameter order, so swapping same-typed parameters swaps fields silently.
 */
public abstract class ActionBaseBinding extends ViewDataBinding {

    public final RelativeLayout relativeLayout;

    public final Button button;

    public final LinearLayout layoutLeft;

    public final LinearLayout layoutRight;

    public final TextView textLeft;

    public final TextView textRight;

    protected ActionBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final RelativeLayout relativeLayout
            , final Button button
            , final LinearLayout layoutLeft
            , final LinearLayout layoutRight
            , final TextView textLeft
            , final TextView textRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.relativeLayout = relativeLayout;
        this.button = button;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textLeft = textLeft;
        this.textRight = textRight;
    }

}
