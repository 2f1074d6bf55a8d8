/*
 * Shows the available order types with a single selection tracked by selectedPosition, which
 * starts at 0. bindOrderType sets the name and font on every row and adds a fixed availability
 * note under the first row only. It draws the tick in selected or unselected colours by comparing
 * the row's position with selectedPosition. setSelectedPosition stores the new index and redraws
 * all rows, so the old and new selections both update.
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
import com.lorretia.databinding.OrderTypeBindingBase;
import com.lorretia.models.OrderTypeModel;

import java.util.ArrayList;

public class OrderTypeAdapter extends RecyclerView.Adapter {

    private Context context;

    private ArrayList<OrderTypeModel> orderTypes = null;

    /**
     * An index into orderTypes; starting at 0 makes the first row show as selected before any call
     * to setSelectedPosition.
     */
    private int selectedPosition = 0;

    public OrderTypeAdapter(Context context, ArrayList<OrderTypeModel> orderTypes) {
        this.context = context;

        this.orderTypes = orderTypes;

    }


    @Override
    public int getItemCount() {
        return orderTypes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrderType((OrderTypeAdapter.OrderTypeViewHolder) holder, position);
    }

    public void bindOrderType(OrderTypeViewHolder holder, int position) {

        OrderTypeModel orderType = orderTypes.get(position);

        // Only the first row gets the note; other rows hide it explicitly, because a recycled
        // holder may come from row 0 with the note still visible.
        if(position==0) {
            holder.binding.txtOrderType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
            holder.binding.txtOrderType.setText(orderType.getTypeName());
            holder.binding.txtOrderTypes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
            holder.binding.txtOrderTypes.setText("(Only available Monday, Tuesday, Thursday and Friday between 12pm - 2pm)");
            holder.binding.txtOrderTypes.setVisibility(View.VISIBLE);

        }else{
            holder.binding.txtOrderTypes.setVisibility(View.GONE);
            holder.binding.txtOrderType.setText(orderType.getTypeName());
            holder.binding.txtOrderType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        }

        // The selected row gets a white tick on lay_round, and every other row a dark green tick
        // on lay_round_unselect.
        if (selectedPosition == position) {
            holder.binding.layImgTick.setBackgroundResource(R.drawable.lay_round);
            holder.binding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        } else {
            holder.binding.layImgTick.setBackgroundResource(R.drawable.lay_round_unselect);
            holder.binding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_green));
        }


    }


    public OrderTypeViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the adapter's stored context, not the parent's.
        OrderTypeBindingBase binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_order_type, parent, false);

        return new OrderTypeViewHolder(binding.getRoot(),binding);
    }


    /**
     * No range check: an index outside the list leaves no row drawn as selected;
     * notifyDataSetChanged rebinds every row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public static class OrderTypeViewHolder extends RecyclerView.ViewHolder {

        OrderTypeBindingBase binding;

        /**
         * Both the root view and its binding are passed in; the binding's views are the ones
         * updated on bind.
         */
        public OrderTypeViewHolder(final View itemView, OrderTypeBindingBase binding) {
            super(itemView);
            this.binding = binding;

        }

    }
}
