/*
 * Shows saved addresses in a RecyclerView using the item_select_address layout, each row's text
 * built from whichever address fields are set. bindAddress reads three pieces of adapter state:
 * the list, the mode and the selected position. setAddresses, setSelectedPosition and setMode each
 * change that state and call notifyDataSetChanged so every row rebinds. Each row's position is
 * written into its root and delete views' tags, so code that has only the view can read the row
 * index back.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.AbstractAddressBinding;
import com.lorretia.models.AddressListModel;

import java.util.ArrayList;

/**
 * Lists saved addresses. With mode 0 each row shows a selection tick. Any other value shows a
 * delete icon instead.
 */
public class SelectAddressAdapter extends RecyclerView.Adapter
{
    private Context context;
    private int mode = 0;
    /**
     * Compared with row indexes only in mode 0; a value outside the list highlights no row.
     */
    private int selectedPosition = 0;
    private ArrayList<AddressListModel> addresses;

    public SelectAddressAdapter(Context context, ArrayList<AddressListModel> addresses, int mode, int selectedPosition)
    {
        this.context = context;
        this.addresses = addresses;
        this.mode = mode;
        this.selectedPosition = selectedPosition;
    }
    @Override
    public int getItemCount()
    {
        return this.addresses.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindAddress((AddressViewHolder)holder, position);
    }

    public void bindAddress(AddressViewHolder holder, int position)
    {
        AddressListModel model = addresses.get(position);

        // Tags are rewritten on every bind, so they match the current position as long as list
        // changes are followed by a notify.
        holder.binding.rootLayout.setTag(position);
        holder.binding.deleteImage.setTag(position);
        // Non-empty fields are joined in the order address1, address2, landmark, city, state,
        // zipcode, one per line. The isEmpty test lets the first present field start the text with
        // no leading separator, so fields A and C alone give "A" + NEWLINE + "C".
        String fullAddress = "";
        if(model.getAddress1() != null && !model.getAddress1().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getAddress1();

            else
            fullAddress += Constants.NEWLINE + model.getAddress1();
        }
        if(model.getAddress2() != null && !model.getAddress2().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getAddress2();

            else
            fullAddress += Constants.NEWLINE + model.getAddress2();
        }
        // Only the landmark gets a comma before its line break, so the previous line ends with
        // ","; if the landmark is the first present field, no comma is added.
        if(model.getLandmark() != null && !model.getLandmark().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getLandmark();

            else
            fullAddress += ("," + Constants.NEWLINE + model.getLandmark());
        }
        if(model.getCity() != null && !model.getCity().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getCity();

            else
            fullAddress += Constants.NEWLINE + model.getCity();
        }
        if(model.getState() != null && !model.getState().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getState();

            else
            fullAddress += Constants.NEWLINE + model.getState();
        }
        if(model.getZipcode() != null && !model.getZipcode().isEmpty())
        {
            if (fullAddress.isEmpty())
                fullAddress = model.getZipcode();

            else
            fullAddress += Constants.NEWLINE + model.getZipcode();
        }
        // When every field is null or empty, the row shows an empty string.
        holder.binding.addressText.setText(fullAddress);

        // Each mode sets both the tick and delete views, so switching mode redraws every row
        // correctly.
        if(this.mode == 0)
        {
            holder.binding.tickLayout.setVisibility(View.VISIBLE);
            holder.binding.deleteImage.setVisibility(View.GONE);

            if(this.selectedPosition == position)
            {
                holder.binding.tickLayout.setBackgroundResource(R.drawable.lay_round);
                holder.binding.tickImage.setColorFilter(ContextCompat.getColor(this.context, R.color.colorwhite));
            }
            else
            {
                holder.binding.tickLayout.setBackgroundResource(R.drawable.lay_round_unselect);
                holder.binding.tickImage.setColorFilter(ContextCompat.getColor(this.context, R.color.color_lay_order_type));
            }
        }
        else
        {
            holder.binding.tickLayout.setVisibility(View.GONE);
            holder.binding.deleteImage.setVisibility(View.VISIBLE);
            // The close icon is set on every bind in this mode, replacing whatever image the view
            // held before.
            holder.binding.deleteImage.setImageResource(R.mipmap.ic_close_black);
        }
    }

    /**
     * Both values are assigned before the single notifyDataSetChanged, so the rebind sees the new
     * list and the new selection together.
     */
    public void setAddresses(ArrayList<AddressListModel> addresses, int selectedAddressPos)
    {
        this.selectedPosition = selectedAddressPos;
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public AddressViewHolder inflateViewHolder(ViewGroup parent, int viewType)
    {
        // The inflater uses the adapter's context; attachToRoot is false because RecyclerView adds
        // the row.
        AbstractAddressBinding binding = android.databinding.DataBindingUtil.inflate((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_select_address, parent, false);
        return new AddressViewHolder(binding.getRoot(),  binding);
    }

    public void setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Every row rebinds, and bindAddress sets both the tick and delete views, so no row keeps the
     * old mode's look.
     */
    public void setMode(int mode)
    {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder
    {
        AbstractAddressBinding binding;

        public AddressViewHolder(View itemView, AbstractAddressBinding binding)
        {
            super(itemView);
            this.binding = binding;
        }
    }
}
