/*
 * Holds the shared top-bar views (back, cart, notification and edit icons, the badges and the
 * title) as public final fields. It also serves as the base type for other header layouts with the
 * same ids. Screen bindings keep it in their header field, so one piece of code can reach the
 * header views of any of them.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorretia.autofittexthelper.AutofitTextView;

/**
 * Views of header_home, named after their ids.
 */
public abstract class HeaderHomeBinding extends ViewDataBinding {

    public final ImageView imgBack;
    public final ImageView imgCart;
    public final ImageView imgEditFav;
    public final ImageView imgNotify;
    public final ImageView imgRestLogo;
    public final LinearLayout layAutoBadge;
    public final LinearLayout layBack;
    public final LinearLayout layBadge;
    public final LinearLayout layBadgeNotif;
    public final LinearLayout layEdit;
    public final LinearLayout layNotify;
    public final AutofitTextView txtBadge;
    public final AutofitTextView txtBadgeNotify;
    public final AutofitTextView txtTitle;

    /**
     * Subclasses must pass the views in exactly this order: five ImageViews, then six
     * LinearLayouts, then three AutofitTextViews; a swap inside any of these runs compiles and
     * puts a view in the wrong field.
     */
    protected HeaderHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgBack
            , ImageView imgCart
            , ImageView imgEditFav
            , ImageView imgNotify
            , ImageView imgRestLogo
            , LinearLayout layAutoBadge
            , LinearLayout layBack
            , LinearLayout layBadge
            , LinearLayout layBadgeNotif
            , LinearLayout layEdit
            , LinearLayout layNotify
            , AutofitTextView txtBadge
            , AutofitTextView txtBadgeNotify
            , AutofitTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.imgEditFav = imgEditFav;
        this.imgNotify = imgNotify;
        this.imgRestLogo = imgRestLogo;
        this.layAutoBadge = layAutoBadge;
        this.layBack = layBack;
        this.layBadge = layBadge;
        this.layBadgeNotif = layBadgeNotif;
        this.layEdit = layEdit;
        this.layNotify = layNotify;
        this.txtBadge = txtBadge;
        this.txtBadgeNotify = txtBadgeNotify;
        this.txtTitle = txtTitle;
    }
}
