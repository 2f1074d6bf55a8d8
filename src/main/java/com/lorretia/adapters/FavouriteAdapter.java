/*
 * Lists favourite menu items, each with a name, a short description and a button whose icon
 * depends on the mode. Blank text fields hide their view rather than showing it empty. Mode 0
 * shows a white-tinted heart, and any other mode shows an untinted error icon. setMode changes the
 * mode and rebinds every row.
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
import com.lorretia.databinding.TestimonialBinding;
import com.lorretia.models.FavouriteModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Favourite items are displayed with this Adapter.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.FavouriteHolder> {

    private int mode = 0;
    private Context context;
    private ArrayList<FavouriteModel> favourites;

    public FavouriteAdapter(Context context, ArrayList<FavouriteModel> favourites, int mode) {
        this.context = context;
        this.favourites = favourites;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return favourites.size();
    }

    @Override
    public FavouriteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TestimonialBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_fav, parent, false);
        return new FavouriteHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(FavouriteHolder holder, int position) {
        FavouriteModel favourite = favourites.get(position);
        // The content layout carries the menu item id and the delete button carries the whole
        // model. Both are reset on each bind, so reused rows match their item.
        holder.binding.contentLayout.setTag(Integer.valueOf(favourite.getMenuitemid()));
        holder.binding.deleteButton.setVisibility(View.VISIBLE);
        holder.binding.deleteButton.setTag(favourite);
        holder.binding.nameText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.reviewText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        // Text that is empty after trimming hides the view. Other text goes through
        // AppUtils.toSpanned before it is shown.
        if(!(favourite.getShortDescription().trim()).equalsIgnoreCase("")) {
            holder.binding.reviewText.setText(AppUtils.toSpanned(favourite.getShortDescription()));
            holder.binding.reviewText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.reviewText.setVisibility(View.GONE);
        }

        if(!(favourite.getMenuItemName().trim()).equalsIgnoreCase("")) {
            holder.binding.nameText.setText(AppUtils.toSpanned(favourite.getMenuItemName()));
            holder.binding.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.nameText.setVisibility(View.GONE);
        }
        // Example: mode 0 gives the heart tinted white; mode 1 or any other value gives the error
        // icon. The tint is cleared there because a reused row may still carry the white filter.
        if(mode == 0) {
            holder.binding.deleteButton.setImageResource(R.mipmap.ic_sel_heart);
            holder.binding.deleteButton.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
        } else {
            holder.binding.deleteButton.setImageResource(R.mipmap.ic_error);
            holder.binding.deleteButton.clearColorFilter();
        }

    }
    /**
     * Replaces the list without copying and rebinds all rows.
     */
    public void setFavourites(ArrayList<FavouriteModel> favourites) {
        this.favourites = favourites;
        notifyDataSetChanged();
    }

    /**
     * A full rebind is needed because the icon is chosen in onBindViewHolder for each row.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public static class FavouriteHolder extends RecyclerView.ViewHolder {
        TestimonialBinding binding;

        public FavouriteHolder(View view, TestimonialBinding binding) {
            super(view);
            this.binding = binding;
        }
    }
}
