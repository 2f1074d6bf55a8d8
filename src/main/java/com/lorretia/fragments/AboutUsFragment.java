/*
 * Builds the about-us screen from locally stored data: restaurant text, banner image and logo from
 * RestaurantModel, and a pager of stored locations with the saved current location flagged.
 * onCreateView inflates the binding first, because setupAboutUs and setupLocations both write into
 * it. Clicks arrive through onClickEvent. It may create one follow-up screen and hand it to the
 * host activity, or it goes back or dismisses the shared dialog.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.adapters.LocationPagerAdapter;
import com.lorretia.databinding.HomeBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.LocationModel;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/*

Shows the restaurant information and its locations

 */
public class AboutUsFragment extends BaseFragment {

    private LocationPagerAdapter adapter;
    private HomeBaseBinding binding;
    /**
     * Rebuilt from LocationModel.getLocationModel on every setupLocations call, so old and new
     * entries are never mixed.
     */
    private ArrayList<LocationModel> locations = new ArrayList<>();


    /**
     * Each block picks one of two visible states from the stored model, so a null model yields the
     * no-about text, no banner and no logo.
     */
    private void setupAboutUs() {
        // Below Line added for Ordering Visible
        updateOrderingVisibility(binding.headerInclude);


        RestaurantModel model = RestaurantModel.getRestaurantModel();

        binding.headerInclude.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));

        binding.aboutText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.aboutTitleText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        // Text counts as present only when it is non-null and non-empty; otherwise the placeholder
        // layout shows a localized message.
        if (model != null && model.getAboutUs() != null && !model.getAboutUs().equalsIgnoreCase("")) {
            binding.aboutLayout.setVisibility(View.VISIBLE);
            binding.noAboutLayout.setVisibility(View.GONE);
            binding.aboutText.setText(model.getAboutUs());
        } else {
            binding.noAboutLayout.setVisibility(View.VISIBLE);
            binding.aboutLayout.setVisibility(View.GONE);
            binding.noAboutText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_about_us));
        }

        if (model != null && model.getAboutusImage() != null && !model.getAboutusImage().equals("")) {
            // Picasso loads asynchronously. The banner is shown at once, and the callbacks later
            // hide the progress bar, also hiding the banner if loading fails.
            Picasso.with(getActivity()).load(model.getAboutusImage()).fit().centerCrop().into(binding.logoImage, new Callback() {
                @Override
                public void onSuccess() {
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding.bannerLayout.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
            binding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }

        // The logo is shown only for an http or https URL; anything else hides the image view.
        if (model != null && URLUtil.isNetworkUrl(model.getLogoURL())
                && !model.getLogoURL().equals("")) {

            binding.restLogoImage.setVisibility(View.VISIBLE);

            Picasso.with(getActivity()).load(model.getLogoURL()).into(binding.restLogoImage);
        } else {

            binding.restLogoImage.setVisibility(View.GONE);
        }
    }

    private void setupLocations() {
        // update with data from local
        locations = new ArrayList<>();
        ArrayList<LocationModel> localLocations = LocationModel.getLocationModel();

        if (localLocations != null)
            this.locations.addAll(localLocations);

        // Id 0 is the fallback when nothing is saved, so in that case only a location whose id is
        // 0 gets flagged.
        int currentLocationId = PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0);
        // Sets the flag on every location, not just the match; for a saved id 7 and location ids 3
        // and 7, only the second is true.
        for (int i = 0; i < locations.size(); i++) {

            LocationModel locationModel = locations.get(i);
            if (currentLocationId == locationModel.getLocationId()) {
                locationModel.setCurrentLocation(true);
            } else
                locationModel.setCurrentLocation(false);

            locations.set(i, locationModel);
        }

        // An empty list hides the pager and shows a localized no-record message instead of an
        // empty adapter.
        if (locations != null && locations.size() > 0) {
            //init adapter
            adapter = new LocationPagerAdapter(getActivity(), locations);
            binding.viewPager.setAdapter(adapter);

            binding.noRecordText.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.VISIBLE);

        } else {
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.GONE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.locations_record_not_found));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_about_us, container, false);
        // setTitle looks up the header views inside this root, so it must run after inflation.
        setTitle(this.binding.getRoot(), AppUtils.getLocalizedString(getActivity(), R.string.AboutUsTitle));
        setupAboutUs();
        setupLocations();
        return binding.getRoot();
    }


    @Override
    public void onClickEvent(View view) {
        BaseFragment fragment = null;
        switch (view.getId()) {
            // The tapped button carries its LocationModel as a tag; without a tag no screen opens.
            case R.id.btnGetDirection:
                //Function to open Direction Screen
                if (view.getTag() != null) {
                    LocationModel model = (LocationModel) view.getTag();
                    LocationDetailFragment detailFragment = new LocationDetailFragment();
                    fragment = detailFragment;
                    Bundle bundle = new Bundle();
                    // The key ends with a space, so the detail screen must read it with exactly
                    // this string.
                    bundle.putSerializable("LocationDetails ", model);
                    detailFragment.setArguments(bundle);
                }
                break;
            case R.id.layBack:
                this.homeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                //Function to open Cart Screen
                fragment = new CartFragment();
                break;

            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
        }
        // Only the directions and cart cases set a fragment, which is pushed through the host with
        // both flags true.
        if (fragment != null) {
            this.homeActivity.showFragment(fragment, true, true);

        }
    }
}
