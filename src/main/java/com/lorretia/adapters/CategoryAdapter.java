/*
 * Shows each category as a row with its name, an icon loaded by Picasso and an arrow. Special
 * categories get white text, a selected background and a white-tinted arrow. Binding first resets
 * all styling to the plain look and only then applies the special look when isSpecial is true, so
 * a reused row never keeps another category's colours. setCategories swaps the backing list and
 * asks for a full rebind.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.CategoryItemBinding;
import com.lorretia.helpers.ImageTransform;
import com.lorretia.models.CategoryModel;

import java.util.ArrayList;

/**
 * Category List Adapter.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    private ArrayList<CategoryModel> categories;
    private final Context context;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_category, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        try {

            CategoryModel category = categories.get(position);
            holder.binding.nameText.setText(category.getCatName());
            if (category.getThumbimgurl() != null && category.getThumbimgurl().length() > 0) {
                // A category thumbnail is fitted inside the icon bounds, while the fallback image
                // is fitted and cropped to fill them. Both pass through ImageTransform.
                Picasso.with(context).load(category.getThumbimgurl()).transform(new ImageTransform()).fit().centerInside().into(holder.binding.icon);
            } else {
                Picasso.with(context).load("http://cdn.example/images/noimage.png").transform(new ImageTransform()).fit().centerCrop().into(holder.binding.icon);
            }
            // This reset matters because holders are reused: a row last bound to a special
            // category would otherwise keep white text and a tinted arrow.
            holder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorblack));
            holder.binding.categoryLayout.setBackgroundResource(R.drawable.item_unselect);
            holder.binding.arrow.setImageResource(R.mipmap.ic_new_back);
            holder.binding.arrow.clearColorFilter();
            if (category.isSpecial()) {
                holder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorwhite));
                holder.binding.categoryLayout.setBackgroundResource(R.drawable.item_select_category);
                holder.binding.arrow.setImageResource(R.mipmap.ic_new_back);
                // Only the special branch tints the arrow. The plain branch relies on the
                // clearColorFilter call above to remove any earlier tint.
                holder.binding.arrow.setColorFilter(ContextCompat.getColor(context, R.color.colorwhite));
            } else {
                holder.binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.colorblack));
                holder.binding.categoryLayout.setBackgroundResource(R.drawable.item_unselect);
                holder.binding.arrow.setImageResource(R.mipmap.ic_new_back);
            }
              holder.binding.nameText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces the list reference without copying and redraws every row. getItemCount reads the
     * new size straight away.
     */
    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        CategoryItemBinding binding;

        public CategoryHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
