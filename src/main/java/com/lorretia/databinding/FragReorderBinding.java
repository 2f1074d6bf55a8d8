/*
 * Exposes frag_reorder's order-history list, totals, discount and offer rows, and reorder button
 * as public final fields, which a subclass constructor sets once. The included header is held as
 * its own binding and linked as a contained binding. The class only stores the views; nothing here
 * writes text to them or sets up the list.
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

import com.lorretia.customshadow.ShadowLayout;

/**
 * Views of frag_reorder by id; header is the included header_home.
 */
public abstract class FragReorderBinding extends ViewDataBinding {

    public final RecyclerView RecyclerViewOrderHistoryDetails;
    public final Button btnReOrder;
    public final HeaderHomeBinding header;
    public final ShadowLayout layBottom;
    public final LinearLayout layCard;
    public final LinearLayout layDiscount;
    public final RelativeLayout lay_main;
    public final LinearLayout layOffers;
    public final LinearLayout layOrders;
    public final LinearLayout layRedeemOffersReorder;
    public final LinearLayout laySubParent;
    public final LinearLayout laySubTotal;
    public final LinearLayout linDelivery;
    public final TextView txtCartCharges;
    public final TextView txtDate;
    public final TextView txtDeliveryCharges;
    public final TextView txtDiscount;
    public final TextView txtDiscountAmount;
    public final TextView txtFinalTotal;
    public final TextView txtNoRecord;
    public final TextView txtOrderId;
    public final TextView txtOrderTime;
    public final TextView txtSubTotal;
    /**
     * txtTotal here and txttotal below are two fields whose names differ only in case, and each
     * holds its own view, so picking the wrong one compiles and updates the other label; txtcard
     * and txtdelivery are lowercase-named fields of the same kind.
     */
    public final TextView txtTotal;
    public final TextView txtTotalPrice;
    public final TextView txtcard;
    public final TextView txtdelivery;
    public final TextView txttotal;

    /**
     * The parameters match the field order one for one; runs of one type, such as the six
     * LinearLayouts after lay_main and the fifteen TextViews at the end, mean that a shifted
     * argument still compiles and silently moves a view into the wrong field.
     */
    protected FragReorderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView RecyclerViewOrderHistoryDetails
            , Button btnReOrder
            , HeaderHomeBinding header
            , ShadowLayout layBottom
            , LinearLayout layCard
            , LinearLayout layDiscount
            , RelativeLayout lay_main
            , LinearLayout layOffers
            , LinearLayout layOrders
            , LinearLayout layRedeemOffersReorder
            , LinearLayout laySubParent
            , LinearLayout laySubTotal
            , LinearLayout linDelivery
            , TextView txtCartCharges
            , TextView txtDate
            , TextView txtDeliveryCharges
            , TextView txtDiscount
            , TextView txtDiscountAmount
            , TextView txtFinalTotal
            , TextView txtNoRecord
            , TextView txtOrderId
            , TextView txtOrderTime
            , TextView txtSubTotal
            , TextView txtTotal
            , TextView txtTotalPrice
            , TextView txtcard
            , TextView txtdelivery
            , TextView txttotal
    ) {
        // localFieldCount is forwarded to ViewDataBinding unchanged; it tells the base class how
        // many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.RecyclerViewOrderHistoryDetails = RecyclerViewOrderHistoryDetails;
        this.btnReOrder = btnReOrder;
        this.header = header;
        // Registers the header as a binding contained in this one, which routes its rebind
        // requests through this binding; the field must already be assigned.
        setContainedBinding(this.header);
        this.layBottom = layBottom;
        this.layCard = layCard;
        this.layDiscount = layDiscount;
        this.lay_main = lay_main;
        this.layOffers = layOffers;
        this.layOrders = layOrders;
        this.layRedeemOffersReorder = layRedeemOffersReorder;
        this.laySubParent = laySubParent;
        this.laySubTotal = laySubTotal;
        this.linDelivery = linDelivery;
        this.txtCartCharges = txtCartCharges;
        this.txtDate = txtDate;
        this.txtDeliveryCharges = txtDeliveryCharges;
        this.txtDiscount = txtDiscount;
        this.txtDiscountAmount = txtDiscountAmount;
        this.txtFinalTotal = txtFinalTotal;
        this.txtNoRecord = txtNoRecord;
        this.txtOrderId = txtOrderId;
        this.txtOrderTime = txtOrderTime;
        this.txtSubTotal = txtSubTotal;
        this.txtTotal = txtTotal;
        this.txtTotalPrice = txtTotalPrice;
        this.txtcard = txtcard;
        this.txtdelivery = txtdelivery;
        this.txttotal = txttotal;
    }
}
