/*
 * Feeds a list of locations to an AdapterView such as a ListView or Spinner, one row per location.
 * getView reuses a recycled row when given one, reading its data-binding holder back from the view
 * tag, and otherwise inflates item_location_selection and stores a new holder in the tag. Each row
 * shows the location name, an ordering message for inactive locations that have one, and a
 * selected or unselected style. setSelectedPosition moves the highlight and redraws all rows.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.lorretia.R;
import com.lorretia.databinding.CategoryItemBindingBase;
import com.lorretia.models.LocationModel;

import java.util.ArrayList;

public class LocationAdapter extends BaseAdapter
{
    private final Context context;
    private ArrayList<LocationModel> locations;
    /**
     * INVALID_POSITION is -1, which no row index matches, so no row is highlighted until
     * setSelectedPosition is called.
     */
    private int selectedPosition = AdapterView.INVALID_POSITION;

    public LocationAdapter(Context context, ArrayList<LocationModel> locations)
    {
        this.context = context;
        this.locations = locations;
    }

    public void setSelectedPosition(int position)
    {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return this.locations.size();
    }

    @Override
    public Object getItem(int position)
    {
        return this.locations.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Every row returns the same id, 0, and hasStableIds keeps the BaseAdapter default of
        // false.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LocationViewHolder holder;
        View rowView;
        if (convertView == null)
        {
            holder = new LocationViewHolder();
            holder.binding = android.databinding.DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_location_selection, parent, false);
            rowView = holder.binding.getRoot();
            // Storing the holder as the tag lets a recycled convertView hand its binding back
            // without inflating again.
            rowView.setTag(holder);
        }
        else
        {
            rowView = convertView;
            holder = (LocationViewHolder) rowView.getTag();
        }

        LocationModel model = this.locations.get(position);


        holder.binding.txtCatName.setText(model.getLocationName());
        // Flag 0 with a non-empty message shows that message; flag 0 with an empty message, or
        // flag 1, hides the label. Any other value matches no case and leaves the label as the
        // recycled row last had it.
        switch (model.getIsLocationActive())
        {
            case 0:
                // equalsIgnoreCase("") works as an emptiness test; a null message throws here.
                if (!model.getOrderingMessage().equalsIgnoreCase(""))
                {
                    holder.binding.txtComming.setText(model.getOrderingMessage());
                    holder.binding.txtComming.setVisibility(View.VISIBLE);
                    break;
                }
                // no message: falls through and hides the label

            case 1:
                holder.binding.txtComming.setVisibility(View.GONE);
                break;
        }

        // Both branches set text colour, background and arrow, so a recycled row never keeps the
        // previous row's highlight.
        if (selectedPosition == position)
        {
            //select
            holder.binding.txtCatName.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
            holder.binding.rootLayout.setBackgroundResource(R.drawable.item_select_category);
            holder.binding.nextImgArrow.setImageResource(R.mipmap.ic_new_back);
            holder.binding.nextImgArrow.setVisibility(View.VISIBLE);
        }
        else
        {
            //unselect
            holder.binding.txtCatName.setTextColor(ContextCompat.getColor(context, R.color.colorblack));
            holder.binding.rootLayout.setBackgroundResource(R.drawable.item_unselect);
            holder.binding.nextImgArrow.setVisibility(View.GONE);
        }

        return rowView;
    }

    public class LocationViewHolder
    {
        /**
         * Generated binding for the item_location_selection layout, created once per inflated row.
         */
        CategoryItemBindingBase binding;
    }
}
