/*
 * Holds four view references as public final fields, each assigned once in the constructor after
 * ViewDataBinding is set up with the root and the local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CategoryItemBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView nextImgArrow;
    public final TextView txtCatName;
    public final TextView txtComming;
    /**
     * rootLayout is a constructor argument here, so subclasses pass the root view up rather than
     * storing it themselves.
     */
    protected CategoryItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , ImageView nextImgArrow
        , TextView txtCatName
        , TextView txtComming
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.nextImgArrow = nextImgArrow;
        this.txtCatName = txtCatName;
        this.txtComming = txtComming;
    }
}
