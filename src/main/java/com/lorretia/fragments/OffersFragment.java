/*
 * Lists current offers together with menu items. initViews either shows items kept from an earlier
 * view or asks OfferModel for fresh data, with this fragment as the callback; onResponse reads the
 * shared OfferModel and showOffers builds one mixed list for ItemListAdapter. Tapping a row marks
 * it as the only selected one and opens either a menu detail screen or an offer detail screen.
 * When nothing can be shown, the special-offers layout and a no-record message naming the selected
 * location are displayed instead.
 */
package com.lorretia.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.AdapterView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.ItemListAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.OffersBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.models.MenuItemListModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.OfferModel;
import com.lorretia.models.OfferModelList;
import com.lorretia.models.RestaurantModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

public class OffersFragment extends BaseFragment implements ApiCallback {

    private OffersBinding binding;
    private OfferModel offerModel;
    /**
     * Rows for the adapter, holding OfferModelList and MenuItemListModel objects; list positions
     * match adapter positions, and the field outlives the view so a recreated view can show the
     * rows again without a new request.
     */
    private ArrayList<Object> items;
    private View rootView;
    private ItemListAdapter adapter;

    /**
     * Builds a new list each time: offers whose type is 1 come first, then every menu item. Offers
     * of other types are dropped, so offers typed 1, 2, 1 plus 2 menu items give 4 rows. When rows
     * exist the method returns before the unavailable message is set.
     */
    private void showOffers(OfferModel offerModel) {
        items = new ArrayList<>();
        if (offerModel != null) {
            ArrayList<OfferModelList> offerModelLists = offerModel.getOfferLists();
            if (offerModelLists != null && !offerModelLists.isEmpty()) {
                for (int i = 0; i < offerModelLists.size(); i++) {
                    OfferModelList item = offerModelLists.get(i);
                    // Only type 1 offers are listed here.
                    if (item.getOfferType() == 1) {
                        items.add(item);
                    }
                }
            }
            ArrayList<MenuItemListModel> menuitemList = offerModel.getMenuitemList();
            if (menuitemList != null && !menuitemList.isEmpty()) {
                for (int i = 0; i < menuitemList.size(); i++) {
                    MenuItemListModel item = menuitemList.get(i);
                    items.add(item);
                }
            }
            if (!items.isEmpty()) {
                showItems(items);
                return;
            } else {
                // Data came back but nothing qualified, so the empty layout is shown in place of
                // the list.
                binding.offerListView.setVisibility(View.GONE);
                binding.txtNoRecord.setVisibility(View.VISIBLE);
                binding.btnEdit.setVisibility(View.GONE);
                binding.laySpecialOffers.setVisibility(View.VISIBLE);
            }
        } else {
            binding.offerListView.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
            binding.laySpecialOffers.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
        }
        showUnavailableMessage();
    }

    /**
     * Always hides the edit button and special-offers layout and shows the list; an adapter that
     * already has rows is updated, otherwise a new one is attached in mode 1.
     */
    private void showItems(ArrayList<Object> items) {
        binding.offerListView.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setVisibility(View.GONE);
        binding.btnEdit.setVisibility(View.GONE);
        binding.laySpecialOffers.setVisibility(View.GONE);
        adapter = (ItemListAdapter) binding.offerListView.getAdapter();
        if (adapter != null && adapter.getCount() > 0) {
            adapter.setItems(items);
        } else {
            adapter = new ItemListAdapter(getActivity(), items, 1);
            binding.offerListView.setAdapter(adapter);
        }
    }

    private void setupItemClick() {
        binding.offerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // items backs the adapter, so the click position indexes it directly.
                Object obj = items.get(position);
                if (obj instanceof MenuItemListModel) {
                    MenuItemListModel menuItemListModel = (MenuItemListModel) obj;
                    menuItemListModel.setSelected(true);
                    items.set(position, menuItemListModel);
                    adapter.setItems(items);

                    // The detail screen expects a MenuModel, so the menu item's id, name,
                    // description, images, statuses and prices are copied into a new one.
                    MenuModel menuDetail = new MenuModel();
                    menuDetail.setMenuitemId(menuItemListModel.getMenuitemId());
                    menuDetail.setMenuItemName(menuItemListModel.getMenuItemName());
                    menuDetail.setDescription(menuItemListModel.getDescription());
                    menuDetail.setImgurl(menuItemListModel.getImgurl());
                    menuDetail.setThumbimgurl(menuItemListModel.getThumbimgurl());
                    menuDetail.setMenuStausList(menuItemListModel.getMenuStatusList());
                    menuDetail.setPriceList(menuItemListModel.getPriceList());
                    MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuDetails", menuDetail);
                    menuDetailFragment.setArguments(bundle);
                    homeActivity.showFragment(menuDetailFragment, true, true);
                } else {
                    // Any row that is not a menu item is treated as an offer.
                    OfferModelList offerModel = (OfferModelList) obj;
                    offerModel.setSelected(true);
                    items.set(position, offerModel);
                    adapter.setItems(items);
                    // An offer with an empty description stays selected but opens nothing.
                    if (!offerModel.getDescription().isEmpty()) {
                        OfferDetailsFragment offerDetailsFragment = new OfferDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.KEY_OFFER_DESCRIPTION, offerModel.getDescription());
                        bundle.putString(Constants.KEY_OFFER_TITLE, offerModel.getOffertitle());
                        offerDetailsFragment.setArguments(bundle);
                        homeActivity.showFragment(offerDetailsFragment, true, true);
                    }
                }
                // only the clicked row stays selected
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    if (i != position) {
                        obj = items.get(i);
                        if (obj instanceof MenuItemListModel) {
                            MenuItemListModel menuItemListModel = (MenuItemListModel) obj;
                            menuItemListModel.setSelected(false);
                            items.set(i, menuItemListModel);
                        } else {
                            OfferModelList offerModel = (OfferModelList) obj;
                            offerModel.setSelected(false);
                            items.set(i, offerModel);
                        }
                    }
                }
            }
        });
    }

    private void showUnavailableMessage() {
        String message = AppUtils.getLocalizedString(getActivity(), R.string.offer_not_available);
        // The literal "%d" token in the localized text is replaced with the selected location's
        // name by plain text substitution.
        message = message.replace("%d", AppUtils.getSelectedLocationName());
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(message);
    }

    private void initViews() {
        updateOrderingVisibility(binding.header);
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.txtNoRecord.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        // Rows kept from a previous view are shown straight away; only when there are none is the
        // offers request started.
        if (items != null && items.size() > 0) {
            showItems(items);
        } else {
            offerModel = new OfferModel();
            offerModel.callOffersApi(getActivity(), this, true);
        }
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.str_offers));
        // The click listener reads the items field when a row is tapped, so it also works for rows
        // that arrive later.
        setupItemClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_offer, container, false);
        rootView = binding.getRoot();
        initViews();
        return rootView;
    }

    @Override
    public void onResponse(ApiEndpoint whichapi) {
        switch (whichapi) {
            case OFFERS: {
                // The response is read from the shared stored OfferModel, not from the field
                // created in initViews.
                OfferModel offerModel = OfferModel.getOfferModelDetails();
                showOffers(offerModel);
                break;
            }
        }
    }

    @Override
    public void onError(String message, ApiEndpoint whichapi) {
        // Only an offers failure is handled; its message goes into the no-record view alongside
        // the special-offers layout.
        switch (whichapi) {
            case OFFERS: {
                binding.laySpecialOffers.setVisibility(View.VISIBLE);
                binding.offerListView.setVisibility(View.GONE);
                binding.txtNoRecord.setVisibility(View.VISIBLE);
                binding.txtNoRecord.setText(message);
                break;
            }
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layBack: {
                homeActivity.onBackPressed();
                break;
            }
            case R.id.btnEdit: {
                // The restaurant's Facebook URL opens in an external viewer only when it is
                // non-blank and is a network URL; otherwise the tap does nothing.
                if (RestaurantModel.getRestaurantModel().getFacebookURL().trim().length() > 0
                        && URLUtil.isNetworkUrl(RestaurantModel.getRestaurantModel().getFacebookURL())) {
                    Intent fbIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(RestaurantModel.getRestaurantModel().getFacebookURL()));
                    startActivity(fbIntent);
                }
                break;
            }
            case R.id.imgCart:
                homeActivity.showFragment(new CartFragment(), true, true);
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
        }
    }
}
