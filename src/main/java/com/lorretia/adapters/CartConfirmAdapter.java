/*
 * Fills the confirm-order list with one row per cart line, showing its quantity, name, unit price
 * and line total. unitPrice adds up one unit from the menu size at the line's selected index and
 * every selected option, or takes the voucher amount instead. formatPrice multiplies that by the
 * quantity when asked, then formats it. onBindViewHolder chooses between a redeem-offer row, a
 * menu row and a voucher row, then sets the same cached typeface on all four text views. The list
 * is kept as passed, so rows show whatever the caller's list holds when the view asks.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorretia.BaseApplication;
import com.lorretia.R;
import com.lorretia.databinding.CartItemAltBinding;
import com.lorretia.models.CartModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Cart adapter for the confirm order list.
 */
public class CartConfirmAdapter extends RecyclerView.Adapter<CartConfirmAdapter.CartConfirmHolder> {

    private final Context context;
    private final ArrayList<CartModel> cartList;

    public CartConfirmAdapter(Context context, ArrayList<CartModel> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    /**
     * Format the price of the selected item; showTotal 1 multiplies it by the quantity.
     */
    private String formatPrice(CartModel cartModel, int showTotal) {
        // Any value other than 1 leaves the unit price, so the bind passes 0 for the price column
        // and 1 for the total. Example: a unit of 5.50 with quantity 3 gives 16.50.
        float price = unitPrice(cartModel);
        if (showTotal == 1) {
            price = price * cartModel.getQuantity();
        }


        return AppUtils.formatPrice(price);
    }

    /**
     * One unit of the line: the selected size's price plus its selected options, or the voucher's.
     */
    public static float unitPrice(CartModel cartModel) {
        MenuModel menuModel = cartModel.getMenuModel();
        float price = 0;
        if (menuModel != null) {
            // getSelectedIndex must be a valid index into the price list, or get throws.
            MenuPriceListModel priceListModel = menuModel.getPriceList().get(cartModel.getSelectedIndex());
            price = priceListModel.getPrice();
            // if item has any option, then add the price to the main price.
            if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
                // Only selected options count. Example: a size price of 5.00 with a selected 0.50
                // option and an unselected 1.00 option gives 5.50.
                for (MenuOptionListModel optionListModel : priceListModel.getOptionList()) {
                    if (optionListModel.isSelected()) {
                        price += optionListModel.getPrice();
                    }
                }
            }
        }
        // A voucher replaces whatever the menu part added up, so a line with both a menu model and
        // a voucher shows only the voucher amount.
        if (cartModel.getVoucherModel() != null) {
            price = cartModel.getVoucherModel().getVoucherAmount();
        }
        return price;
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    @Override
    public CartConfirmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartItemAltBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_cart_confirm_order, parent, false);
        return new CartConfirmHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(CartConfirmHolder holder, int position) {
        CartModel cartModel = cartList.get(position);
        // Quantity is written for every row, redeem offers included.
        holder.binding.quantity.setText(String.valueOf(cartModel.getQuantity()));
        // Redeem-offer rows get their name here and a blank total and price.
        if (cartModel.isRedeemOffer()) {
            holder.binding.menuItemName.setText(cartModel.getMenuItemName() + "(Redeem Offer)");
            holder.binding.total.setText("");
            holder.binding.price.setText("");
        } else {
            holder.binding.total.setText(formatPrice(cartModel, 1));
            holder.binding.price.setText(formatPrice(cartModel, 0));

            if (cartModel.getMenuModel() != null && cartModel.getMenuModel().getMenuItemName() != null && cartModel.getMenuModel().getMenuItemName().length() > 0) {
                // The item name and the selected size's type are split over two lines.
                holder.binding.menuItemName.setText(cartModel.getMenuModel().getMenuItemName() + " \n   - " + cartModel.getMenuModel().getPriceList().get(cartModel.getSelectedIndex()).getType());
            }
            // This is checked after the menu name, so a non-empty voucher title overwrites it; an
            // empty title keeps the menu text.
            if (cartModel.getVoucherModel() != null && cartModel.getVoucherModel().getTitle().length() > 0) {
                holder.binding.menuItemName.setText(String.valueOf(cartModel.getVoucherModel().getTitle()));
            }
        }


        // Typefaces are looked up by file name in the application-wide cache and set again on
        // every bind.
        holder.binding.menuItemName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.total.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.quantity.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        holder.binding.price.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
    }

    /**
     * Keeps the generated binding so the bind step can reach the row's views without looking them
     * up.
     */
    public static class CartConfirmHolder extends RecyclerView.ViewHolder {
        CartItemAltBinding binding;

        public CartConfirmHolder(View itemView, CartItemAltBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
