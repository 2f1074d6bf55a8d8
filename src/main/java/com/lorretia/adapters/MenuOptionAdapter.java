/*
 * Renders the options of a menu item in a RecyclerView, one item_pricelist row per
 * MenuOptionListModel. A row may carry a header label and a price, shown only when positive. The
 * option body is styled by two flags: drop-down options show only when selected, while plain
 * options always show, coloured as selected or unselected. There is one view type, so every holder
 * is a MenuOptionViewHolder. setOptions replaces the list and redraws all rows.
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
import com.lorretia.databinding.OptionItemBindingBase;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class MenuOptionAdapter extends RecyclerView.Adapter {

    private Context context;

    /**
     * Replaced by setOptions; the adapter keeps the caller's list, not a copy.
     */
    private ArrayList<MenuOptionListModel> options = null;

    public MenuOptionAdapter(Context context, ArrayList<MenuOptionListModel> options) {
        this.context = context;
        this.options = options;

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOption((MenuOptionAdapter.MenuOptionViewHolder) holder, position);
    }

    public void bindOption(MenuOptionViewHolder holder, int position) {


        MenuOptionListModel option = options.get(position);


        // Zero or negative prices hide the price label; positive ones go through
        // AppUtils.formatPrice.
        if (option.getPrice() > 0) {
            holder.binding.txtOptPrice.setVisibility(View.VISIBLE);
            holder.binding.txtOptPrice.setText(AppUtils.formatPrice(option.getPrice()));
        } else {
            holder.binding.txtOptPrice.setVisibility(View.GONE);
        }


        // A header row shows its label and forces layItem visible. The drop-down bar appears
        // only when the header is itself a drop-down.
        if (option.isHeader()) {
            if (option.isDropDown())
                holder.binding.imgDropDown.setVisibility(View.VISIBLE);
            else
                holder.binding.imgDropDown.setVisibility(View.GONE);


            holder.binding.layItem.setVisibility(View.VISIBLE);
            holder.binding.layLabelTxt.setVisibility(View.VISIBLE);
            holder.binding.txtItemLabeltext.setText(option.getLabelText());

        } else {

            // Non-header rows hide only the label area; layItem visibility is left to the step
            // below.
            holder.binding.layLabelTxt.setVisibility(View.GONE);
        }


        // Runs after the header step, so its layItem setting wins: an unselected drop-down header
        // ends with layItem GONE and only its label showing.
        if (option.isDropDown()) {
            if (option.isSelected()) {
                // A selected drop-down entry shows its chosen type with black text and a black
                // tick on the selected background.
                holder.binding.txtOptioType.setText(option.getType());
                holder.binding.txtOptioType.setTextColor(ContextCompat.getColor(context, R.color.colorblack));

                holder.binding.layItem.setVisibility(View.VISIBLE);
                holder.binding.imgTick.setVisibility(View.VISIBLE);
                holder.binding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorblack));
                holder.binding.layItem.setBackgroundResource(R.drawable.item_select);

            } else {
                holder.binding.layItem.setVisibility(View.GONE);
            }

        } else {


            // Plain options are always visible; selection switches text and tick between white on
            // the selected background and the label colour on the unselected background.
            if (option.isSelected()) {
                holder.binding.txtOptioType.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
                holder.binding.txtOptPrice.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));

                holder.binding.imgTick.setVisibility(View.VISIBLE);
                holder.binding.imgTick.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
                holder.binding.layItem.setBackgroundResource(R.drawable.item_select);
            } else {
                holder.binding.txtOptioType.setTextColor(ContextCompat.getColor(context, R.color.color_txt_labeltxt));
                holder.binding.txtOptPrice.setTextColor(ContextCompat.getColor(context, R.color.color_txt_labeltxt));

                // INVISIBLE keeps the tick's space, so the type text does not shift when selection
                // changes.
                holder.binding.imgTick.setVisibility(View.INVISIBLE);
                holder.binding.layItem.setBackgroundResource(R.drawable.item_unselect_menu_details);
            }

            holder.binding.layItem.setVisibility(View.VISIBLE);

            holder.binding.txtOptioType.setText(option.getType());
        }

        // Fonts are reapplied on every bind, including to views that may be hidden.
        holder.binding.txtOptioType.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtOptPrice.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.txtItemLabeltext.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

    }


    public void setOptions(ArrayList<MenuOptionListModel> options) {
        this.options = options;
        notifyDataSetChanged();
    }


    public MenuOptionViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        OptionItemBindingBase binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_pricelist, parent, false);

        return new MenuOptionViewHolder(binding.getRoot(), binding);
    }


    public static class MenuOptionViewHolder extends RecyclerView.ViewHolder {

        OptionItemBindingBase binding;

        public MenuOptionViewHolder(final View itemView, OptionItemBindingBase binding) {
            super(itemView);
            this.binding = binding;

        }

    }

}
