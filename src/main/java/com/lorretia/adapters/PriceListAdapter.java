/*
 * Shows a menu item's price options in a RecyclerView, one row per option with its type, a
 * formatted price when positive, and a tick when selected. onCreateViewHolder inflates
 * item_pricelist into a PriceListViewHolder, and onBindViewHolder casts it back for bindPriceItem.
 * Selection comes from each model's isselected flag, not from adapter state, so the caller updates
 * the models and then notifies. setItems swaps the whole list and redraws every row.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.OptionItemBindingBase;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class PriceListAdapter extends RecyclerView.Adapter
{
    private Context context;
    private ArrayList<MenuPriceListModel> items;

    public PriceListAdapter(Context context, ArrayList<MenuPriceListModel> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindPriceItem((PriceListViewHolder)holder, position);
    }

    public void bindPriceItem(PriceListViewHolder holder, int position)
    {
        // The label area is hidden on every bind; nothing in this adapter shows it.
        holder.binding.layLabelTxt.setVisibility(View.GONE);
        MenuPriceListModel menuPriceListModel = this.items.get(position);

        holder.binding.txtOptioType.setText(menuPriceListModel.getType());
        // Only prices above zero are shown: a price of 0 gives a row with the type alone, and
        // visibility is set in both branches so recycled rows do not keep an old price.
        if(menuPriceListModel.getPrice() > 0)
        {
            holder.binding.txtOptPrice.setVisibility(View.VISIBLE);
            holder.binding.txtOptPrice.setText(AppUtils.formatPrice(menuPriceListModel.getPrice()));
        }
        else
        {
            holder.binding.txtOptPrice.setVisibility(View.GONE);
        }

        if(menuPriceListModel.isselected())
        {
            holder.binding.txtOptioType.setTextColor(ContextCompat.getColor(this.context, R.color.colorwhite));
            holder.binding.txtOptPrice.setTextColor(ContextCompat.getColor(this.context, R.color.colorwhite));
            holder.binding.imgTick.setVisibility(View.VISIBLE);
            // The tick is tinted only when selected; the unselected branch uses INVISIBLE rather
            // than GONE, so the tick keeps its space and the row does not shift.
            holder.binding.imgTick.setColorFilter(ContextCompat.getColor(this.context, R.color.colorwhite));
            holder.binding.layItem.setBackgroundResource(R.drawable.item_select);
        }
        else
        {
            holder.binding.txtOptioType.setTextColor(ContextCompat.getColor(this.context, R.color.color_txt_labeltxt));
            holder.binding.txtOptPrice.setTextColor(ContextCompat.getColor(this.context, R.color.color_txt_labeltxt));
            holder.binding.imgTick.setVisibility(View.INVISIBLE);
            holder.binding.layItem.setBackgroundResource(R.drawable.item_unselect_menu_details);
        }

        // Fonts are reapplied from the shared cache on every bind.
        holder.binding.txtOptioType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtOptPrice.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
    }

    /**
     * Replaces the reference, so later edits to the old list no longer reach the adapter;
     * notifyDataSetChanged then rebinds every row.
     */
    public void setItems(ArrayList<MenuPriceListModel> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    public PriceListViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // The inflater comes from the parent's context, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        OptionItemBindingBase binding = android.databinding.DataBindingUtil.inflate((LayoutInflater)parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_pricelist, parent, false);
        return new PriceListAdapter.PriceListViewHolder(binding.getRoot(),  binding);
    }

    public static class PriceListViewHolder extends RecyclerView.ViewHolder
    {
        OptionItemBindingBase binding;

        public PriceListViewHolder(View itemView, OptionItemBindingBase binding)
        {
            super(itemView);
            this.binding = binding;
        }
    }
}
