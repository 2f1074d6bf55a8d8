/*
 * Holds direct references to the views of a navigation layout: a header icon, a run of stamp
 * images with a reward stamp, a Facebook row, six menu texts, and title, subtitle, stamp count and
 * redeem texts. The abstract class only stores the views; a concrete subclass finds them by slot
 * and passes them in. Each field is final and set once, so a binding never switches to other
 * views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of new_activity_navigation, named after their ids.
 */
public abstract class ActivityNavigationBinding extends ViewDataBinding {

    public final ImageView imgHeaderIcon;
    /**
     * Stamps one to nine are separate fields, not an array, so code that picks a stamp by number
     * must map each number to its field.
     */
    public final ImageView imgStamp1;
    public final ImageView imgStamp2;
    public final ImageView imgStamp3;
    public final ImageView imgStamp4;
    public final ImageView imgStamp5;
    public final ImageView imgStamp6;
    public final ImageView imgStamp7;
    public final ImageView imgStamp8;
    public final ImageView imgStamp9;
    public final ImageView imgStampReward;
    public final LinearLayout layFacebook;
    public final TextView txtNavItem1;
    public final TextView txtNavItem2;
    public final TextView txtNavItem3;
    public final TextView txtNavItem4;
    public final TextView txtNavItem5;
    public final TextView txtNavItem6;
    public final TextView txtRedeem;
    public final TextView txtStampCount;
    public final TextView txtSubtitle;
    public final TextView txtTitle;

    /**
     * Same-typed parameters, such as the eleven ImageViews, compile in any order, so a subclass
     * must pass its arguments in exactly this order or views end up in the wrong fields;
     * localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityNavigationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView imgHeaderIcon
            , ImageView imgStamp1
            , ImageView imgStamp2
            , ImageView imgStamp3
            , ImageView imgStamp4
            , ImageView imgStamp5
            , ImageView imgStamp6
            , ImageView imgStamp7
            , ImageView imgStamp8
            , ImageView imgStamp9
            , ImageView imgStampReward
            , LinearLayout layFacebook
            , TextView txtNavItem1
            , TextView txtNavItem2
            , TextView txtNavItem3
            , TextView txtNavItem4
            , TextView txtNavItem5
            , TextView txtNavItem6
            , TextView txtRedeem
            , TextView txtStampCount
            , TextView txtSubtitle
            , TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgHeaderIcon = imgHeaderIcon;
        this.imgStamp1 = imgStamp1;
        this.imgStamp2 = imgStamp2;
        this.imgStamp3 = imgStamp3;
        this.imgStamp4 = imgStamp4;
        this.imgStamp5 = imgStamp5;
        this.imgStamp6 = imgStamp6;
        this.imgStamp7 = imgStamp7;
        this.imgStamp8 = imgStamp8;
        this.imgStamp9 = imgStamp9;
        this.imgStampReward = imgStampReward;
        this.layFacebook = layFacebook;
        this.txtNavItem1 = txtNavItem1;
        this.txtNavItem2 = txtNavItem2;
        this.txtNavItem3 = txtNavItem3;
        this.txtNavItem4 = txtNavItem4;
        this.txtNavItem5 = txtNavItem5;
        this.txtNavItem6 = txtNavItem6;
        this.txtRedeem = txtRedeem;
        this.txtStampCount = txtStampCount;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
}
