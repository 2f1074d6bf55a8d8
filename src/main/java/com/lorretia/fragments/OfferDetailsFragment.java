/*
 * Shows one offer's title and description, both taken from the fragment arguments. populateDetails
 * runs from onCreateView after the layout is bound; a present, non-empty title becomes both the
 * screen header and the title text, and either text view is hidden when its value is missing or
 * empty.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.OfferItemBinding;
import com.lorretia.dialog.DialogHelper;

public class OfferDetailsFragment extends BaseFragment {

    private OfferItemBinding binding;

    private View rootView;

    private void populateDetails() {
        updateOrderingVisibility(binding.header);

        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.txtOfferDesc.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtOfferTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        // Lets a long description scroll inside its own text view.
        binding.txtOfferDesc.setMovementMethod(new ScrollingMovementMethod());
        Bundle bundle = getArguments();
        // The description shows only when the arguments exist, contain the key and hold a
        // non-null, non-empty string; any other case hides the view.
        if (bundle != null && bundle.containsKey(Constants.KEY_OFFER_DESCRIPTION) && bundle.getString(Constants.KEY_OFFER_DESCRIPTION) != null && bundle.getString(Constants.KEY_OFFER_DESCRIPTION).length() > 0) {
            binding.txtOfferDesc.setText(bundle.getString(Constants.KEY_OFFER_DESCRIPTION));
            binding.txtOfferDesc.setVisibility(View.VISIBLE);
        } else
            binding.txtOfferDesc.setVisibility(View.GONE);

        // With no usable title the header text is left unchanged.
        if (bundle != null && bundle.containsKey(Constants.KEY_OFFER_TITLE) && bundle.getString(Constants.KEY_OFFER_TITLE) != null && !bundle.getString(Constants.KEY_OFFER_TITLE).isEmpty())
            setTitle(rootView, bundle.getString(Constants.KEY_OFFER_TITLE));

        if (bundle != null && bundle.containsKey(Constants.KEY_OFFER_TITLE) && bundle.getString(Constants.KEY_OFFER_TITLE) != null && !bundle.getString(Constants.KEY_OFFER_TITLE).isEmpty()) {
            binding.txtOfferTitle.setText(bundle.getString(Constants.KEY_OFFER_TITLE));
            binding.txtOfferTitle.setVisibility(View.VISIBLE);
        } else
            binding.txtOfferTitle.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_offer_details, container, false);
        rootView = binding.getRoot();
        populateDetails();
        return rootView;
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.imgCart: {
                homeActivity.showFragment(new CartFragment(), true, true);
                break;
            }
            case R.id.layBack: {
                homeActivity.onBackPressed();
                break;
            }
            case R.id.btnOk: {
                DialogHelper.getInstance().dismissDialog();
                break;
            }
        }

    }
}
