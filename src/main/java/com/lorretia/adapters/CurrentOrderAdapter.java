/*
 * Lists the lines of the current order. Each row shows the item name, one sub-row per option label
 * with the selected option types, and a summary of size, unit price and quantity. onBindViewHolder
 * clears old option rows and calls populateOptions, which groups options by label through
 * distinctLabels and joinSelectedTypes. It then shows the bottom divider only when option rows
 * were added and writes the summary from formatItemSummary, where a voucher line replaces size and
 * price with the voucher amount. The cart item and the row position are stored as view tags on
 * each bind.
 */
package com.lorretia.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.databinding.CartRowBinding;
import com.lorretia.models.CartModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.util.AppUtils;

import java.util.ArrayList;

/**
 * Current Order Adapter.
 */
public class CurrentOrderAdapter extends RecyclerView.Adapter<CurrentOrderAdapter.CurrentOrderHolder> {

    private final Context context;
    private ArrayList<CartModel> cartList;

    public CurrentOrderAdapter(Context context, ArrayList<CartModel> cartList) {
        this.context = context;
        this.cartList = cartList;
    }

    /**
     * Format the order summary to be displayed.
     */
    private String formatItemSummary(CartModel cartModel) {
        // Stays empty when the line has neither a menu model nor a voucher.
        String content = "";
        MenuModel menuModel = cartModel.getMenuModel();
        if (menuModel != null) {
            // This is the unit price of the selected size. Options are added below, but quantity
            // is only printed, never multiplied in.
            float price = menuModel.getPriceList().get(cartModel.getSelectedIndex()).getPrice();
            // if item has any option, then add the price to the main price.
            if (menuModel.getPriceList().get(cartModel.getSelectedIndex()).getOptionList() != null && !menuModel.getPriceList().get(cartModel.getSelectedIndex()).getOptionList().isEmpty()) {
                for (int i = 0; i < menuModel.getPriceList().get(cartModel.getSelectedIndex()).getOptionList().size(); i++) {
                    MenuOptionListModel menuOptionListModel = menuModel.getPriceList().get(cartModel.getSelectedIndex()).getOptionList().get(i);
                    if (menuOptionListModel.isSelected()) {
                        price += menuOptionListModel.getPrice();
                    }
                }
            }
            // Example: selected size "Large" at 7.00 with one selected 1.00 option and quantity 2
            // gives "Large", SPACE, the formatted 8.00, SEPARATOR_X and "2".
            content =  menuModel.getPriceList().get(cartModel.getSelectedIndex()).getType() + Constants.SPACE + AppUtils.formatPrice(price) + Constants.SEPARATOR_X + cartModel.getQuantity();
        }

        if (cartModel.getVoucherModel() != null) {
            // Overwrites the menu text, so a voucher line shows only the voucher amount and the
            // quantity.
            content = AppUtils.formatPrice(cartModel.getVoucherModel().getVoucherAmount()) + Constants.SEPARATOR_X + cartModel.getQuantity();
        }
        return content;
    }

    /**
     * Joins the types of the selected options whose label equals labelText, ignoring case, in list
     * order with SEPARATOR_COMMA between them. A null or empty list, or no match, gives an empty
     * string. Example: selected Sauce options "Ketchup" and "Mayo" plus an unselected "Mustard"
     * give "Ketchup", SEPARATOR_COMMA, "Mayo".
     */
    private String joinSelectedTypes(ArrayList<MenuOptionListModel> optionListModels, String labelText) {
        String types = "";
        if (optionListModels != null && !optionListModels.isEmpty()) {
            for (int i = 0; i < optionListModels.size(); i++) {
                MenuOptionListModel optionListModel = optionListModels.get(i);
                if (labelText.equalsIgnoreCase(optionListModel.getLabelText()) && optionListModel.isSelected()) {
                    if (types.isEmpty()) {
                        types = optionListModel.getType();
                    } else {
                        types += Constants.SEPARATOR_COMMA + optionListModel.getType();
                    }
                }
            }
        }
        return types;
    }

    /**
     * Add selected options to the Linear layout for the corresponding cart item.
     */
    private void populateOptions(LinearLayout optionsLayout, CartModel cartModel) {
        // Expects a non-null menu model, which onBindViewHolder checks before calling.
        ArrayList<MenuPriceListModel> menuPriceListModels = cartModel.getMenuModel().getPriceList();
        // When the selected price entry is null, nothing is changed, not even the layout's
        // visibility.
        if (menuPriceListModels.get(cartModel.getSelectedIndex()) != null) {
            ArrayList<MenuOptionListModel> menuOptionListModels = menuPriceListModels.get(cartModel.getSelectedIndex()).getOptionList();
            if (menuOptionListModels != null && !menuOptionListModels.isEmpty()) {
                boolean isDataAdded = false;
                // Cleared here as well, so calling this twice on one layout cannot stack duplicate
                // rows.
                optionsLayout.removeAllViews();
                ArrayList<String> labels = distinctLabels(menuOptionListModels);
                for (int count = 0; count < labels.size(); count++) {
                    String labelText = labels.get(count);
                    // Finds the first option carrying this label. A row is inflated for each
                    // option tried, but only the matching one can be added.
                    for (int i = 0; i < menuOptionListModels.size(); i++) {
                        MenuOptionListModel optionListModel = menuOptionListModels.get(i);
                        final LayoutInflater inflater = (LayoutInflater) context
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View optionRow = inflater.inflate(R.layout.item_option_list_cart,
                                null);
                        TextView labelView = (TextView) optionRow.findViewById(R.id.txtLabelText);
                        TextView optionNamesView = (TextView) optionRow.findViewById(R.id.txtOptionListName);
                        labelView.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
                        optionNamesView.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
                        if (labelText.equalsIgnoreCase(optionListModel.getLabelText())) {
                            labelView.setText(labelText);
                            // A label whose options are all unselected joins to an empty string
                            // and gets no row.
                            if (!joinSelectedTypes(menuOptionListModels, labelText).isEmpty()) {
                                optionNamesView.setText(joinSelectedTypes(menuOptionListModels, labelText));
                                optionsLayout.addView(optionRow);
                                isDataAdded = true;
                            }
                            // Stopping after the first match keeps each label to at most one row,
                            // however many options share it.
                            break;
                        }
                    }
                }
                // The layout is visible only if at least one label produced a row. For example, a
                // line whose options are all unselected hides it.
                if (isDataAdded) {
                    optionsLayout.setVisibility(View.VISIBLE);
                } else {
                    optionsLayout.setVisibility(View.GONE);
                }
            } else {
                optionsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Collects labels in first-seen order, ignoring case as populateOptions matches them.
     */
    private ArrayList<String> distinctLabels(ArrayList<MenuOptionListModel> optionListModels) {
        ArrayList<String> labels = new ArrayList<String>();
        if (optionListModels != null && optionListModels.size() > 0) {
            for (int i = 0; i < optionListModels.size(); i++) {
                String labelText = optionListModels.get(i).getLabelText();
                boolean isFound = false;
                for (int j = 0; j < labels.size(); j++) {
                    isFound = isFound || labels.get(j).equalsIgnoreCase(labelText);
                }
                // Example: labels "Sauce", "sauce" and "Size" give ["Sauce", "Size"]; the first
                // spelling seen is kept.
                if (!isFound) {
                    labels.add(labelText);
                }
            }
        }
        return labels;
    }

    @Override
    public int getItemCount() {
        return cartList.size();
    }

    @Override
    public CurrentOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartRowBinding binding = DataBindingUtil.inflate(
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_current_order, parent, false);
        return new CurrentOrderHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(CurrentOrderHolder holder, int position) {
        try {
            CartModel cartModel = cartList.get(position);
            MenuModel menuModel = cartModel.getMenuModel();
            // The plus button carries the cart item and the main layout carries the position. Both
            // are set on every bind, so a reused row reports its current item.
            holder.binding.plusButton.setTag(cartModel);
            holder.binding.cartMainLayout.setTag(Integer.valueOf(position));
            // Reset to visible on each bind because the row may be reused.
            holder.binding.cartLayout.setVisibility(View.VISIBLE);
            holder.binding.topDivider.setVisibility(View.VISIBLE);
            if (menuModel != null) {
                holder.binding.menuNameText.setText(menuModel.getMenuItemName());
            } else {
                holder.binding.menuNameText.setText("");
            }
            holder.binding.menuNameText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
            // Cleared before the null check, so a row reused for a line without a menu model drops
            // the previous item's options.
            holder.binding.optionListLayout.removeAllViews();
            if (menuModel != null) {
                populateOptions(holder.binding.optionListLayout, cartModel);
            }
            // The divider follows the option rows just added; a line without a menu model or
            // options has none.
            if (holder.binding.optionListLayout.getChildCount() > 0) {
                holder.binding.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.binding.bottomDivider.setVisibility(View.GONE);
            }
            holder.binding.priceQtyText.setText(formatItemSummary(cartModel));
            holder.binding.priceQtyText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        } catch (Exception e) {
            // Exceptions are printed and swallowed, which can leave the row partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Swaps the list without copying and redraws all rows.
     */
    public void setCartList(ArrayList<CartModel> cartList) {
        this.cartList = cartList;
        notifyDataSetChanged();
    }

    public static class CurrentOrderHolder extends RecyclerView.ViewHolder {
        CartRowBinding binding;

        public CurrentOrderHolder(View itemView, CartRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
