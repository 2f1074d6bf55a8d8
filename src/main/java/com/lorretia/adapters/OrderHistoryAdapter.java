/*
 * Lists past orders in a RecyclerView, one item_orderhistory row each. Every row shows a hash
 * prefix, the order number and the total price, plus the contact date in upper case and an icon
 * picked by order type. bindOrder runs inside a catch that prints the stack trace, so a row whose
 * data throws stays partly bound instead of stopping the list. setOrders swaps the list and
 * redraws all rows.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.OrderBindingBase;
import com.lorretia.models.OrderHistoryModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class OrderHistoryAdapter extends RecyclerView.Adapter {

    private final Context context;

    private ArrayList<OrderHistoryModel> orders = null;

    public OrderHistoryAdapter(Context context, ArrayList<OrderHistoryModel> orders) {
        this.context = context;
        this.orders = orders;

    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((OrderHistoryAdapter.OrderHistoryViewHolder) holder, position);
    }

    public void bindOrder(OrderHistoryViewHolder holder, int position) {

        try {

            OrderHistoryModel order = orders.get(position);
            // The total is the parsed totalamount string plus the card charge, for example "12.50"
            // plus 0.5 gives 13.0. A null or non-numeric string throws before any view is touched,
            // so that row keeps what its recycled view showed.
            float totalAmount = (Float.parseFloat(order.getTotalamount()) + order.getCardCharge());

            holder.binding.txtOrderDate.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
            holder.binding.txtOrderAmount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
            if (order.getOrderNo() != null && order.getOrderNo().length() > 0) {
                // For order number 1042 and total 13.0 this shows the str_hash text, then 1042,
                // then " - ", then formatPrice of 13.0.
                holder.binding.txtOrderAmount.setText(context.getString(R.string.str_hash) + order.getOrderNo() + " - " + AppUtils.formatPrice(totalAmount));
                holder.binding.txtOrderAmount.setVisibility(View.VISIBLE);
            } else
                holder.binding.txtOrderAmount.setVisibility(View.GONE);

            if (order.getContactDatetime() != null && order.getContactDatetime().length() > 0) {
                holder.binding.txtOrderDate.setText(order.getContactDatetime().toUpperCase());
                holder.binding.txtOrderDate.setVisibility(View.VISIBLE);
            } else {
                holder.binding.txtOrderDate.setVisibility(View.GONE);
            }

            // Matching ignores case; any type other than Delivery or Collection gets the sit-down
            // icon. A null type throws, and the catch then skips the arrow tint below.
            if (order.getOrdertype().equalsIgnoreCase("Delivery")) {
                holder.binding.imgOrderType.setImageResource(R.mipmap.ic_delivery);
            } else if (order.getOrdertype().equalsIgnoreCase("Collection")) {
                holder.binding.imgOrderType.setImageResource(R.mipmap.ic_takeaway);
            } else {
                holder.binding.imgOrderType.setImageResource(R.mipmap.ic_sitdown);
            }

            //Apply color to Image
            holder.binding.imgBackArrow.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_green));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the list reference and redraws every row.
     */
    public void setOrders(ArrayList<OrderHistoryModel> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }


    public OrderHistoryViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        OrderBindingBase binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_orderhistory, parent, false);

        // The holder takes the binding and uses its root as the item view.
        return new OrderHistoryViewHolder(binding);
    }


    public static class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

        OrderBindingBase binding;

        public OrderHistoryViewHolder(final OrderBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}
