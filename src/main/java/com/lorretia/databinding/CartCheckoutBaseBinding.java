/*
 * Holds the views of a checkout screen: an order item list, an item title row, time, payment type,
 * subtotal and total rows, pay and edit buttons, an empty-list text and the header as a nested
 * binding. The abstract class only stores the views; a concrete subclass finds them and passes
 * them in. Every field is final and set once in the constructor, so the binding never points at
 * other views.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of frag_one_touch_check_out by id; rootLayout is the root, header the included header_home.
 */
public abstract class CartCheckoutBaseBinding extends ViewDataBinding {

    /**
     * Totals and TxtTime keep the capital letters of their ids, unlike the other fields.
     */
    public final TextView Totals;
    public final TextView TxtTime;
    /**
     * ViewTitle and divideraboveRedeem are plain View fields, so only View methods are available
     * on them without a cast.
     */
    public final View ViewTitle;
    public final Button btnEditOrder;
    public final Button btnPayNow;
    public final Button btnSelectItems;
    public final View divideraboveRedeem;
    /**
     * A binding rather than a View; the header's views are reached through it.
     */
    public final HeaderHomeBinding header;
    public final ImageView imgTime;
    public final ImageView imgcancel;
    public final LinearLayout lay;
    public final LinearLayout layCartMenu;
    public final LinearLayout layEditOrder;
    public final LinearLayout layItemTitle;
    public final LinearLayout layPayNow;
    public final LinearLayout layPayNowParent;
    public final LinearLayout layPaymentType;
    public final LinearLayout laySubtotal;
    public final LinearLayout layTime;
    public final LinearLayout layTotal;
    public final LinearLayout rootLayout;
    /**
     * A support-library RecyclerView, so its adapter and layout manager come from
     * android.support.v7.
     */
    public final RecyclerView listCheckOut;
    public final RelativeLayout relParent;
    public final RelativeLayout relPayNow;
    public final TextView txtItemName;
    public final TextView txtNoRecord;
    public final TextView txtPaymentType;
    public final TextView txtPrice;
    public final TextView txtQty;
    public final TextView txtSubTotal;
    /**
     * txtSubTotal and txtSubTotals, like txtTotal and Totals, are different views whose names
     * differ only by a letter or case, so check which one a change targets.
     */
    public final TextView txtSubTotals;
    public final TextView txtTotal;
    public final TextView txtTotalAmounts;
    public final TextView txtTypeOrder;

    /**
     * With 34 arguments, many of the same type, the order must match the subclass's casts exactly;
     * a swapped pair of TextViews or LinearLayouts still compiles and binds the wrong view.
     */
    protected CartCheckoutBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView Totals
            , TextView TxtTime
            , View ViewTitle
            , Button btnEditOrder
            , Button btnPayNow
            , Button btnSelectItems
            , View divideraboveRedeem
            , HeaderHomeBinding header
            , ImageView imgTime
            , ImageView imgcancel
            , LinearLayout lay
            , LinearLayout layCartMenu
            , LinearLayout layEditOrder
            , LinearLayout layItemTitle
            , LinearLayout layPayNow
            , LinearLayout layPayNowParent
            , LinearLayout layPaymentType
            , LinearLayout laySubtotal
            , LinearLayout layTime
            , LinearLayout layTotal
            , LinearLayout rootLayout
            , RecyclerView listCheckOut
            , RelativeLayout relParent
            , RelativeLayout relPayNow
            , TextView txtItemName
            , TextView txtNoRecord
            , TextView txtPaymentType
            , TextView txtPrice
            , TextView txtQty
            , TextView txtSubTotal
            , TextView txtSubTotals
            , TextView txtTotal
            , TextView txtTotalAmounts
            , TextView txtTypeOrder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.Totals = Totals;
        this.TxtTime = TxtTime;
        this.ViewTitle = ViewTitle;
        this.btnEditOrder = btnEditOrder;
        this.btnPayNow = btnPayNow;
        this.btnSelectItems = btnSelectItems;
        this.divideraboveRedeem = divideraboveRedeem;
        this.header = header;
        // Makes this binding the header's container, so rebind requests from the header go through
        // this binding.
        setContainedBinding(this.header);
        this.imgTime = imgTime;
        this.imgcancel = imgcancel;
        this.lay = lay;
        this.layCartMenu = layCartMenu;
        this.layEditOrder = layEditOrder;
        this.layItemTitle = layItemTitle;
        this.layPayNow = layPayNow;
        this.layPayNowParent = layPayNowParent;
        this.layPaymentType = layPaymentType;
        this.laySubtotal = laySubtotal;
        this.layTime = layTime;
        this.layTotal = layTotal;
        this.rootLayout = rootLayout;
        this.listCheckOut = listCheckOut;
        this.relParent = relParent;
        this.relPayNow = relPayNow;
        this.txtItemName = txtItemName;
        this.txtNoRecord = txtNoRecord;
        this.txtPaymentType = txtPaymentType;
        this.txtPrice = txtPrice;
        this.txtQty = txtQty;
        this.txtSubTotal = txtSubTotal;
        this.txtSubTotals = txtSubTotals;
        this.txtTotal = txtTotal;
        this.txtTotalAmounts = txtTotalAmounts;
        this.txtTypeOrder = txtTypeOrder;
    }
}
