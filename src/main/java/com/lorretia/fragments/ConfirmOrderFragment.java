package com.lorretia.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.R;
import com.lorretia.adapters.CartConfirmAdapter;
import com.lorretia.databinding.CartBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Confirm order screen: lists the stored cart lines before checkout.
 */
public class ConfirmOrderFragment extends BaseFragment {

    private CartBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_confirm_order, container, false);
        ArrayList<CartModel> cartItems = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
        }.getType());
        if (cartItems != null && !cartItems.isEmpty()) {
            binding.menuList.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.menuList.setAdapter(new CartConfirmAdapter(getActivity(), cartItems));
            binding.noRecordText.setVisibility(View.GONE);
        } else {
            binding.menuList.setVisibility(View.GONE);
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.cart_empty));
        }
        return binding.getRoot();
    }

    /**
     * Called by HomeActivity when the payment page reports the order cancelled.
     */
    public void markPaymentFailed(String orderId) {
        DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.cancel_payment), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
        }
    }
}
