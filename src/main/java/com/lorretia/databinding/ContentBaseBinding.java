/*
 * Keeps final references to the views of an order screen: an included header, layouts, titles and
 * views grouped by name into current, pending and history entries, a list, and an empty-state
 * text. A subclass such as OrderTabsBinding maps the views from the layout and passes them in. The
 * constructor stores each one and links the header to this binding. Nothing here reads or binds
 * data, so all binding behaviour comes from the subclass.
 */
package com.lorretia.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final HeaderHomeBinding header;

    public final LinearLayout layCornerRadius;

    public final LinearLayout layCurrent;

    public final LinearLayout layCurrentOrder;

    public final LinearLayout layHistory;

    public final LinearLayout layPending;

    /**
     * OrderTabsBinding fills this from the view with id listCart, so the field name and the layout
     * id do not match.
     */
    public final RecyclerView recyclerList;

    public final TextView txtCurrentOrder;

    public final TextView txtNoRecord;

    public final TextView txtOrderHistory;

    public final TextView txtPendingOrder;

    public final View viewCurrentOrder;

    public final View viewHistoryOrder;

    public final View viewPendingOrder;

    protected ContentBaseBinding(final android.databinding.DataBindingComponent bindingComponent, final View root, final int localFieldCount
            , final HeaderHomeBinding header
            , final LinearLayout layCornerRadius
            , final LinearLayout layCurrent
            , final LinearLayout layCurrentOrder
            , final LinearLayout layHistory
            , final LinearLayout layPending
            , final RecyclerView recyclerList
            , final TextView txtCurrentOrder
            , final TextView txtNoRecord
            , final TextView txtOrderHistory
            , final TextView txtPendingOrder
            , final View viewCurrentOrder
            , final View viewHistoryOrder
            , final View viewPendingOrder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        // Registers the header as a binding contained in this one before the other fields are set,
        // so the library treats the header as part of this binding.
        setContainedBinding(this.header);
        this.layCornerRadius = layCornerRadius;
        this.layCurrent = layCurrent;
        this.layCurrentOrder = layCurrentOrder;
        this.layHistory = layHistory;
        this.layPending = layPending;
        this.recyclerList = recyclerList;
        this.txtCurrentOrder = txtCurrentOrder;
        this.txtNoRecord = txtNoRecord;
        this.txtOrderHistory = txtOrderHistory;
        this.txtPendingOrder = txtPendingOrder;
        this.viewCurrentOrder = viewCurrentOrder;
        this.viewHistoryOrder = viewHistoryOrder;
        this.viewPendingOrder = viewPendingOrder;
    }

}
