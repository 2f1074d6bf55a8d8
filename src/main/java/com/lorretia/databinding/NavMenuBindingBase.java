/*
 * Exposes five view references as public final fields, one of them the AutofitTextView txtBadge;
 * each is assigned once after ViewDataBinding receives the root and local field count.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.autofittexthelper.AutofitTextView;

public abstract class NavMenuBindingBase extends ViewDataBinding {
    public final ImageView imgNavMenu;
    public final LinearLayout layBadge;
    public final LinearLayout layNavItem;
    public final AutofitTextView txtBadge;
    public final TextView txtNavMenu;
    /**
     * ViewDataBinding's constructor runs before any field here is assigned, so nothing it does can
     * see these views.
     */
    protected NavMenuBindingBase(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView imgNavMenu
        , LinearLayout layBadge
        , LinearLayout layNavItem
        , AutofitTextView txtBadge
        , TextView txtNavMenu
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imgNavMenu = imgNavMenu;
        this.layBadge = layBadge;
        this.layNavItem = layNavItem;
        this.txtBadge = txtBadge;
        this.txtNavMenu = txtNavMenu;
    }
}
