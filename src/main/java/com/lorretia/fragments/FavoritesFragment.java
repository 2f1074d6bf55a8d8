/*
 * Displays a swipeable image gallery fetched from the server, with a page counter and a
 * full-screen zoomable view of a tapped image. onCreateView inflates the layout and calls
 * loadGalleries. That method either requests the list through GalleryModel with this fragment as
 * the ApiCallback, or shows the galleries field directly when it already holds entries. The GALLEY
 * response fills galleries from GalleryModel's static list and passes it to showGalleries, which
 * drops entries with blank URLs before building the pager adapter. Taps arrive through
 * onClickEvent, where a gallery image carries its GalleryModel as the view tag and so feeds
 * showFullScreenImage.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorretia.R;
import com.lorretia.adapters.GalleryPagerAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.databinding.GalleryBinding;
import com.lorretia.databinding.ImageGalleryBaseBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.models.GalleryModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class FavoritesFragment extends BaseFragment implements ApiCallback {

    View rootView;
    GalleryBinding binding;
    GalleryModel galleryModel;
    /**
     * Holds the list last shown. After showGalleries it contains only entries with a non-blank
     * image URL, and its size is the denominator of the page counter.
     */
    ArrayList<GalleryModel> galleries;
    /**
     * The most recent full-screen image dialog; each image tap replaces it with a new one.
     */
    Dialog dialog;
    /**
     * Kept in a field so the Picasso Target stays strongly referenced while the image loads,
     * because Picasso holds targets weakly and a target referenced only locally could be collected
     * before onBitmapLoaded runs.
     */
    Target target;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_gallery, container, false);
        rootView = binding.getRoot();
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.gallery));
        // When galleries is null this starts a network request. A view recreated while this
        // instance still holds its list shows that list again without a request.
        loadGalleries();
        return rootView;
    }

    @Override
    public void onResponse(ApiEndpoint endpoint) {
        switch (endpoint) {
            // Only the GALLEY endpoint is handled; any other endpoint reported to this callback is
            // ignored.
            case GALLEY:
                galleries = GalleryModel.getListGallery();
                showGalleries();
                break;
        }
    }

    @Override
    public void onError(String message, ApiEndpoint endpoint) {
        // Errors only raise a message dialog; the gallery area keeps whatever state it had before.
        DialogHelper.getInstance().showMessage(getActivity(), message, true, "");
    }

    @Override
    public void onClickEvent(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.imgCart:
                OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
                homeActivity.showFragment(orderHistoryFragment, true, true);
                break;
            // btnOk belongs to the message dialog opened by onError, which DialogHelper owns and
            // dismisses.
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.imGallery:
                try {
                    // Views without a tag are ignored. The cast and the URL lookup sit inside the
                    // try, so a tag of another type only prints a stack trace.
                    if (v.getTag() != null) {
                        GalleryModel galleryModel = (GalleryModel) v.getTag();
                        showFullScreenImage(galleryModel.getImageurl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void loadGalleries() {
        // An empty list is treated like no list and triggers a fresh request rather than the empty
        // state.
        if (galleries == null || galleries.size() <= 0) {
            galleryModel = new GalleryModel();
            galleryModel.getImageList(getActivity(), this);
        } else {
            showGalleries();
        }
        binding.header.layAutoBadge.setVisibility(View.INVISIBLE);
    }

    private void showGalleries() {
        // No list at all shows the localized empty message in white and hides the pager.
        if (galleries == null || galleries.size() <= 0) {
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_gallery_images));
            binding.galleryPager.setVisibility(View.GONE);
            binding.noRecordText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorwhite));
            return;
        }
        // Only entries with a non-blank image URL are shown
        ArrayList<GalleryModel> galleryList = new ArrayList<>();
        for (int i = 0; i < galleries.size(); i++) {
            GalleryModel temp = galleries.get(i);
            if (temp.getImageurl() != null && (temp.getImageurl().trim().length() > 0)) {
                galleryList.add(temp);
            }
        }
        // Example: five entries, two with null or blank URLs, leave three pages. The counter
        // starts at "1 / 3", and galleries is replaced by those three, so later counter updates
        // also divide by 3.
        if (galleryList.size() > 0) {
            galleries = new ArrayList<>();
            galleries.addAll(galleryList);
            binding.noRecordText.setVisibility(View.GONE);
            binding.galleryPager.setVisibility(View.VISIBLE);
            GalleryPagerAdapter galleryPagerAdapter = new GalleryPagerAdapter(homeActivity, galleries);
            binding.galleryPager.setAdapter(galleryPagerAdapter);
            binding.pageCountText.setText("1 / " + galleries.size());
            // Registers the listener that keeps the page counter in step with swipes.
            setupPageListener();
        } else {
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_gallery_images));
            binding.galleryPager.setVisibility(View.GONE);
            binding.noRecordText.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        }
    }

    private void setupPageListener() {
        binding.galleryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the page at index 2 of 3 displays "3 / 3".
                binding.pageCountText.setText((position + 1) + " / " + galleries.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showFullScreenImage(final String url) {
        try {
            // A title-less dialog that closes on back press or on a touch outside it.
            dialog = new Dialog(homeActivity, R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            // Inflated with a null parent because its root becomes the dialog's content view
            // below.
            ImageGalleryBaseBinding imageBaseBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_image_fullscreen, null, false);
            View viewImageFullScreen = imageBaseBinding.getRoot();
            final SubsamplingScaleImageView imgGallery = (SubsamplingScaleImageView) viewImageFullScreen.findViewById(R.id.imgGallery);
            try {
                target = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        if (bitmap != null) {
                            // The bitmap goes to the subsampling view, which gives pinch zoom and
                            // panning over the image.
                            imgGallery.setImage(com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap));
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };
                // Loading is asynchronous: the dialog is shown right away and the image appears
                // when onBitmapLoaded runs.
                Picasso.with(getActivity()).load(url).into(target);
                imageBaseBinding.closeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.setContentView(viewImageFullScreen);
            // The window size is set after setContentView so the dialog fills the screen instead
            // of wrapping its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (dialog != null)
                dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
