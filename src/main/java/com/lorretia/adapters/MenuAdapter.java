/*
 * Shows menu entries as image tiles in a RecyclerView. onCreateViewHolder inflates item_menu
 * through data binding and wraps the binding in a MenuViewHolder. onBindViewHolder hands each
 * position to bindMenuItem, which loads the thumbnail through Picasso with ImageTransform, fit and
 * centerCrop, or loads a fixed placeholder image when the URL is null or empty. It then sets the
 * name, colours, tags and fonts. The whole bind runs inside a catch that prints the stack trace,
 * so a failing row stays partly bound instead of stopping the list.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.MenuItemBindingBase;
import com.lorretia.helpers.ImageTransform;
import com.lorretia.models.MenuModel;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter {

    private final Context context;

    /**
     * Replaced wholesale by setMenus; the adapter holds the caller's list itself.
     */
    private ArrayList<MenuModel> menus = null;

    public MenuAdapter(ArrayList<MenuModel> menus, Context context) {
        this.menus = menus;
        this.context = context;

    }


    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only source of holders; viewType is not
        // used to choose a layout.
        bindMenuItem((MenuAdapter.MenuViewHolder) holder, position);
    }

    public void bindMenuItem(MenuViewHolder holder, final int position) {
        try {
            MenuModel menu = menus.get(position);
            // Picasso's into replaces any earlier request aimed at the same ImageView, so a
            // recycled holder does not end up showing an old row's image.
            if (menu.getThumbimgurl() != null && !menu.getThumbimgurl().equalsIgnoreCase(""))
                Picasso.with(context).load(menu.getThumbimgurl()).transform(new ImageTransform()).fit().centerCrop().into(holder.binding.imgMenuIv);
            else
                Picasso.with(context).load("http://cdn.example/images/noimage.png").transform(new ImageTransform()).fit().centerCrop().into(holder.binding.imgMenuIv);


            // getMenuItemName is not null-checked here; a null name throws, the catch below prints
            // it, and the remaining steps of this row are skipped.
            if (!menu.getMenuItemName().equalsIgnoreCase(""))
            {
                holder.binding.txtMenuName.setText(menu.getMenuItemName());
                holder.binding.txtMenuName.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.binding.txtMenuName.setVisibility(View.GONE);
            }

            if (!menu.getDescription().equalsIgnoreCase(""))
                holder.binding.txtMenuDetail.setText(menu.getDescription());
            holder.binding.txtMenuDetail.setVisibility(View.GONE);

            holder.binding.txtMenuName.setTextColor(ContextCompat.getColor(context, R.color.colorblack));
            holder.binding.txtMenuDetail.setTextColor(ContextCompat.getColor(context, R.color.colorblack));

            // Positions are tagged on itemView and imageItem so click handlers can find the row;
            // this is redone on every bind because holders move between positions.
            holder.binding.itemView.setTag(Integer.valueOf(position));
            // Raises layCat above its siblings in its parent's drawing order, so it draws over the
            // image.
            holder.binding.layCat.bringToFront();
            holder.binding.imageItem.setTag(Integer.valueOf(position));

            holder.binding.txtMenuName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
            holder.binding.txtMenuDetail.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMenus(ArrayList<MenuModel> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }


    public MenuViewHolder inflateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent's context for inflation rather than the stored field.
        Context context = parent.getContext();

        MenuItemBindingBase binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_menu, parent, false);

        return new MenuViewHolder(binding.getRoot(), binding);
    }


    public static class MenuViewHolder extends RecyclerView.ViewHolder {

        MenuItemBindingBase binding;

        public MenuViewHolder(final View itemView, MenuItemBindingBase binding) {
            super(itemView);
            this.binding = binding;

        }

    }
}
