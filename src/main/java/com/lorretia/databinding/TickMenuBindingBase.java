/*
 * Holds three view references, the tick image, the root LinearLayout and txtMenuTitle, as public
 * final fields, each assigned once after ViewDataBinding gets the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TickMenuBindingBase extends ViewDataBinding {
    public final AppCompatImageView imgTick;
    public final LinearLayout rootLayout;
    public final TextView txtMenuTitle;
    /**
     * Each parameter has a distinct type, so passing the views in the wrong order fails to
     * compile.
     */
    protected TickMenuBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgTick
        , LinearLayout rootLayout
        , TextView txtMenuTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgTick = imgTick;
        this.rootLayout = rootLayout;
        this.txtMenuTitle = txtMenuTitle;
    }
}
