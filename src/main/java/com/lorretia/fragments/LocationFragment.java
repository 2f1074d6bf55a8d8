/*
 * Shows store locations in a pager and lets the user change which one is current. onCreateView
 * inflates the layout, styles the header and calls loadLocations. That method copies the list from
 * LocationModel.getLocationModel() into the locations field and flags the entry whose id matches
 * the id stored under PrefsHelper.locationIdKey. Clicks arrive through onClickEvent. A
 * current-location button leads to a yes/no dialog; confirming it clears the stored cart, stores
 * the new id and pushes the updated list to locationAdapter. A get-direction button opens
 * LocationDetailFragment with the tagged model.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.adapters.LocationPagerAdapter;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.LocationBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.LocationModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Location screen.
 */
public class LocationFragment extends BaseFragment {

    private View rootView;
    private LocationBinding binding;
    /**
     * Assigned only when loadLocations finds at least one location, so it stays null for an empty
     * list.
     */
    private LocationPagerAdapter locationAdapter;
    /**
     * Replaced by a new list in loadLocations; onCurrentLocationClick reads view tags as indexes
     * into this list.
     */
    private ArrayList<LocationModel> locations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_location, container, false);
        rootView = binding.getRoot();
        // Also called again after a confirmed location switch in showChangeLocationDialog.
        updateOrderingVisibility(binding.header);
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.str_location));
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        // Must follow the inflate above, since loadLocations writes to binding.locationPager and
        // binding.noRecordText.
        loadLocations();
        return rootView;
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches on the clicked view's id; any id not listed reaches default and is ignored.
        switch (view.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;

            case R.id.imgCart:
                homeActivity.showFragment(new OrderHistoryFragment(), true, true);
                break;

            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;

            case R.id.btnCurrentLocation:
                onCurrentLocationClick(view);
                break;

            case R.id.btnGetDirection:
                // Untagged buttons do nothing; the tag is cast straight to LocationModel, so a tag
                // of any other type throws ClassCastException.
                if (view.getTag() != null) {
                    LocationModel model = (LocationModel) view.getTag();
                    BaseFragment fragment = new LocationDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("LocationDetails ", model);
                    fragment.setArguments(bundle);
                    homeActivity.showFragment(fragment, true, true);
                }
                break;

            default:
                break;
        }
    }

    /**
     * On current location click.
     *
     * @param view the view
     */
    private void onCurrentLocationClick(View view) {
        // The tag holds the list index as text, e.g. tag "2" selects locations.get(2); a
        // non-numeric tag throws NumberFormatException.
        if (view.getTag() != null) {
            int position = Integer.parseInt(view.getTag().toString());
            LocationModel model = locations.get(position);
            int locationId = model.getLocationId();
            // The stored id defaults to 0 when none is saved; the dialog opens only for a location
            // other than the stored one, so tapping the current location does nothing.
            if (locationId != PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0)) {
                showChangeLocationDialog(model, position, locationId);
            }
        }
    }

    /**
     * Asks to confirm switching to another location; on confirmation the cart value is
     * cleared and the new location id is stored.
     *
     * @param locationModel the chosen location
     * @param position      the position of the chosen location
     * @param locationId    the id of the chosen location
     */
    private void showChangeLocationDialog(final LocationModel locationModel, final int position, final int locationId) {
        // With cancel and outside-touch dismissal both off, only the Yes and No buttons close this
        // dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        AlertForgotPassBinding alertForgotPassBinding = DataBindingUtil.inflate((LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.alert_forgot_pass, null, false);
        // Reuses the forgot-password alert layout with its input area hidden, leaving the message
        // and the two buttons.
        alertForgotPassBinding.layInput.setVisibility(View.GONE);
        alertForgotPassBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(), R.string.no));
        alertForgotPassBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(), R.string.yes));
        alertForgotPassBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(), R.string.cart_from_different_location));
        alertForgotPassBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        alertForgotPassBinding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        alertForgotPassBinding.txtDescription.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        alertForgotPassBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        alertForgotPassBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        alertForgotPassBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No closes the dialog and changes nothing.
                dialog.dismiss();
            }
        });
        alertForgotPassBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Switching location empties the stored cart string before any flag or id is
                // updated.
                PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
                //set current location position
                locationModel.setCurrentLocation(true);
                locations.set(position, locationModel);

                //remove current location from other position
                for (int i = 0; i < locations.size(); i++) {
                    LocationModel tempModel = locations.get(i);
                    if (i != position) {
                        tempModel.setCurrentLocation(false);
                        locations.set(i, tempModel);
                    }
                }

                // Saving the id makes later checks in onCurrentLocationClick and later runs of
                // loadLocations treat this location as current.
                PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, locationId);
                locationAdapter.setLocations(locations);
                updateOrderingVisibility(binding.header);
            }
        });

        dialog.setContentView(alertForgotPassBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A failure in show() is caught and printed, so the fragment keeps running without the
        // dialog.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load locations.
     */
    private void loadLocations() {
        // A fresh list on each call keeps repeated loads from appending duplicates.
        locations = new ArrayList<>();
        ArrayList<LocationModel> tempLocations = LocationModel.getLocationModel();
        if (tempLocations != null) {
            locations.addAll(tempLocations);
        }
        // Example: with stored id 5 and location ids 3, 5, 7, only the second entry is flagged;
        // with the default 0 and no location of id 0, none is flagged.
        int currentLocationId = PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0);
        for (int i = 0; i < locations.size(); i++) {
            LocationModel model = locations.get(i);
            if (currentLocationId != model.getLocationId()) {
                model.setCurrentLocation(false);
            } else {
                model.setCurrentLocation(true);
            }
            locations.set(i, model);
        }
        // With no locations the pager is hidden and the localized not-found text is shown instead.
        if (locations != null && locations.size() > 0) {
            locationAdapter = new LocationPagerAdapter(getActivity(), locations);
            binding.locationPager.setAdapter(locationAdapter);
            binding.noRecordText.setVisibility(View.GONE);
            binding.locationPager.setVisibility(View.VISIBLE);
        } else {
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.locationPager.setVisibility(View.GONE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.locations_record_not_found));
        }
    }

}
