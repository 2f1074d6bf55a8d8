/*
 * Lists the user's favourite menu items, lets them be deleted in an edit mode, and opens a menu
 * item's details on tap. setupView prepares the header and list, then loadFavourites requests the
 * list through FavouriteModel with this fragment as the ApiCallback. GET_FAVOURITE fills
 * favourites and builds the adapter. A delete tap stores the tapped item in selectedFavourite
 * before sending the delete request, and the DELETE_FAVOURITE response removes that object from
 * the list. editMode is shared by the header toggle, the delete guard and each newly built
 * adapter.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.adapters.FavouriteAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.databinding.FavouriteBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.models.DeleteFavouriteModel;
import com.lorretia.models.FavouriteModel;
import com.lorretia.util.AppUtils;
import com.lorretia.utils.ListItemDecoration;

import java.util.ArrayList;

public class MenuFragment extends BaseFragment implements ApiCallback {
    /**
     * 0 means normal mode and 1 means edit mode; toggleEditMode flips between them.
     */
    private int editMode = 0;
    private FavouriteBinding binding;
    private View rootView;
    private ArrayList<FavouriteModel> favourites;
    private LinearLayoutManager layoutManager;
    private FavouriteAdapter favouriteAdapter;
    /**
     * Set on each delete tap and read by the DELETE_FAVOURITE response to know which entry to
     * remove.
     */
    private FavouriteModel selectedFavourite;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_favourites, container, false);
        rootView = binding.getRoot();
        setupView();
        return rootView;
    }

    private void setupView() {
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.favourites));
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.header.layAutoBadge.setVisibility(View.GONE);
        binding.header.layEdit.setVisibility(View.VISIBLE);
        binding.header.imgEditFav.setImageResource(R.mipmap.ic_edit_fav);
        binding.header.imgEditFav.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.favouriteList.setLayoutManager(layoutManager);
        binding.favouriteList.addItemDecoration(new ListItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_margin_5)));
        binding.noRecordText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        loadFavourites();
    }

    @Override
    public void onResponse(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GET_FAVOURITE:
                favourites = FavouriteModel.getArrayFavourite();
                showFavourites();
                break;
            case DELETE_FAVOURITE:
                if (selectedFavourite != null && favourites != null && !favourites.isEmpty()) {
                    // ArrayList.remove(Object) matches by equals, so nothing is removed if the
                    // tagged object is not in the list.
                    favourites.remove(selectedFavourite);
                    if (!favourites.isEmpty()) {
                        // The existing adapter is updated in place and keeps its current mode.
                        favouriteAdapter.setFavourites(favourites);
                    } else {
                        // Removing the last favourite switches to the empty state and hides the
                        // edit toggle.
                        binding.favouriteList.setVisibility(View.GONE);
                        binding.noRecordText.setVisibility(View.VISIBLE);
                        binding.header.layEdit.setVisibility(View.INVISIBLE);
                        binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_record_fav));
                    }
                }
                break;
        }
    }

    @Override
    public void onError(String message, ApiEndpoint endpoint) {
        // Any failed request shows the empty-list state rather than an error message.
        binding.favouriteList.setVisibility(View.GONE);
        binding.noRecordText.setVisibility(View.VISIBLE);
        binding.header.layEdit.setVisibility(View.INVISIBLE);
        binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_record_fav));
    }

    @Override
    public void onClickEvent(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.layEdit:
                toggleEditMode();
                break;
            case R.id.imgCart:
                OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();
                homeActivity.showFragment(orderHistoryFragment, true, true);
                break;
            case R.id.imgDelete:
                // Deleting only works while edit mode is on
                if (editMode != 0) {
                    deleteFavourite(v);
                }
                break;
            case R.id.layContent:
                if (v.getTag() != null) {
                    // The row tag holds the menu item id as text, and Integer.parseInt throws if
                    // the tag is not an integer.
                    int menuItemId = Integer.parseInt(v.getTag().toString());
                    MenuDetailFragment detailFragment = new MenuDetailFragment();
                    bundle = new Bundle();
                    // The detail fragment receives these two values as arguments under these keys.
                    bundle.putBoolean("fromFavourites", true);
                    bundle.putInt("fav_menuitem_id", menuItemId);
                    detailFragment.setArguments(bundle);
                    homeActivity.showFragment(detailFragment, true, true);
                }
                break;
        }
    }

    private void loadFavourites() {
        // An empty list is treated like no list and triggers a fresh request.
        if (favourites == null || favourites.isEmpty()) {
            new FavouriteModel().callGetFavouritesAPI(getActivity(), this);
        } else {
            showFavourites();
        }
    }

    private void showFavourites() {
        if (favourites == null || favourites.isEmpty()) {
            binding.favouriteList.setVisibility(View.GONE);
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.header.layEdit.setVisibility(View.INVISIBLE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.no_record_fav));
            return;
        }
        // A new adapter is built on every show and starts in the fragment's edit mode.
        favouriteAdapter = new FavouriteAdapter(getActivity(), favourites, editMode);
        binding.favouriteList.setAdapter(favouriteAdapter);
        binding.favouriteList.setVisibility(View.VISIBLE);
        binding.header.layEdit.setVisibility(View.VISIBLE);
        binding.noRecordText.setVisibility(View.GONE);
    }

    private void toggleEditMode() {
        if (editMode == 1) {
            editMode = 0;
        } else {
            editMode = 1;
        }
        // With no adapter or no rows the new mode is only stored, and the next showFavourites
        // passes it to the adapter it builds.
        if (favouriteAdapter != null && favouriteAdapter.getItemCount() > 0) {
            favouriteAdapter.setMode(editMode);
        }
    }

    private void deleteFavourite(View v) {
        if (v.getTag() != null) {
            selectedFavourite = (FavouriteModel) v.getTag();
            // The delete request is keyed by the item's menu item id; the list changes only when
            // the response arrives.
            new DeleteFavouriteModel().callDeleteFavAPI(getActivity(), this, selectedFavourite.getMenuitemid());
        }
    }
}
