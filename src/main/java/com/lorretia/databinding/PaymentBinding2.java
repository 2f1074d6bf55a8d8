/*
 * Exposes frag_myonetouch's payment-type rows, saved-items list and buttons as public final
 * fields, with the included header kept as its own binding. A subclass constructor fills every
 * field once; this class only stores the views and links the header.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of frag_myonetouch by id; layRoot is the root, header the included header_home.
 */
public abstract class PaymentBinding2 extends ViewDataBinding {

    /**
     * The root is a RelativeLayout here, unlike the LinearLayout root of frag_myaccount.
     */
    public final RelativeLayout layRoot;
    public final Button btnSaveNow;
    public final Button btnSelectItem;
    public final HeaderHomeBinding header;
    public final LinearLayout layPaymentType;
    public final RelativeLayout laybyCard;
    public final RelativeLayout laybyCash;
    public final RelativeLayout laybyWallet;
    public final RecyclerView recylerviewOneTouchCart;
    public final TextView txtCard;
    public final TextView txtCollection;
    public final TextView txtNoRecord;
    public final TextView txtPayOnCard;
    public final TextView txtPayOnCollection;
    public final TextView txtPayOnWallet;
    /**
     * txtPaywallet and txtPayOnWallet are separate fields for separate views, despite their close
     * names.
     */
    public final TextView txtPaywallet;
    public final TextView txtSelectPaymentType;
    public final TextView txtWalletMessage;

    /**
     * The arguments must follow the field order; laybyCard, laybyCash and laybyWallet share a
     * type, as do the nine TextViews at the end, so a swap among them compiles and wires the wrong
     * view.
     */
    protected PaymentBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RelativeLayout layRoot
            , Button btnSaveNow
            , Button btnSelectItem
            , HeaderHomeBinding header
            , LinearLayout layPaymentType
            , RelativeLayout laybyCard
            , RelativeLayout laybyCash
            , RelativeLayout laybyWallet
            , RecyclerView recylerviewOneTouchCart
            , TextView txtCard
            , TextView txtCollection
            , TextView txtNoRecord
            , TextView txtPayOnCard
            , TextView txtPayOnCollection
            , TextView txtPayOnWallet
            , TextView txtPaywallet
            , TextView txtSelectPaymentType
            , TextView txtWalletMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layRoot = layRoot;
        this.btnSaveNow = btnSaveNow;
        this.btnSelectItem = btnSelectItem;
        this.header = header;
        // Attaches the header binding to this one so that its rebind requests are routed here; it
        // must come after the field is set.
        setContainedBinding(this.header);
        this.layPaymentType = layPaymentType;
        this.laybyCard = laybyCard;
        this.laybyCash = laybyCash;
        this.laybyWallet = laybyWallet;
        this.recylerviewOneTouchCart = recylerviewOneTouchCart;
        this.txtCard = txtCard;
        this.txtCollection = txtCollection;
        this.txtNoRecord = txtNoRecord;
        this.txtPayOnCard = txtPayOnCard;
        this.txtPayOnCollection = txtPayOnCollection;
        this.txtPayOnWallet = txtPayOnWallet;
        this.txtPaywallet = txtPaywallet;
        this.txtSelectPaymentType = txtSelectPaymentType;
        this.txtWalletMessage = txtWalletMessage;
    }
}
