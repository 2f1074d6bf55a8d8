package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Base for the loader layout. With no included header, it only stores four final view references,
 * in parameter order.
 */
public abstract class LoaderBaseBinding extends ViewDataBinding {

    public final ImageView imageLeft;

    public final ImageView imageMiddle;

    public final ImageView imageRight;

    /**
     * In LoaderBinding this is slot 1, layLoader, not the outermost view.
     */
    public final RelativeLayout relativeRoot;

    protected LoaderBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final ImageView imageLeft
            , final ImageView imageMiddle
            , final ImageView imageRight
            , final RelativeLayout relativeRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.relativeRoot = relativeRoot;
    }

}
