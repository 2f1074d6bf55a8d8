/*
 * Builds one pager page per store location, inflating a data-binding layout for each page and
 * adding it to the container itself. Each page shows the name, an address joined from its
 * non-empty parts, a phone number that opens a dial chooser when tapped, and a button whose label
 * says whether the location is current. The root view serves as the page key: instantiateItem
 * returns it, isViewFromObject compares identity, and destroyItem removes it. Because
 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged call, such as the one in
 * setLocations, rebuilds all existing pages.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.StoreLocationBindingBase;
import com.lorretia.models.LocationModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationPagerAdapter extends PagerAdapter {

    private Context context;
    private List<LocationModel> locations = null;

    public LocationPagerAdapter(Context context, List<LocationModel> locations) {
        this.context = context;
        this.locations = locations;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page's root view as its
        // key object.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no existing page keeps its place, so each refresh destroys and
        // re-instantiates the pages to show new list content.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // attachToRoot is false; the root is added to the container explicitly near the end of
        // this method.
        StoreLocationBindingBase binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE), R.layout.item_location, container, false);

        binding.btnGetDirection.setText(AppUtils.getLocalizedString(context,R.string.get_directions));

        LocationModel locationData = locations.get(position);

        // Position and model are stored on the two buttons so click handlers set elsewhere can
        // tell which page was tapped.
        binding.btnCurrentLocation.setTag(Integer.valueOf(position));
        binding.btnGetDirection.setTag(locationData);


        binding.txtLocationName.setText(locationData.getLocationName());
        binding.txtMobileNo.setTextColor(ContextCompat.getColor(context, R.color.color_txt_location_mobile_no));
        binding.txtEmailId.setTextColor(ContextCompat.getColor(context, R.color.color_txt_location_mobile_no));
        String address = "";


        if(address.isEmpty())address=locationData.getAddress1();
        if(!locationData.getCityName().isEmpty())
        {
            address=address+Constants.ADDRESS_SEPARATOR+locationData.getCityName();
        }
        if(!locationData.getStateName().isEmpty())
        {
            address=address+Constants.ADDRESS_SEPARATOR+locationData.getStateName();
        }
        if(!locationData.getZipcode().isEmpty())
        {
            address=address+Constants.ADDRESS_SEPARATOR+locationData.getZipcode();
        }
        if(!locationData.getCountryName().isEmpty())
        {
            address=address+Constants.ADDRESS_SEPARATOR+locationData.getCountryName();
        }


        binding.txtAddress.setText(address);
        binding.txtAddress.setVisibility(View.VISIBLE);

        // A null or empty phone hides the whole phone row rather than showing a blank number.
        if (locationData.getPhone() != null && locationData.getPhone().length() > 0) {
            binding.txtMobileNo.setText(locationData.getPhone());
            binding.layPhone.setVisibility(View.VISIBLE);
            bindPhoneLink(binding.txtMobileNo, locationData.getPhone());
        } else {
            binding.layPhone.setVisibility(View.GONE);
        }

        if (locationData.getEmail() != null && locationData.getEmail().length() > 0) {
            binding.txtEmailId.setText(locationData.getEmail());
        }
        binding.layEmail.setVisibility(View.GONE);

        binding.txtEmailId.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtMobileNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.btnGetDirection.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnCurrentLocation.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtLocationName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtAddress.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        // With only one location there is nothing to switch to, so the selection button is hidden.
        if (locations.size() == 1)
            binding.btnCurrentLocation.setVisibility(View.GONE);
        else
            binding.btnCurrentLocation.setVisibility(View.VISIBLE);

        // The label depends only on the model's flag: current_location when it is set,
        // select_location otherwise.
        binding.btnCurrentLocation.setText((locationData.isCurrentLocation()) ? AppUtils.getLocalizedString(context,R.string.current_location) : AppUtils.getLocalizedString(context,R.string.select_location));

        container.addView(binding.getRoot());

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the root view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }


    private void bindPhoneLink(TextView mobileTextView, final String phoneStr) {
        mobileTextView.setText(phoneStr);
        // OR-ing the underline flag keeps the text view's other paint flags.
        mobileTextView.setPaintFlags(mobileTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mobileTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a tel: URI from the raw phone text and lets the user choose the app
                // through a chooser, using the adapter's context to start it.
                Intent intentDial = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phoneStr));
                context.startActivity(Intent.createChooser(intentDial, "Choose an action"));
            }
        });


    }

    /**
     * Replaces the list and notifies; through POSITION_NONE this rebuilds every page, not just the
     * changed ones.
     */
    public void setLocations(ArrayList<LocationModel> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

}
