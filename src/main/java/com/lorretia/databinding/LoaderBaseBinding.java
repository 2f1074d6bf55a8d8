/*
 * Holds final references to a loader layout's three image views and its relative layout, stored
 * once by the constructor in parameter order. LoaderBinding passes the views with ids imgClose,
 * imgFork and imgSpoon, and the layLoader layout, which is its slot 1 rather than the root.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public abstract class LoaderBaseBinding extends ViewDataBinding {

    public final ImageView closeImage;

    public final ImageView forkImage;

    public final ImageView spoonImage;

    public final RelativeLayout loaderLayout;

    protected LoaderBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final ImageView closeImage
            , final ImageView forkImage
            , final ImageView spoonImage
            , final RelativeLayout loaderLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.forkImage = forkImage;
        this.spoonImage = spoonImage;
        this.loaderLayout = loaderLayout;
    }

}
