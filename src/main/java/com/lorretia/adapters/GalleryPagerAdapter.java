/*
 * Pages through gallery images, one image view per page, loaded by Picasso from the item's URL.
 * instantiateItem inflates the page, adds it to the container and returns the root view as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes the same view.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.lorretia.R;
import com.lorretia.databinding.ImageOnlyBinding;
import com.lorretia.models.GalleryModel;

import java.util.ArrayList;

/**
 * Gallery Pager Adapter.
 */
public class GalleryPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<GalleryModel> galleryItems;

    public GalleryPagerAdapter(Context context,
                               ArrayList<GalleryModel> galleryItems) {
        super();
        this.context = context;
        this.galleryItems = galleryItems;

    }

    @Override
    public int getCount() {
        return galleryItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the very view it added.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container explicitly below.
        ImageOnlyBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_gallery, container, false);
        try {
            binding.image.setTag(galleryItems.get(position));
            String imageURL = galleryItems.get(position).getImageurl();
            // An item without a URL hides the image, but its page is still added.
            if (imageURL != null && imageURL.length() > 0) {
                Picasso.with(context).load(imageURL).into(binding.image);
                binding.image.setVisibility(View.VISIBLE);
            } else {
                binding.image.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached even if binding threw, so the pager always gets a view for the position.
        container.addView(binding.getRoot());

        return binding.getRoot();
    }
}
