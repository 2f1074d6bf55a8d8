/*
 * Holds one ImageView as a public field after passing root and localFieldCount to ViewDataBinding;
 * the image comes from whichever subclass calls this constructor.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    public final ImageView image;

    protected ImageOnlyBinding(final DataBindingComponent bindingComponent, final View root, final int localFieldCount, final ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
