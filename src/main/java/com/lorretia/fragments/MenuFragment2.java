/*
 * Lists menu items and opens a detail screen for the tapped one. setupViews reads a category name
 * and a one-touch flag from the arguments and sets up a vertical list. It then shows menuItems if
 * they are already held, or asks MenuModel.callMenuAPI to fetch them with this fragment as
 * callback. onResponse takes the fetched list from MenuModel.getArrayMenu() and shows it, while
 * onError shows the empty text and a message dialog. A tap marks the item selected and hands the
 * item, category name and flag to MenuDetailFragment.
 */
package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.MenuAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.autofittexthelper.AutofitHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.MenuListBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.models.CategoryModel;
import com.lorretia.models.MenuModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Menu List screen.
 */
public class MenuFragment2 extends BaseFragment implements ApiCallback {
    private View rootView;
    private LinearLayoutManager layoutManager;
    /**
     * Null until the menu API responds; if the view is created again while this is set, setupViews
     * shows it without a new request.
     */
    private ArrayList<MenuModel> menuItems;
    private MenuListBinding binding;
    /**
     * Stays empty when no category argument is given; forwarded to the detail screen under
     * "categoryname".
     */
    private String categoryName = "";
    private int selectedPosition = 0;
    /**
     * False unless the arguments carry the one-touch key; passed unchanged to MenuDetailFragment.
     */
    private boolean oneTouch = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_menu, container, false);
        rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    /**
     * Setup views.
     */
    private void setupViews() {
        AutofitHelper.create(binding.header.txtTitle);
        updateOrderingVisibility(binding.header);
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("category")) {
                CategoryModel category = (CategoryModel) bundle.getSerializable("category");
                if (category != null) {
                    categoryName = category.getCatName();
                }
            }
            if (bundle.containsKey(Constants.NOTIFY_TYPE_ONE_TOUCH)) {
                oneTouch = bundle.getBoolean(Constants.NOTIFY_TYPE_ONE_TOUCH, false);
            }
        }
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listMenu.setLayoutManager(layoutManager);
        // Only a null list triggers a fetch; an empty non-null list goes straight to showMenuList
        // and its not-found text.
        if (menuItems != null) {
            showMenuList();
        } else {
            new MenuModel().callMenuAPI(getActivity(), this);
        }
    }


    @Override
    public void onResponse(ApiEndpoint apiEndpoint) {
        // Only GETALLMENU is handled; responses for other endpoints are ignored.
        switch (apiEndpoint) {
            case GETALLMENU:
                menuItems = MenuModel.getArrayMenu();
                showMenuList();
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(String message, ApiEndpoint apiEndpoint) {
        // On any API error the list is hidden and the not-found text shown, then the error message
        // appears in a dialog.
        binding.listMenu.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_not_found));
        DialogHelper.getInstance().showMessage(getActivity(), message, false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;

            case R.id.imgCart:
                homeActivity.showFragment(new CartFragment(), true, true);
                break;

            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;

            case R.id.itemView:
            case R.id.imageItem:
                // The tag holds the item's position as text, e.g. "0" for the first item; an
                // untagged view throws NullPointerException here.
                selectedPosition = Integer.parseInt(view.getTag().toString());
                MenuModel menuModel = menuItems.get(selectedPosition);
                // Updates the selected flags in menuItems and refreshes the adapter before the
                // detail screen opens.
                selectMenuItem(menuItems, selectedPosition);
                BaseFragment fragment = new MenuDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("menuDetails", menuModel);
                bundle.putString("categoryname", categoryName);
                bundle.putBoolean(Constants.NOTIFY_TYPE_ONE_TOUCH, oneTouch);
                fragment.setArguments(bundle);
                homeActivity.showFragment(fragment, true, true);
                break;

            default:
                break;
        }
    }


    /**
     * Select menu item.
     *
     * @param menuList the menu list
     * @param position the position
     */
    private void selectMenuItem(ArrayList<MenuModel> menuList, int position) {
        MenuModel selectedMenu = menuList.get(position);
        selectedMenu.setSelected(true);
        menuList.set(position, selectedMenu);
        //remove selection from other parts
        for (int i = 0; i < menuList.size(); i++) {
            MenuModel menuModel = menuList.get(i);
            if (i != position) {
                menuModel.setSelected(false);
                menuList.set(i, menuModel);
            }
        }
        // The adapter is null if showMenuList never attached one, in which case only the list data
        // changes.
        MenuAdapter menuAdapter = (MenuAdapter) binding.listMenu.getAdapter();
        if (menuAdapter != null) {
            menuAdapter.setMenus(menuList);
        }
    }

    /**
     * Show menu list.
     */
    private void showMenuList() {
        if (menuItems != null && menuItems.size() > 0) {
            MenuAdapter menuAdapter = (MenuAdapter) binding.listMenu.getAdapter();
            // An adapter is reused only while it already holds items; a missing or empty adapter
            // is replaced by a new MenuAdapter over menuItems.
            if (menuAdapter != null && menuAdapter.getItemCount() > 0) {
                menuAdapter.setMenus(menuItems);
            } else {
                menuAdapter = new MenuAdapter(menuItems, getActivity());
                binding.listMenu.setAdapter(menuAdapter);
            }
            binding.listMenu.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
        } else {
            // Reached when menuItems is null or empty, e.g. when the API returns no items.
            binding.listMenu.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_not_found));
        }
    }
}
