/*
 * Shows the shopping cart stored as JSON in shared preferences under PrefsHelper.cartKey and lets
 * the user edit it, delete items or place the order. onCreateView binds the layout, then
 * setupViews styles the screen and calls loadCartItems, which parses the JSON into cartItems and
 * either feeds the list adapter or shows the empty-cart message. Deleting goes through a confirm
 * dialog that refunds redeemed points, rewrites the stored JSON and reloads the list. Row clicks
 * and the place-order button are routed through onClickEvent; placing an order needs a logged-in
 * customer, otherwise LoginActivity opens.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.activity.LoginActivity;
import com.lorretia.adapters.CurrentOrderAdapter;
import com.lorretia.databinding.CartBinding2;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.util.AppUtils;
import com.lorretia.util.DividerItemDecoration;

import java.util.ArrayList;

public class CartFragment extends BaseFragment {

    private View rootView;
    private CartBinding2 binding;
    private LinearLayoutManager layoutManager;
    private DividerItemDecoration itemDecoration;
    /**
     * Parsed copy of the stored cart. Row tags give positions into this list and the delete dialog
     * removes from it, so it must stay in step with the stored JSON and with the adapter.
     */
    private ArrayList<CartModel> cartItems;

    /**
     * The extras tell LoginActivity that it was opened from the cart and whether reward points are
     * involved; this fragment always passes false.
     */
    private void openLogin(boolean hasRewardPoints) {
        Intent loginIntent = new Intent(homeActivity, LoginActivity.class);
        loginIntent.putExtra("from_cart", true);
        loginIntent.putExtra("has_reward", hasRewardPoints);
        startActivity(loginIntent);
        homeActivity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    /**
     * Needs binding and rootView to be set, so it runs from onCreateView after inflation; it ends
     * by filling the list.
     */
    private void setupViews() {
        setTitle(rootView, "My Cart");

        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.header.imgCart.setVisibility(View.INVISIBLE);

        layoutManager = new LinearLayoutManager(homeActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listCart.setLayoutManager(layoutManager);
        // Spacing between cart rows comes from the activity_margin_3 dimension.
        itemDecoration = new DividerItemDecoration(getActivity().getResources().getDimensionPixelOffset(R.dimen.activity_margin_3));
        binding.listCart.addItemDecoration(itemDecoration);

        binding.btnPlaceOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtNoRecord.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        loadCartItems();
    }

    /**
     * Two cases lead to the empty view: nothing stored under cartKey, or stored JSON that parses
     * to null or an empty list. After the last item is deleted the stored value is "[]", which
     * takes the second path.
     */
    private void loadCartItems() {
        if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty()) {
            cartItems = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
            if (cartItems != null && !cartItems.isEmpty()) {
                binding.btnPlaceOrder.setVisibility(View.VISIBLE);
                binding.txtNoRecord.setVisibility(View.GONE);
                binding.listCart.setVisibility(View.VISIBLE);
                // An adapter that already holds rows gets the new list; otherwise a fresh adapter
                // is attached, which also covers the first load.
                CurrentOrderAdapter orderAdapter = (CurrentOrderAdapter) binding.listCart.getAdapter();
                if (orderAdapter != null && orderAdapter.getItemCount() > 0) {
                    orderAdapter.setCartList(cartItems);
                } else {
                    orderAdapter = new CurrentOrderAdapter(getActivity(), cartItems);
                    binding.listCart.setAdapter(orderAdapter);
                }
            } else {
                showEmptyCart();
            }
        } else {
            showEmptyCart();
        }
    }

    private void showEmptyCart() {
        binding.btnPlaceOrder.setVisibility(View.GONE);
        binding.txtNoRecord.setVisibility(View.VISIBLE);
        binding.listCart.setVisibility(View.GONE);
        binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(), R.string.cart_empty));
    }

    /**
     * The tapped view's tag carries the CartModel to delete; an untagged view does nothing.
     */
    private void showDeleteDialog(View view) {
        if (!(view.getTag() != null)) {
            return;
        }

        final CartModel cartModel = (CartModel) view.getTag();
        final Dialog dialog = new Dialog(getActivity(), R
                .style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View content = inflater.inflate(R.layout.alert_dialog, null);
        Button btnCancel = (Button) content.findViewById(R.id.btnCancel);
        Button btnOk = (Button) content.findViewById(R.id.btnOk);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setText(AppUtils.getLocalizedString(getActivity(), R.string.no));
        btnOk.setText(AppUtils.getLocalizedString(getActivity(), R.string.yes));
        TextView txtMessage = (TextView) content.findViewById(R.id.txtForgotPass);
        txtMessage.setText(AppUtils.getLocalizedString(getActivity(), R.string.current_order_confirm_delete));
        btnCancel.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        btnOk.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        dialog.setContentView(content);
        // The dialog window is stretched to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // give back the points spent on a redeemed offer
                if(cartModel.isRedeemOffer()) {
                    // Points go back as points per item times quantity, for example 50 points with
                    // quantity 2 adds 100 to the logged-in customer's total, which is then saved.
                    float rewardPoints = cartModel.getRedeemPoints() * cartModel.getQuantity();
                    CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
                    customerDetails.setTotalRewardPoints(customerDetails.getTotalRewardPoints() + rewardPoints);
                    CustomerDetails.saveLoginUserCredentials(customerDetails);
                }

                cartItems.remove(cartModel);
                // After the removal the alternate timestamp is reset to 0, the shrunk list is
                // written back as JSON, and loadCartItems rebuilds the view from storage so the
                // screen matches what is saved.
                PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0l);
                Gson gson = new Gson();
                String cartDetails = gson.toJson(cartItems);
                PrefsHelper.getInstance().putString(PrefsHelper.cartKey, cartDetails);
                loadCartItems();
            }
        });
        // Any exception from showing the dialog is caught and printed rather than thrown to the
        // click handler.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mycarts, container, false);
        rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Empties the shared selected-item list and closes the host activity, not just this fragment.
     */
    public void goBack() {
        Constants.selectedItemIds = new ArrayList<>();
        homeActivity.finish();
        homeActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                goBack();
                break;
            case R.id.layCartMain:
                if (view.getTag() != null) {
                    // Here the row tag holds a list position as text, which is parsed and used as
                    // an index into cartItems.
                    int position = Integer.parseInt(view.getTag().toString());
                    CartModel cartModel = cartItems.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cartmodel", cartModel);
                    bundle.putInt("cartposition", position);
                    // Redeemed offers only set the shared redeemOfferClicked flag; every other
                    // item opens MenuDetailFragment in update-order mode with the item, its
                    // position and its reorder flag.
                    if (cartModel.isRedeemOffer())
                        Constants.redeemOfferClicked = true;
                    else {
                        MenuDetailFragment menuDetailFragment = new MenuDetailFragment();
                        bundle.putBoolean("reorder", cartModel.isReOrder());
                        bundle.putBoolean(Constants.NOTIFY_TYPE_UPDATE_ORDER, true);
                        menuDetailFragment.setArguments(bundle);
                        homeActivity.showFragment(menuDetailFragment, true, true);
                        // The navigation preference is set to 1 once the detail screen has been
                        // shown.
                        PrefsHelper.getInstance().putInt(PrefsHelper.navigationKey, 1);
                    }
                }
                break;
            case R.id.imgPlus:
                showDeleteDialog(view);
                break;
            case R.id.btnPlaceOrder: {
                // A null current user means nobody is logged in, so the login screen opens first.
                if (CustomerDetails.getCurrentLoginUser() != null)
                    homeActivity.showFragment(new ConfirmOrderFragment(), true, true);
                else
                    openLogin(false);
                break;
            }
        }
    }
}
