/*
 * Stores eight view references as public final fields that callers read directly: two ImageViews,
 * four LinearLayouts and two TextViews. The constructor forwards the root and local field count to
 * ViewDataBinding first, then assigns each field once.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class MenuItemBindingBase extends ViewDataBinding {
    public final LinearLayout imageItem;
    public final ImageView imgArrow;
    public final ImageView imgMenuIv;
    public final LinearLayout itemFav;
    public final LinearLayout itemView;
    public final LinearLayout layCat;
    public final TextView txtMenuDetail;
    public final TextView txtMenuName;
    /**
     * Four parameters are LinearLayouts and two are TextViews, so swapped arguments of the same
     * type still compile and bind the wrong view.
     */
    protected MenuItemBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout imageItem
        , ImageView imgArrow
        , ImageView imgMenuIv
        , LinearLayout itemFav
        , LinearLayout itemView
        , LinearLayout layCat
        , TextView txtMenuDetail
        , TextView txtMenuName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageItem = imageItem;
        this.imgArrow = imgArrow;
        this.imgMenuIv = imgMenuIv;
        this.itemFav = itemFav;
        this.itemView = itemView;
        this.layCat = layCat;
        this.txtMenuDetail = txtMenuDetail;
        this.txtMenuName = txtMenuName;
    }
}
