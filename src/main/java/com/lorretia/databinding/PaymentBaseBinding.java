/*
 * Abstract binding holding eight final view references for one layout: four Buttons, an ImageView,
 * a LinearLayout and two TextViews. PaymentBinding fills them once from its mapped view array, and
 * the LinearLayout it passes is the layout's root view.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    public final Button cardButton;
    public final Button cashButton;
    public final Button paypalButton;
    public final Button walletButton;
    public final ImageView exitImage;
    /**
     * PaymentBinding passes the root view from slot 0 here, so this field is also the whole
     * layout's root.
     */
    public final LinearLayout paymentTypeLayout;
    public final TextView amountText;
    public final TextView headerText;

    /**
     * Arguments are stored unchanged. The four Buttons share a type, as do the two TextViews, so a
     * swapped argument compiles and only shows up at run time.
     */
    protected PaymentBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 Button cardButton,
                                 Button cashButton,
                                 Button paypalButton,
                                 Button walletButton,
                                 ImageView exitImage,
                                 LinearLayout paymentTypeLayout,
                                 TextView amountText,
                                 TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardButton = cardButton;
        this.cashButton = cashButton;
        this.paypalButton = paypalButton;
        this.walletButton = walletButton;
        this.exitImage = exitImage;
        this.paymentTypeLayout = paymentTypeLayout;
        this.amountText = amountText;
        this.headerText = headerText;
    }
}
