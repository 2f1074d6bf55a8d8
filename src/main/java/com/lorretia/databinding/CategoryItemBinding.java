/*
 * Stores a category row's icon, arrow image, container layout and name text for callers to use
 * directly. CategoryItemBindingImpl casts these from its mapped array and passes them in, and
 * localFieldCount goes on to ViewDataBinding unchanged.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final ImageView arrow;
    public final LinearLayout categoryLayout;
    public final TextView nameText;

    protected CategoryItemBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView icon, final ImageView arrow, final LinearLayout categoryLayout, final TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.arrow = arrow;
        this.categoryLayout = categoryLayout;
        this.nameText = nameText;
    }
}
