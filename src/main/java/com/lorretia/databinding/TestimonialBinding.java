/*
 * Keeps a testimonial item's outer and content layouts, delete button, and name and review texts
 * as public final fields. TestimonialBindingImpl passes them in from slots 1, 3, 4, 2, 5 and 6 of
 * its mapped array. mainLayout is typed LinearLayout and is not the root view; the subclass keeps
 * the root separately.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TestimonialBinding extends ViewDataBinding {
    public final LinearLayout mainLayout;
    public final ImageView deleteButton;
    public final LinearLayout contentLayout;
    public final LinearLayout testimonialLayout;
    public final TextView nameText;
    public final TextView reviewText;

    protected TestimonialBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final LinearLayout mainLayout, final ImageView deleteButton, final LinearLayout contentLayout, final LinearLayout testimonialLayout, final TextView nameText, final TextView reviewText) {
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.deleteButton = deleteButton;
        this.contentLayout = contentLayout;
        this.testimonialLayout = testimonialLayout;
        this.nameText = nameText;
        this.reviewText = reviewText;
    }
}
