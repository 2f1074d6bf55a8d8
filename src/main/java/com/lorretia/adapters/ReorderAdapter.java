/*
 * Lists the items of an earlier order in a RecyclerView, one row per OrderedItem built from the
 * item_reorder layout. bindOrderedItem fills the name, a price-and-separator text, the quantity, a
 * size line and a comma-joined options line. It hides each view whose data is missing, empty or
 * not positive, so recycled rows never show stale values. Only the first entry of an item's price
 * list is read for size and options. The list given to the constructor is kept by reference, and
 * the adapter has no setter for it.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.SummaryItemBindingBase;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.OrderedItem;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class ReorderAdapter extends RecyclerView.Adapter
{
    private Context context;
    private ArrayList<OrderedItem> orderedItems;

    public ReorderAdapter(Context context, ArrayList<OrderedItem> orderedItems)
    {
        this.context = context;
        this.orderedItems = orderedItems;
    }

    @Override
    public int getItemCount()
    {
        return this.orderedItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindOrderedItem((ReorderViewHolder)holder, position);
    }

    public void bindOrderedItem(ReorderViewHolder holder, int position)
    {
        OrderedItem orderedItem = this.orderedItems.get(position);

        // A null or empty name hides the view instead of leaving an older row's text in it.
        if(orderedItem.getItemname() != null && orderedItem.getItemname().length() > 0)
        {
            holder.binding.txtMenuName.setText(orderedItem.getItemname());
            holder.binding.txtMenuName.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.txtMenuName.setVisibility(View.GONE);
        }

        holder.binding.txtMenuName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        if(orderedItem.getSubtotal() > 0)
        {
            holder.binding.txtSinglePrice.setVisibility(View.VISIBLE);
            // The formatted subtotal is followed by a space, SEPARATOR_X and a trailing space, so
            // the quantity text set below reads after it; a subtotal of 0 or below hides this
            // view.
            holder.binding.txtSinglePrice.setText(AppUtils.formatPrice(orderedItem.getSubtotal()) + " " + Constants.SEPARATOR_X + " ");
        }
        else
        {
            holder.binding.txtSinglePrice.setVisibility(View.GONE);
        }

        holder.binding.txtSinglePrice.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtOptionType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtPriceType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        // A quantity of 0 or below hides the count; for example, a quantity of 2 shows "2".
        if(orderedItem.getQty() > 0)
        {
            holder.binding.txtQty.setText(String.valueOf(orderedItem.getQty()));
            holder.binding.txtQty.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.binding.txtQty.setVisibility(View.GONE);
        }

        holder.binding.txtQty.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        // || evaluates left to right and stops at the first true test, so get(0) and getType() are
        // only reached when the list is non-null and non-empty; an empty type also hides the size
        // row.
        if(orderedItem.getPriceList() == null || orderedItem.getPriceList().isEmpty() || orderedItem.getPriceList().get(0).getType() == null || !(orderedItem.getPriceList().get(0).getType().length() > 0))
        {
            holder.binding.layPriceList.setVisibility(View.GONE);
        }
        else
        {
            holder.binding.layPriceList.setVisibility(View.VISIBLE);
            // Only the first price entry's type is shown, after the literal prefix "Size - ".
            holder.binding.txtPriceType.setText("Size - " + orderedItem.getPriceList().get(0).getType());
        }

        // The same short-circuit guard, applied to the first entry's option list.
        if(orderedItem.getPriceList() == null || orderedItem.getPriceList().isEmpty() || orderedItem.getPriceList().get(0).getOptionList() == null || orderedItem.getPriceList().get(0).getOptionList().isEmpty())
        {
            holder.binding.layOptionList.setVisibility(View.GONE);
        }
        else
        {
            String optionsPart = "";
            ArrayList<MenuOptionListModel> options = orderedItem.getPriceList().get(0).getOptionList();
            if (options != null && !options.isEmpty())
            {

                holder.binding.layOptionList.setVisibility(View.VISIBLE);
                // Option types are joined with commas and no spaces, so types A, B and C give
                // "A,B,C". An empty type leaves the text empty, so the next type is added without
                // a leading comma.
                for (int j = 0; j < options.size(); j++)
                {
                    if (!optionsPart.equalsIgnoreCase(""))
                    {
                        optionsPart += ("," + options.get(j).getType());
                    }
                    else
                    {
                        optionsPart = options.get(j).getType();
                    }
                }
                holder.binding.txtOptionType.setText(optionsPart);
            }
            else
            {
                holder.binding.layOptionList.setVisibility(View.GONE);
            }
        }

    }

    public ReorderViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // This inflater uses the adapter's own context rather than the parent's.
        SummaryItemBindingBase binding = android.databinding.DataBindingUtil.inflate((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_reorder, parent, false);
        return new ReorderViewHolder(binding.getRoot(),  binding);
    }

    public static class ReorderViewHolder extends RecyclerView.ViewHolder
    {
        SummaryItemBindingBase binding;

        public ReorderViewHolder(View itemView, SummaryItemBindingBase binding)
        {
            super(itemView);
            this.binding = binding;
        }
    }
}
