/*
 * Gives header_navigation the same typed view fields as header_home by subclassing
 * HeaderHomeBinding and declaring nothing of its own, so any code that takes a HeaderHomeBinding
 * can work with this header too.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorretia.autofittexthelper.AutofitTextView;

/**
 * Views of header_navigation, which has the same ids and view classes as header_home.
 */
public abstract class CartHeaderBinding extends HeaderHomeBinding {

    /**
     * Forwards all fourteen views to HeaderHomeBinding in the same order; the LinearLayouts and
     * AutofitTextViews each sit in runs of one type, so swapping two neighbours would still
     * compile.
     */
    protected CartHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgBack, ImageView imgCart, ImageView imgEditFav, ImageView imgNotify, ImageView imgRestLogo
            , LinearLayout layAutoBadge, LinearLayout layBack, LinearLayout layBadge, LinearLayout layBadgeNotif
            , LinearLayout layEdit, LinearLayout layNotify
            , AutofitTextView txtBadge, AutofitTextView txtBadgeNotify, AutofitTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount, imgBack, imgCart, imgEditFav, imgNotify, imgRestLogo,
                layAutoBadge, layBack, layBadge, layBadgeNotif, layEdit, layNotify, txtBadge, txtBadgeNotify, txtTitle);
    }
}
