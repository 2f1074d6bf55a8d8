/*
 * Stores a side menu's close and favourites buttons, its two animation layouts, and the favourite
 * menu name and quantity texts as public final fields. SideMenuBindingImpl casts these from slots
 * 2, 4, 3, 1, 5 and 6 of its mapped array, in that parameter order, and passes them in. This
 * constructor forwards root and localFieldCount to ViewDataBinding and stores each view.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class SideMenuBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView favouritesButton;
    public final LinearLayout leftAnimationLayout;
    public final LinearLayout sideAnimationLayout;
    public final TextView favMenuNameText;
    public final TextView quantityText;

    protected SideMenuBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView closeButton, final ImageView favouritesButton, final LinearLayout leftAnimationLayout, final LinearLayout sideAnimationLayout, final TextView favMenuNameText, final TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.favouritesButton = favouritesButton;
        this.leftAnimationLayout = leftAnimationLayout;
        this.sideAnimationLayout = sideAnimationLayout;
        this.favMenuNameText = favMenuNameText;
        this.quantityText = quantityText;
    }
}
