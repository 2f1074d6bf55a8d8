/*
 * Shows one past order's items, offers and price summary, and copies that order's items into the
 * locally stored cart. onCreateView reads orderId and fromConfirmOrder from the arguments;
 * initViews then requests the order details, and the ORDERHISTORYDETAILS response fills the item
 * list, the offers and the summary. The re-order button requests the re-order data; the REORDER
 * response compares its location with the cart's, may ask before clearing the cart, and then
 * merges each item into the cart JSON kept in preferences. Matching uses an order-insensitive id
 * signature. The fields orderedItems, orderedOffers, reOrderedItems, locationId and cartModels
 * carry data between these calls.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.ReorderAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.FragReorderBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.LocationModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.models.OrderHistoryDetailsModel;
import com.lorretia.models.OrderStatusHistory;
import com.lorretia.models.OrderedItem;
import com.lorretia.models.OrderedOffer;
import com.lorretia.models.ReOrderModel;
import com.lorretia.models.ReOrderedItem;
import com.lorretia.util.AppUtils;
import com.lorretia.util.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class ReOrderFragment extends BaseFragment implements ApiCallback {
    private FragReorderBinding binding;
    private View rootView;
    private OrderHistoryDetailsModel orderHistoryDetails;
    /**
     * Read from the "fromConfirmOrder" argument and checked only when "view order" is tapped in
     * the items-added dialog.
     */
    public boolean fromConfirmOrder;
    private LinearLayoutManager layoutManager;
    /**
     * Stays 0 when the arguments lack "orderId"; sent to both the details request and the re-order
     * request.
     */
    private int orderId;
    /**
     * Set by the ORDERHISTORYDETAILS response; bindOrderSummary sums it and reads its first entry
     * for the charges.
     */
    private ArrayList<OrderedItem> orderedItems;
    /**
     * Set before bindOrderSummary runs, because showOffers reads this field rather than taking a
     * parameter.
     */
    private ArrayList<OrderedOffer> orderedOffers;
    /**
     * Items returned by the REORDER response; addReOrderItemsToCart walks them in order.
     */
    private ArrayList<ReOrderedItem> reOrderedItems;
    /**
     * Working copy of the cart parsed from preferences; reassigned by onResponse and
     * loadCartFromPrefs, and appended to by addReOrderedItemToCart, so all of them share one list.
     */
    private ArrayList<CartModel> cartModels;
    /**
     * Filled from LocationModel in disableOrderingForClosedLocations and only appended to there.
     */
    ArrayList<LocationModel> locations = new ArrayList<LocationModel>();
    /**
     * Location of the first re-ordered item; keeps its previous value (0 at first) when a REORDER
     * response has no items.
     */
    private int locationId = 0;

    /**
     * Arguments are read before initViews, because initViews sends orderId to the details request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_reorder, container, false);
        rootView = binding.getRoot();
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.str_title_reorder));
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("orderId")) {
                orderId = bundle.getInt("orderId");
            }
            if (bundle.containsKey("fromConfirmOrder")) {
                fromConfirmOrder = bundle.getBoolean("fromConfirmOrder");
            }
        }
        initViews();
        return rootView;
    }

    /**
     * Subtotal is the sum of every item's total price, while delivery charge, card charge,
     * discount and offer type are read from the first item only. The final total is subtotal plus
     * card charge plus delivery charge minus discount. For items priced 5.00 and 3.50, delivery
     * 2.00, card charge 0.50 and discount 1.00, the subtotal is 8.50 and the total is 10.00.
     */
    private void bindOrderSummary(OrderHistoryDetailsModel orderHistoryDetails) {
        OrderStatusHistory status = orderHistoryDetails.getOrderStatusHistory();
        binding.txtOrderId.setText(Constants.HASH_SYMBOL + status.getOrderNo());
        binding.txtOrderId.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtSubTotal.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txttotal.setText(AppUtils.getLocalizedString(getActivity(), R.string.sub_total));
        binding.txtDiscountAmount.setText(AppUtils.getLocalizedString(getActivity(), R.string.discount));
        binding.btnReOrder.setText(AppUtils.getLocalizedString(getActivity(), R.string.re_order));
        binding.btnReOrder.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        // The date and time rows are shown only for non-null, non-empty values; otherwise they are
        // removed from the layout.
        if (status.getYoyoContactDate() != null && status.getYoyoContactDate().length() > 0) {
            binding.txtDate.setText(status.getYoyoContactDate());
            binding.txtDate.setVisibility(View.VISIBLE);
        } else binding.txtDate.setVisibility(View.GONE);
        if (status.getContacttime() != null && status.getContacttime().length() > 0) {
            binding.txtOrderTime.setText(status.getContacttime());
            binding.txtOrderTime.setVisibility(View.VISIBLE);
        } else binding.txtOrderTime.setVisibility(View.GONE);
        float subTotal = 0;
        if (orderedItems != null && !orderedItems.isEmpty()) {
            for (OrderedItem orderedItem : orderedItems) {
                subTotal = subTotal + orderedItem.getTotalprice();
            }
        }
        // get(0) throws on an empty or null list, and parseFloat throws on a non-numeric discount;
        // either exception reaches the catch in onResponse, and the summary stays partly bound.
        OrderedItem orderedItem = orderedItems.get(0);
        float deliveryCharges = orderedItem.getDeliveryCharges();
        float cardCharge = orderedItem.getCardCharge();
        float discount = Float.parseFloat(orderedItem.getDiscount());
        // A subtotal of zero or below hides the subtotal text.
        if (subTotal > 0) {
            binding.txtSubTotal.setText(AppUtils.formatPrice(subTotal));
            binding.txtSubTotal.setVisibility(View.VISIBLE);
        } else binding.txtSubTotal.setVisibility(View.GONE);
        if (deliveryCharges > 0) {
            binding.txtDeliveryCharges.setText(AppUtils.formatPrice(deliveryCharges));
            binding.txtDeliveryCharges.setVisibility(View.VISIBLE);
            binding.linDelivery.setVisibility(View.VISIBLE);
        } else binding.linDelivery.setVisibility(View.GONE);
        // Offers are drawn here, between the charge rows and the discount row, from the
        // orderedOffers field.
        showOffers();
        // The offer type only picks the discount label: type 1 uses the literal "Discount", type 2
        // the stamp-redeemed text, and any other value the localized discount text. In all three
        // cases a discount of zero or less hides the whole discount row.
        if (orderedItem.getIsOfferType() == 1) {
            if (discount > 0) {
                binding.txtDiscount.setText(AppUtils.formatPrice(discount));
                binding.txtDiscount.setVisibility(View.VISIBLE);
                binding.layDiscount.setVisibility(View.VISIBLE);
                binding.txtDiscountAmount.setText("Discount");
            } else binding.layDiscount.setVisibility(View.GONE);
        } else if (orderedItem.getIsOfferType() == 2) {
            if (discount > 0) {
                binding.txtDiscount.setText(AppUtils.formatPrice(discount));
                binding.txtDiscount.setVisibility(View.VISIBLE);
                binding.layDiscount.setVisibility(View.VISIBLE);
                binding.txtDiscountAmount.setText(AppUtils.getLocalizedString(getActivity(), R.string.paid_stamp_redeemed));
            } else binding.layDiscount.setVisibility(View.GONE);
        } else {
            if (discount > 0) {
                binding.txtDiscount.setText(AppUtils.formatPrice(discount));
                binding.txtDiscount.setVisibility(View.VISIBLE);
                binding.layDiscount.setVisibility(View.VISIBLE);
                binding.txtDiscountAmount.setText(AppUtils.getLocalizedString(getActivity(), R.string.discount));
            } else binding.layDiscount.setVisibility(View.GONE);
        }
        // A positive card charge sets and shows the amount text; otherwise the whole card row is
        // hidden.
        if (cardCharge > 0) {
            binding.txtCartCharges.setText(AppUtils.formatPrice(cardCharge));
            binding.txtCartCharges.setVisibility(View.VISIBLE);
        } else binding.layCard.setVisibility(View.GONE);
        // txtTotalPrice shows the subtotal, and txtTotal shows the total after charges and
        // discount.
        binding.txtTotalPrice.setText(AppUtils.formatPrice(subTotal));
        binding.txtFinalTotal.setText(AppUtils.getLocalizedString(getActivity(), R.string.total));
        binding.txtTotal.setText(AppUtils.formatPrice((subTotal + cardCharge + deliveryCharges) - discount));
    }

    /**
     * Resets the alternate timestamp preference to 0, sets up the vertical list with spacing, then
     * sends the details request with this fragment as callback. The reply is read in onResponse
     * through OrderHistoryDetailsModel's static accessor, not from the instance created here.
     */
    private void initViews() {
        PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0);
        updateOrderingVisibility(binding.header);
        orderHistoryDetails = new OrderHistoryDetailsModel();
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.RecyclerViewOrderHistoryDetails.setLayoutManager(layoutManager);
        binding.RecyclerViewOrderHistoryDetails.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.activity_margin_4)));
        orderHistoryDetails.callOrderHistoryDetailsApi(getActivity(), this, orderId);
        // The cart icon in the header is tinted white.
        binding.header.imgCart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        applyTypefaces();
        // Runs after the request is sent, so the bottom bar can be hidden before the reply
        // arrives.
        disableOrderingForClosedLocations();
    }

    /**
     * Amounts use the black condensed face and labels the medium one, all taken from the
     * application's typeface cache.
     */
    private void applyTypefaces() {
        binding.txtFinalTotal.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtDate.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtTotalPrice.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txttotal.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtDiscountAmount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtDiscount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtTotal.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtDiscountAmount.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtDeliveryCharges.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
    }

    /**
     * Each known location's id is compared with the location id stored in preferences (default 0).
     * If that location has ordering disabled, layBottom is hidden; nothing here makes it visible
     * again.
     */
    private void disableOrderingForClosedLocations() {
        ArrayList<LocationModel> locationsArr = LocationModel.getLocationModel();
        if (locationsArr != null) {
            locations.addAll(locationsArr);
            if (locations != null && locations.size() > 0) {
                for (int i = 0; i < locations.size(); i++) {
                    LocationModel locationModel = locations.get(i);
                    if (PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0) == locationModel.getLocationId()) {
                        if (locationModel.isOrderingDisable()) {
                            binding.layBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-empty list gets a new ReorderAdapter and shows the list and the re-order button. A
     * null or empty list hides both and shows the localized "items not found" text instead.
     */
    private void showOrderedItems(ArrayList<OrderedItem> orderedItems) {
        if (orderedItems != null && orderedItems.size() > 0) {
            binding.layOrders.setVisibility(View.VISIBLE);
            ReorderAdapter orderHistoryDetailsAdapter = new ReorderAdapter(getActivity(), orderedItems);
            binding.RecyclerViewOrderHistoryDetails.setAdapter(orderHistoryDetailsAdapter);
            binding.RecyclerViewOrderHistoryDetails.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setVisibility(View.GONE);
            binding.layOrders.setVisibility(View.VISIBLE);
            binding.btnReOrder.setVisibility(View.VISIBLE);
        } else {
            binding.layOrders.setVisibility(View.GONE);
            binding.btnReOrder.setVisibility(View.GONE);
            binding.layOrders.setVisibility(View.GONE);
            binding.RecyclerViewOrderHistoryDetails.setVisibility(View.GONE);
            binding.txtNoRecord.setVisibility(View.VISIBLE);
            binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_not_found));
        }
    }

    /**
     * Dispatches on view id. The cart icon sets both static cart-origin flags before opening
     * CartFragment, and the re-order button sends the re-order request, whose reply arrives in
     * onResponse as REORDER.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Dismisses the dialog held by the shared DialogHelper.
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;

            case R.id.layBack:
                goBack();
                break;

            case R.id.imgCart:
                Constants.openedCartFromPage = true;
                Constants.openedCartFromMenu = false;
                homeActivity.showFragment(new CartFragment(), true, true);
                break;

            case R.id.btnReOrder:
                ReOrderModel.callReOrderAPi(getActivity(), this, orderId);
                break;
        }
    }

    public void goBack() {
        homeActivity.onBackPressed();
    }

    /**
     * The details branch catches every exception and only prints it, so a bad reply can leave the
     * screen partly filled. The REORDER branch has no such catch.
     */
    @Override
    public void onResponse(ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case ORDERHISTORYDETAILS:
                try {
                    // The alternate timestamp preference is reset to 0 again when the details
                    // arrive.
                    PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0);
                    orderedItems = new ArrayList<>();
                    OrderHistoryDetailsModel orderHistoryDetails = OrderHistoryDetailsModel.GetOrderHistoryDetails();
                    orderedItems = orderHistoryDetails.getOrderedItems();
                    // orderedOffers must be set before bindOrderSummary, because it calls
                    // showOffers, which reads this field.
                    orderedOffers = orderHistoryDetails.getOrderedOffers();
                    // The list is bound before the summary, so the items still show if
                    // bindOrderSummary throws.
                    showOrderedItems(orderedItems);
                    bindOrderSummary(orderHistoryDetails);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case REORDER:
                reOrderedItems = new ArrayList<>();
                ReOrderModel reOrderModel = ReOrderModel.getReOrderDetails();
                reOrderedItems = reOrderModel.getOrderedItems();
                if (reOrderedItems != null && !reOrderedItems.isEmpty()) {
                    // The first item's location stands for the whole re-order.
                    locationId = reOrderedItems.get(0).getLocationId();
                }
                // A cart whose first entry belongs to another location triggers the confirmation
                // dialog. Only the first entry is checked, since the cart is treated as holding
                // one location. An empty or unparsable-to-list cart goes straight to adding, and a
                // reorder with no items asks nothing.
                if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty()) {
                    // Gson reads the stored cart JSON back into a list of CartModel through a
                    // TypeToken.
                    cartModels = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
                    }.getType());
                    if (cartModels != null && !cartModels.isEmpty()) {
                        // For example, if the cart's first entry has location 3 and the re-order
                        // has location 5, the dialog asks first. With equal ids the items are
                        // merged at once.
                        if (reOrderedItems != null && !reOrderedItems.isEmpty() && cartModels.get(0).getLocationId() != locationId) {
                            showDifferentLocationDialog();
                        } else {
                            addReOrderItemsToCart();
                        }
                    } else {
                        addReOrderItemsToCart();
                    }
                } else {
                    addReOrderItemsToCart();
                }
                break;
        }
    }

    /**
     * Reuses the alert_forgot_pass layout with its input area hidden. The dialog cannot be
     * cancelled by back or an outside touch, so only a button closes it. "No" just closes it,
     * leaving the cart as it was and adding nothing.
     */
    private void showDifferentLocationDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertForgotPassBinding forgotPassBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        forgotPassBinding.layInput.setVisibility(View.GONE);
        forgotPassBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(), R.string.no));
        forgotPassBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(), R.string.yes));
        forgotPassBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(), R.string.cart_from_different_location));
        forgotPassBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.txtTitle.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.txtDescription.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        forgotPassBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotPassBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        forgotPassBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        forgotPassBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The stored cart is blanked before adding. Gson returns null for an empty string,
                // so loadCartFromPrefs yields null and the items start a new cart.
                PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
                addReOrderItemsToCart();
            }
        });

        dialog.setContentView(forgotPassBinding.getRoot());
        // The dialog window is stretched to fill the screen in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A failure to show the dialog is only logged.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Loads the cart, then for each re-ordered item looks for a cart entry with the same id
     * signature. A match adds the quantity to that entry; otherwise a new entry is appended. New
     * entries go into the same cartModels list being searched, so a later item with the same
     * signature merges into one added earlier: quantities 1 and 2 give one entry of 3. The
     * confirmation dialog appears once, only when there was at least one item.
     */
    private void addReOrderItemsToCart() {
        cartModels = loadCartFromPrefs();
        if (reOrderedItems != null && !reOrderedItems.isEmpty()) {
            // The reorder's location is stored before any entry is added, because
            // addReOrderedItemToCart stamps each new cart entry with the stored location id.
            PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, locationId);
            // i, cartHasProduct and index are reset for each item, so a match from one item never
            // carries over to the next.
            int i = 0;
            boolean cartHasProduct = false;
            int index = -1;
            for (i = 0; i < reOrderedItems.size(); i++) {
                cartHasProduct = false;
                index = -1;
                ReOrderedItem reOrderedItem = reOrderedItems.get(i);
                Integer[] broughtIds = buildBroughtIds(reOrderedItem);

                if (cartModels != null && !cartModels.isEmpty()) {
                    for (int j = 0; j < cartModels.size(); j++) {
                        CartModel cartModel = cartModels.get(j);
                        Integer[] cartItemBroughtIds = cartModel.getBroughtIDs();
                        // sortIntegers sorts in place, so broughtIds itself is reordered on the
                        // first comparison. Sorting both sides makes the check ignore order: [12,
                        // 4, 7, 9, 4] and [4, 4, 7, 9, 12] count as equal.
                        Integer[] sortBroughtIds = sortIntegers(broughtIds);
                        cartItemBroughtIds = sortIntegers(cartItemBroughtIds);
                        // Arrays.equals compares length and each element, so signatures of
                        // different lengths never match.
                        if (Arrays.equals(sortBroughtIds, cartItemBroughtIds)) {
                            cartHasProduct = true;
                            index = j;
                            break;
                        }
                    }
                }
                if (cartHasProduct) {
                    CartModel cartModel = cartModels.get(index);
                    cartModel.setQuantity(cartModel.getQuantity() + reOrderedItem.getQty());
                    // A merged entry has its voucher flag cleared.
                    cartModel.setVoucher(false);
                    cartModels.set(index, cartModel);
                    // The static cart and the stored JSON are both updated after every merge, so
                    // each holds the whole current list.
                    CartModel.setCartmodel(cartModels);
                    String cart = new Gson().toJson(cartModels);
                    PrefsHelper.getInstance().putString(PrefsHelper.cartKey, cart);
                    // The header is refreshed after each change.
                    updateOrderingVisibility(binding.header);

                } else {
                    addReOrderedItemToCart(reOrderedItem);
                }
            }
            showItemsAddedDialog();
        }
    }

    /**
     * Builds a MenuModel from the re-ordered item, using only its first price entry, marked
     * selected, with every option of that entry marked selected. The cart entry then points at
     * index 0 and that entry's type id. These changes are made on the re-ordered item's own price
     * list objects.
     */
    private void addReOrderedItemToCart(ReOrderedItem reOrderedItem) {
        MenuModel menuModel = new MenuModel();
        menuModel.setCatId(reOrderedItem.getCatId());
        // Both the menu model and the cart entry take their menu item id from the ordered item's
        // id.
        menuModel.setMenuitemId(reOrderedItem.getOrderitemId());
        menuModel.setMenuItemName(reOrderedItem.getItemname());
        menuModel.setDescription(reOrderedItem.getDescription());
        menuModel.setThumbimgurl(reOrderedItem.getThumbimgurl());
        menuModel.setImgurl(reOrderedItem.getImageurl());
        // An empty price list makes get(0) throw here and in buildBroughtIds.
        MenuPriceListModel priceListModel = reOrderedItem.getPriceList().get(0);
        priceListModel.setIsselected(true);
        if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
            for (int z = 0; z < priceListModel.getOptionList().size(); z++) {
                MenuOptionListModel option = priceListModel.getOptionList().get(z);
                option.setSelected(true);
                priceListModel.getOptionList().set(z, option);
            }
        }
        reOrderedItem.getPriceList().set(0, priceListModel);
        menuModel.setPriceList(reOrderedItem.getPriceList());
        menuModel.setTotallikes(String.valueOf(reOrderedItem.getTotallikes()));
        menuModel.setRewardpoints(reOrderedItem.getRewardpoints());
        menuModel.setInstock(reOrderedItem.isavailable());

        CartModel cartModel = new CartModel();
        cartModel.setReOrder(true);
        cartModel.setRedeemOffer(false);
        cartModel.setVoucher(false);
        // The entry gets the logged-in customer's id, or 0 when nobody is logged in.
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        if (customerDetails != null) {
            cartModel.setCustomerId(customerDetails.getCustomerId());
        } else {
            cartModel.setCustomerId(0);
        }
        // Reads the location id that addReOrderItemsToCart stored just before the loop, so every
        // new entry carries the re-order's location.
        cartModel.setLocationId(PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
        cartModel.setQuantity(reOrderedItem.getQty());
        cartModel.setMenuitemId(reOrderedItem.getOrderitemId());
        cartModel.setDate(AppUtils.getCurrentDate());
        cartModel.setMenuModel(menuModel);
        // Built from the same item as the signature in addReOrderItemsToCart, so a later identical
        // item matches this entry.
        cartModel.setBroughtIDs(buildBroughtIds(reOrderedItem));
        cartModel.setSelectedIndex(0);
        cartModel.setSelectedPriceListTypeId(priceListModel.getTypeid());
        // cartModels is null when the stored cart was empty, so a new list is started.
        if (cartModels == null) {
            cartModels = new ArrayList<>();
        }
        // The whole list is written back after each addition, so the static cart and the stored
        // JSON stay in step.
        cartModels.add(cartModel);
        CartModel.setCartmodel(cartModels);
        String cart = new Gson().toJson(cartModels);
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, cart);
        updateOrderingVisibility(binding.header);
    }

    /**
     * Same reused layout as the location dialog. Its "no" button, labelled OK, just closes it, and
     * its "yes" button, labelled "view order", opens the cart.
     */
    private void showItemsAddedDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertForgotPassBinding forgotPassBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        forgotPassBinding.layInput.setVisibility(View.GONE);
        forgotPassBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(), R.string.ok));
        forgotPassBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotPassBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(), R.string.view_order));
        forgotPassBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        forgotPassBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_added_to_cart));
        forgotPassBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        forgotPassBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        forgotPassBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both values of fromConfirmOrder set the same two flags and open CartFragment the
                // same way.
                if (fromConfirmOrder) {
                    Constants.openedCartFromPage = true;
                    Constants.openedCartFromMenu = false;
                    homeActivity.showFragment(new CartFragment(), true, true);
                } else {
                    Constants.openedCartFromPage = true;
                    Constants.openedCartFromMenu = false;
                    homeActivity.showFragment(new CartFragment(), true, true);
                }
                // Applies a slide-in and slide-out animation pair to the activity's next
                // transition.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

        dialog.setContentView(forgotPassBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both endpoints show the reply text in the shared DialogHelper message with an OK label; any
     * other endpoint is ignored.
     */
    @Override
    public void onError(String response, ApiEndpoint apiEndpoint) {
        switch (apiEndpoint) {
            case ORDERHISTORYDETAILS:
            case REORDER:
                DialogHelper.getInstance().showMessage(getActivity(), response, true, AppUtils.getLocalizedString(getActivity(), R.string.ok));
                break;
        }
    }

    /**
     * Assigns the parsed cart to the field as well as returning it. The result is null when the
     * stored string is empty.
     */
    private ArrayList<CartModel> loadCartFromPrefs() {
        cartModels = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
        }.getType());
        return cartModels;
    }


    // Builds the id signature used to match a re-ordered item against existing cart entries.
    private Integer[] buildBroughtIds(ReOrderedItem reOrderedItem) {
        // The signature is the ordered item's id and the first price entry's type id, then for
        // each option its type id, its parameter id and the price type id again. An item 12 with
        // price type 4 and one option of type 7 and parameter 9 gives [12, 4, 7, 9, 4]. Each
        // option adds three entries, so items that differ in option count have signatures of
        // different lengths.
        ArrayList<Integer> broughtId = new ArrayList<>();
        broughtId.add(reOrderedItem.getOrderitemId());
        MenuPriceListModel priceListModel = reOrderedItem.getPriceList().get(0);
        broughtId.add(priceListModel.getTypeid());
        if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
            for (int i = 0; i < priceListModel.getOptionList().size(); i++) {
                MenuOptionListModel optionListModel = priceListModel.getOptionList().get(i);
                broughtId.add(optionListModel.getTypeid());
                broughtId.add(optionListModel.getParameterId());
                broughtId.add(priceListModel.getTypeid());
            }
        }
        Integer[] ids = null;
        // The list is copied element by element into an Integer array of the same length.
        if (!broughtId.isEmpty()) {
            ids = new Integer[broughtId.size()];
            for (int j = 0; j < broughtId.size(); j++) {
                ids[j] = broughtId.get(j);
            }
        }
        return ids;
    }

    // Sorts the array in place (ascending) and returns it.
    private Integer[] sortIntegers(Integer[] integers) {
        // The comparator returns the difference of the two values, which is negative, zero or
        // positive. For 4 and 9 it gives -5, so 4 sorts first and the order is ascending.
        Arrays.sort(integers, new Comparator() {
            public int compare(Object o1, Object o2) {
                return compareIntegers((Integer) o1, (Integer) o2);
            }

            private int compareIntegers(Integer one, Integer two) {
                return one - two;
            }
        });
        return integers;
    }

    /**
     * The container is emptied before rows are added, so calling this again replaces the offer
     * rows instead of duplicating them. Each row shows the offer title and, in its description,
     * the redeem points, a space and the localized reward text. A null or empty offer list hides
     * the section.
     */
    private void showOffers() {
        if (orderedOffers != null && !orderedOffers.isEmpty()) {
            binding.layOffers.setVisibility(View.VISIBLE);
            binding.layRedeemOffersReorder.removeAllViews();
            for (OrderedOffer offer : orderedOffers) {
                LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.lay_redeem_offers_reorder, null);
                TextView txtOfferTitle = (TextView) view.findViewById(R.id.txtOfferTitle);
                TextView txtOfferDesc = (TextView) view.findViewById(R.id.txtOfferDesc);
                txtOfferTitle.setText(offer.getOffertitle());
                txtOfferDesc.setText(offer.getRedeempoint() + Constants.SPACE + AppUtils.getLocalizedString(getActivity(), R.string.str_reward_reorder));
                binding.layRedeemOffersReorder.addView(view);
            }
        } else {
            binding.layOffers.setVisibility(View.GONE);
        }
    }


}
