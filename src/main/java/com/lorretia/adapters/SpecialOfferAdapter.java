/*
 * Lists special offers in a RecyclerView as single-choice rows, reusing the item_select_address
 * layout and its binding type. Each row shows the offer title in the address text view, its
 * description, and a round tick that is filled only for the selected position. bindOffer hides the
 * shared layout's delete icon on every bind. setSelectedPosition moves the tick and rebinds every
 * row.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.R;
import com.lorretia.databinding.AbstractAddressBinding;
import com.lorretia.models.SpecialOfferDetail;

import java.util.ArrayList;

public class SpecialOfferAdapter extends RecyclerView.Adapter
{
    private final Context context;
    /**
     * May be RecyclerView.NO_POSITION (-1) to mark no offer as selected.
     */
    private int selectedPosition = 0;
    private final ArrayList<SpecialOfferDetail> offers;

    public SpecialOfferAdapter(Context context, ArrayList<SpecialOfferDetail> offers, int selectedPosition)
    {
        this.context = context;
        this.offers = offers;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount()
    {
        return this.offers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindOffer((OfferViewHolder)holder, position);
    }

    public void bindOffer(OfferViewHolder holder, int position)
    {
        SpecialOfferDetail offer = this.offers.get(position);

        holder.binding.addressText.setText(offer.getTitle());
        holder.binding.descriptionText.setText(offer.getDescription());
        // Visibility is set on every bind, so the description view never depends on the layout's
        // default state.
        holder.binding.descriptionText.setVisibility(View.VISIBLE);
        holder.binding.deleteImage.setVisibility(View.GONE);

        // A selection of NO_POSITION, or any index outside the list, leaves every tick unfilled.
        if(this.selectedPosition != RecyclerView.NO_POSITION && this.selectedPosition == position)
        {
            holder.binding.tickLayout.setBackgroundResource(R.drawable.lay_round);
            holder.binding.tickImage.setColorFilter(ContextCompat.getColor(this.context, R.color.colorwhite));
        }
        else
        {
            // Unselected ticks use color_txt_name here, where the address list uses
            // color_lay_order_type.
            holder.binding.tickLayout.setBackgroundResource(R.drawable.lay_round_unselect);
            holder.binding.tickImage.setColorFilter(ContextCompat.getColor(this.context, R.color.color_txt_name));
        }
    }

    public OfferViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // This is the same layout as the address list, which is why addressText holds the offer
        // title.
        AbstractAddressBinding binding = android.databinding.DataBindingUtil.inflate((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_select_address, parent, false);
        return new OfferViewHolder(binding.getRoot(),  binding);
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so that both the old and the new selected rows redraw.
        notifyDataSetChanged();
    }

    public static class OfferViewHolder extends RecyclerView.ViewHolder
    {
        AbstractAddressBinding binding;

        public OfferViewHolder(View itemView, AbstractAddressBinding binding)
        {
            super(itemView);
            this.binding = binding;
        }
    }
}
