/*
 * Builds a checkout screen from the cart saved as JSON in preferences and drives a chain of API
 * calls. Every reply arrives through onResponse or onError, which write shared amount fields
 * (subtotal, delivery charge, discounts, points) and redraw through updateTotals. Choosing
 * delivery loads the charge table, then the address list, and picking an address asks for its
 * charge. The offer path is either a stamp-card check or a special-offer list, and the list is the
 * fallback when the check fails. Pay now sends an order built from these fields and the cart
 * lines, and the server's reply opens the payment-method dialog and then the payment fragment.
 */
package com.lorretia.fragments;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.adapters.CartConfirmAdapter;
import com.lorretia.adapters.DeliveryChargeAdapter;
import com.lorretia.adapters.OrderTypeAdapter;
import com.lorretia.adapters.SelectAddressAdapter;
import com.lorretia.adapters.SpecialOfferAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.callback.ApiCallback;
import com.lorretia.databinding.CartBinding;
import com.lorretia.databinding.PaymentBinding;
import com.lorretia.databinding.SpecialOffersBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.AddAddressModel;
import com.lorretia.models.AddOrderModel;
import com.lorretia.models.AddressListModel;
import com.lorretia.models.CalculateDeliveryChargeModel;
import com.lorretia.models.CartModel;
import com.lorretia.models.CheckOfferModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.DeleteDeliveryAddressModel;
import com.lorretia.models.DeliveryChargeInfoModel;
import com.lorretia.models.GetDeliveryAddressModel;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.models.OrderTypeModel;
import com.lorretia.models.RestaurantModel;
import com.lorretia.models.RewardPointModel;
import com.lorretia.models.SpecialOfferDetail;
import com.lorretia.models.SpecialOfferModel;
import com.lorretia.types.RewardType;
import com.lorretia.util.AppUtils;
import com.lorretia.util.RecyclerItemClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checkout: the cart's lines and totals, collection or delivery (address and its charge), the
 * first-order discount or a special offer, a full stamp card (opened from the hub's redeem),
 * reward points and a comment; Pay now places the order and opens the payment page.
 */
public class ConfirmOrderFragment extends BaseFragment implements ApiCallback {

    /**
     * Type ids stored in each OrderTypeModel and compared with orderType; payNow also maps them to
     * the "Delivery" or "Collection" order type.
     */
    private static final int TYPE_COLLECTION = 1;
    private static final int TYPE_DELIVERY = 2;

    private View rootView;
    private CartBinding binding;
    /**
     * Null until setupViews parses the stored cart, and still null when nothing is stored; the
     * empty-cart branch returns before any method that iterates it can run.
     */
    private ArrayList<CartModel> cartItems;
    private final ArrayList<OrderTypeModel> orderTypes = new ArrayList<>();
    private OrderTypeAdapter orderTypeAdapter;
    /**
     * Fragment fields outlive the view, so a rebuilt view restores this choice; it starts as
     * collection.
     */
    private int orderType = TYPE_COLLECTION;

    /**
     * Replaced whole by each GET_DELIVERY_ADDRESS reply; selectedAddressPos indexes this list (-1
     * for none), so the handler re-maps it by address id after every reload.
     */
    private ArrayList<AddressListModel> addresses = new ArrayList<>();
    private int selectedAddressPos = -1;
    /**
     * Id returned by ADDADDRESS, held until a reloaded list contains it, then auto-selected and
     * reset to 0.
     */
    private int addedAddressId = 0;
    /**
     * Assigned only after dialog() has shown it, but the row and button handlers read the field,
     * which is set by the time a tap can happen.
     */
    private Dialog addressDialog;
    private SelectAddressAdapter addressAdapter;

    /**
     * Filled by the SPECIAL_OFFERS reply; selectedOfferPos indexes it, and -1 means no offer,
     * which lets the first-order discount apply.
     */
    private ArrayList<SpecialOfferDetail> specialOffers = new ArrayList<>();
    private int selectedOfferPos = -1;
    private Dialog offerDialog;

    // true when the hub's redeem opened the checkout for a customer with a full stamp card
    private boolean stampRedeem = false;
    /**
     * subTotal is set once per view build; the others come from server replies. redeemPoints is
     * the points count the server accepted, and pointsDiscount is its money value.
     */
    private float subTotal = 0;
    private float deliveryCharge = 0;
    private float firstOrderDiscount = 0;
    private float stampDiscount = 0;
    private float pointsDiscount = 0;
    private float redeemPoints = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The decision is made here rather than when the view is built, so a rebuilt view keeps
        // the same offer path.
        super.onCreate(savedInstanceState);
        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        // Stamp redemption needs three things: the global flag set by whoever opened checkout, a
        // logged-in customer, and at least 9 stamps on that customer.
        stampRedeem = Constants.FLAG_CONFIRM_ORDER && customerDetails != null && customerDetails.getNoOfStamp() >= 9;
        // The flag is cleared at once, so checkout opened later by any other route does not redeem
        // stamps.
        Constants.FLAG_CONFIRM_ORDER = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setupViews fires API calls, because every reply handler
        // writes through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_confirm_order, container, false);
        rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    private void setupViews() {
        setTitle(rootView, AppUtils.getLocalizedString(getActivity(), R.string.confirm_order));
        binding.header.imgBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorwhite));
        binding.header.imgCart.setVisibility(View.INVISIBLE);
        binding.header.layAutoBadge.setVisibility(View.INVISIBLE);

        // The cart is re-read from preferences each time the view is built; the TypeToken carries
        // the generic list type, which Gson cannot get from ArrayList.class.
        if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty())
            cartItems = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
        // Empty cart: hides the list, order types and pay button and shows a message, returning
        // before the subtotal, order types or any API call.
        if (cartItems == null || cartItems.isEmpty()) {
            binding.menuList.setVisibility(View.GONE);
            binding.collectionLayout.setVisibility(View.GONE);
            binding.payNowButton.setVisibility(View.GONE);
            binding.noRecordText.setVisibility(View.VISIBLE);
            binding.noRecordText.setText(AppUtils.getLocalizedString(getActivity(), R.string.cart_empty));
            return;
        }
        binding.menuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.menuList.setAdapter(new CartConfirmAdapter(getActivity(), cartItems));
        binding.itemNameText.setText(AppUtils.getLocalizedString(getActivity(), R.string.item));
        binding.priceText.setText(AppUtils.getLocalizedString(getActivity(), R.string.price));
        binding.quantityText.setText(AppUtils.getLocalizedString(getActivity(), R.string.qty));
        // Reset before summing so a rebuilt view doesn't add to the old value. Example: 2 × 4.50
        // plus a redeemed offer × 1 gives 9.00 + 0 = 9.00.
        subTotal = 0;
        for (CartModel cartModel : cartItems)
            subTotal += unitPrice(cartModel) * cartModel.getQuantity();

        CustomerDetails customerDetails = CustomerDetails.getCurrentLoginUser();
        binding.useCreditText.setText(String.format(AppUtils.getLocalizedString(getActivity(), R.string.use_reward_points), AppUtils.formatAmount(customerDetails.getTotalRewardPoints())));
        binding.stampsText.setText(String.format(AppUtils.getLocalizedString(getActivity(), R.string.stamps_collected), customerDetails.getNoOfStamp()));
        binding.offerTypeLayout.setVisibility(View.GONE);
        binding.timeLayout.setVisibility(View.GONE);

        // The list is final and outlives the view, so without clearing it a rebuild would add each
        // type twice. When the restaurant model is missing, both types are offered.
        orderTypes.clear();
        RestaurantModel restaurantModel = RestaurantModel.getRestaurantModel();
        if (restaurantModel == null || restaurantModel.isTakeaway())
            orderTypes.add(orderType(TYPE_COLLECTION, R.string.collection));
        if (restaurantModel == null || restaurantModel.isDelivery())
            orderTypes.add(orderType(TYPE_DELIVERY, R.string.delivery));
        orderTypeAdapter = new OrderTypeAdapter(getActivity(), orderTypes);
        binding.orderTypeList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.orderTypeList.setAdapter(orderTypeAdapter);
        binding.orderTypeList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.orderTypeList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectOrderType(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        // a rebuilt view keeps the chosen order type (delivery, when offered, stands last)
        if (!orderTypes.isEmpty())
            selectOrderType(orderType == TYPE_DELIVERY ? orderTypes.size() - 1 : 0);

        // Stamp path: the special-offer area is hidden and the server checks the stamp reward
        // against the subtotal and items, with an empty code. The reply sets stampDiscount, and a
        // failure falls back to special offers in onError.
        if (stampRedeem) {
            binding.specialOffersLayout.setVisibility(View.GONE);
            new CheckOfferModel().callCheckOfferAPi(getActivity(), this, "", subTotal, RewardType.REDEEM_STAMP, orderedItems());
        } else {
            // The show-offers button stays hidden until the SPECIAL_OFFERS reply shows it for a
            // non-empty list.
            binding.showSpecialOffersButton.setVisibility(View.GONE);
            new SpecialOfferModel().callSpecialOfferAPI(getActivity(), this, subTotal);
        }
        // Draws what is known now; each later reply redraws.
        updateTotals();
    }

    private OrderTypeModel orderType(int typeId, int name) {
        OrderTypeModel model = new OrderTypeModel();
        model.setTypeid(typeId);
        model.setTypeName(AppUtils.getLocalizedString(getActivity(), name));
        return model;
    }

    /**
     * One unit of the line as the cart shows it; a redeemed offer costs nothing.
     */
    private float unitPrice(CartModel cartModel) {
        return cartModel.isRedeemOffer() ? 0 : CartConfirmAdapter.unitPrice(cartModel);
    }

    /**
     * The cart's lines as the order calls send them; redeemed offers go under "offers" instead.
     */
    private JSONArray orderedItems() {
        // Only lines with a menu model that are not redeemed offers are sent. For each, price and
        // options come from the price entry the line was added with, and only selected options are
        // included. A JSONException is logged and the items built so far are returned.
        JSONArray items = new JSONArray();
        try {
            for (CartModel cartModel : cartItems) {
                if (cartModel.isRedeemOffer() || cartModel.getMenuModel() == null)
                    continue;
                // Example: a line at selected index 1 with quantity 2 and one ticked option
                // becomes one object with qty 2 and a one-entry options array.
                MenuPriceListModel priceListModel = cartModel.getMenuModel().getPriceList().get(cartModel.getSelectedIndex());
                JSONObject item = new JSONObject();
                item.put("menuitemId", cartModel.getMenuModel().getMenuitemId());
                item.put("catId", cartModel.getMenuModel().getCatId());
                item.put("itemname", cartModel.getMenuModel().getMenuItemName());
                item.put("description", cartModel.getMenuModel().getDescription());
                item.put("qty", cartModel.getQuantity());
                item.put("price", unitPrice(cartModel));
                item.put("typeid", priceListModel.getTypeid());
                item.put("type", priceListModel.getType());
                JSONArray options = new JSONArray();
                for (MenuOptionListModel optionListModel : priceListModel.getOptionList()) {
                    if (!optionListModel.isSelected())
                        continue;
                    JSONObject option = new JSONObject();
                    option.put("typeid", optionListModel.getTypeid());
                    option.put("parameterId", optionListModel.getParameterId());
                    option.put("type", optionListModel.getType());
                    option.put("price", optionListModel.getPrice());
                    options.put(option);
                }
                item.put("options", options);
                items.put(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * Counterpart of orderedItems for redeemed-offer lines only. Points are cast to int, so 150.7
     * is sent as 150. A JSONException propagates to payNow, which then sends nothing.
     */
    private JSONArray orderedOffers() throws JSONException {
        JSONArray offers = new JSONArray();
        for (CartModel cartModel : cartItems) {
            if (!cartModel.isRedeemOffer())
                continue;
            JSONObject offer = new JSONObject();
            offer.put("offerId", cartModel.getMenuitemId());
            offer.put("offertitle", cartModel.getMenuItemName());
            offer.put("redeempoint", (int) cartModel.getRedeemPoints());
            offer.put("qty", cartModel.getQuantity());
            offers.put(offer);
        }
        return offers;
    }

    private float total() {
        // Clamped at zero: subtotal 10 + delivery 2 − first order 3 − points 12 = −3, shown as
        // 0.00.
        return Math.max(0, subTotal + deliveryCharge - firstOrderDiscount - stampDiscount - pointsDiscount);
    }

    /**
     * Redraws every amount row from the fields and is called after any change. The first-order and
     * stamp rows show only for amounts above 0, and the delivery row follows orderType.
     */
    private void updateTotals() {
        binding.subTotalText.setText(AppUtils.formatPrice(subTotal));
        binding.firstOrderDiscountLayout.setVisibility(firstOrderDiscount > 0 ? View.VISIBLE : View.GONE);
        binding.firstOrderDiscountText.setText("- " + AppUtils.formatPrice(firstOrderDiscount));
        binding.discountLayout.setVisibility(stampDiscount > 0 ? View.VISIBLE : View.GONE);
        binding.discountText.setText("- " + AppUtils.formatPrice(stampDiscount));
        binding.deliveryChargesInnerLayout.setVisibility(orderType == TYPE_DELIVERY ? View.VISIBLE : View.GONE);
        binding.deliveryChargeText.setText(AppUtils.getLocalizedString(getActivity(), R.string.delivery_charges));
        binding.deliveryChargesText.setText(AppUtils.formatPrice(deliveryCharge));
        binding.deliveryChargesLayout.setVisibility(pointsDiscount > 0 ? View.VISIBLE : View.GONE);
        binding.redeemPointText.setText(AppUtils.formatAmount(redeemPoints) + " " + AppUtils.getLocalizedString(getActivity(), R.string.str_txt_reward_points));
        binding.redeemPointDiscountText.setText("- " + AppUtils.formatPrice(pointsDiscount));
        binding.totalAmountsText.setText(AppUtils.formatPrice(total()));
    }

    private void selectOrderType(int position) {
        // position indexes orderTypes, not a type id; the id is read from the model at that
        // position.
        orderTypeAdapter.setSelectedPosition(position);
        orderType = orderTypes.get(position).getTypeid();
        if (orderType == TYPE_DELIVERY) {
            binding.deliveryAddressLayout.setVisibility(View.VISIBLE);
            binding.deliveryChargeInfoLayout.setVisibility(View.VISIBLE);
            // Shows the current address or the prompt straight away; the address list only arrives
            // after the charge-info reply chains its request.
            showSelectedAddress();
            new DeliveryChargeInfoModel().callDeliveryChargeInfoAPI(getActivity(), this);
        } else {
            binding.deliveryAddressLayout.setVisibility(View.GONE);
            binding.deliveryChargeInfoLayout.setVisibility(View.GONE);
            // delivery again asks for the address, so its charge is worked out anew
            selectedAddressPos = -1;
            deliveryCharge = 0;
        }
        updateTotals();
    }

    /**
     * The bounds check covers a list that shrank after a delete; an out-of-range position shows
     * the prompt instead of failing.
     */
    private void showSelectedAddress() {
        binding.deliveryAddressText.setText(AppUtils.getLocalizedString(getActivity(), R.string.delivery_address));
        if (selectedAddressPos >= 0 && selectedAddressPos < addresses.size()) {
            AddressListModel address = addresses.get(selectedAddressPos);
            binding.addressText.setText(address.getAddress1() + Constants.ADDRESS_SEPARATOR + address.getCity() + Constants.ADDRESS_SEPARATOR + address.getZipcode());
        } else
            binding.addressText.setText(AppUtils.getLocalizedString(getActivity(), R.string.select_delivery_address));
    }

    private void selectAddress(int position) {
        // The position is set before the charge request. On success CALCULATE_DELIVERY_CHARGE sets
        // deliveryCharge; on failure onError drops the address again.
        selectedAddressPos = position;
        showSelectedAddress();
        new CalculateDeliveryChargeModel().callCalculateDeliveryChargeAPI(getActivity(), this, addresses.get(position).getDeliveryaddressId(), subTotal);
    }

    /**
     * Shows a full-screen dialog with no title. An exception from show() is only logged and the
     * dialog is still returned, so callers' later dismiss() calls always have an object.
     */
    private Dialog dialog(View content) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * The customer's addresses: a tap chooses one; in edit mode a tap deletes it.
     */
    private void showAddressDialog() {
        View content = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alert_select_address, null);
        RecyclerView listAddress = (RecyclerView) content.findViewById(R.id.listAddress);
        final Button btnEdit = (Button) content.findViewById(R.id.btnEdit);
        // The adapter is kept in a field so a GET_DELIVERY_ADDRESS reply after a delete can
        // refresh the open list. Mode 0 chooses and mode 1 edits, following btnEdit.
        addressAdapter = new SelectAddressAdapter(getActivity(), addresses, 0, selectedAddressPos);
        listAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAddress.setAdapter(addressAdapter);
        listAddress.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), listAddress, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A negative position means the tap landed on no row.
                if (position < 0)
                    return;
                if (btnEdit.isSelected()) {
                    // The list reloads through the DELETEDELIVERYADDRESS reply. Deleting the
                    // selected address leaves none selected and zeroes the delivery charge.
                    new DeleteDeliveryAddressModel().callDeleteDeliveryAddressApi(getActivity(), ConfirmOrderFragment.this, addresses.get(position).getDeliveryaddressId());
                } else {
                    // Choosing closes the list first, then starts the charge request for that
                    // address.
                    addressDialog.dismiss();
                    selectAddress(position);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode lives in the button's selected flag; its label and the adapter mode
                // are derived from it on each toggle.
                btnEdit.setSelected(!btnEdit.isSelected());
                btnEdit.setText(AppUtils.getLocalizedString(getActivity(), btnEdit.isSelected() ? R.string.done : R.string.edit));
                addressAdapter.setMode(btnEdit.isSelected() ? 1 : 0);
            }
        });
        content.findViewById(R.id.btnAddAddress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list dialog is closed before the add form opens, so only one of them is on
                // screen.
                addressDialog.dismiss();
                showAddAddressDialog();
            }
        });
        content.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });
        addressDialog = dialog(content);
    }

    private void showAddAddressDialog() {
        final View content = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alert_add_address, null);
        final Dialog dialog = dialog(content);
        content.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.findViewById(R.id.btnSaveNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressListModel model = new AddressListModel();
                model.setAddress1(((EditText) content.findViewById(R.id.edtAddress1)).getText().toString().trim());
                model.setAddress2(((EditText) content.findViewById(R.id.edtAddress2)).getText().toString().trim());
                model.setLandmark(((EditText) content.findViewById(R.id.edtLandmark)).getText().toString().trim());
                model.setCity(((EditText) content.findViewById(R.id.edtCity)).getText().toString().trim());
                model.setZipcode(((EditText) content.findViewById(R.id.edtZipcode)).getText().toString().trim());
                // Only the first address line and the zipcode are required. On a missing field the
                // form stays open and its title turns into the prompt.
                if (model.getAddress1().isEmpty() || model.getZipcode().isEmpty()) {
                    ((TextView) content.findViewById(R.id.txtTitle)).setText(AppUtils.getLocalizedString(getActivity(), R.string.enter_address));
                    return;
                }
                // The ADDADDRESS reply records the new id and reloads the list, and the
                // GET_DELIVERY_ADDRESS handler then selects that address.
                dialog.dismiss();
                new AddAddressModel().callAddAddressApi(getActivity(), ConfirmOrderFragment.this, model);
            }
        });
    }

    private void showSpecialOffersDialog() {
        final SpecialOffersBinding offersBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_special_offers, null, false);
        final SpecialOfferAdapter offerAdapter = new SpecialOfferAdapter(getActivity(), specialOffers, selectedOfferPos);
        // A one-element array because the anonymous listeners can only capture effectively final
        // locals. It starts at the current selection, so Select without a tap re-applies it, or
        // -1, which clears the offer.
        final int[] choice = {selectedOfferPos};
        offersBinding.offersList.setLayoutManager(new LinearLayoutManager(getActivity()));
        offersBinding.offersList.setAdapter(offerAdapter);
        offersBinding.offersList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), offersBinding.offersList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps change only the pending choice; the close icon discards it, and only Select
                // applies it.
                choice[0] = position;
                offerAdapter.setSelectedPosition(position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        offersBinding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDialog.dismiss();
                selectOffer(choice[0]);
            }
        });
        offersBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerDialog.dismiss();
            }
        });
        offerDialog = dialog(offersBinding.getRoot());
    }

    /**
     * A special offer replaces the first-order discount; the server works out its amount with the
     * order. -1 drops it.
     */
    private void selectOffer(int position) {
        selectedOfferPos = position;
        // The first-order discount comes from the special-offer reply's first-order data only when
        // isfirstOrder is 1. Example: with discount 2.00 and no offer, the total drops by 2.00;
        // picking an offer sets it to 0.
        SpecialOfferModel model = SpecialOfferModel.getSpecialOfferModel();
        if (position >= 0) {
            binding.specialOfferSelectedLayout.setVisibility(View.VISIBLE);
            binding.specialOfferText.setText(specialOffers.get(position).getTitle());
            binding.specialDescText.setText(specialOffers.get(position).getDescription());
            firstOrderDiscount = 0;
        } else {
            binding.specialOfferSelectedLayout.setVisibility(View.GONE);
            // A null model, before the offer list has loaded, means no first-order discount.
            firstOrderDiscount = model != null && model.getIsfirstOrder() == 1 ? model.getFirstOrder().getDiscount() : 0;
        }
        updateTotals();
    }

    private void applyRewardPoints() {
        String points = binding.rewardPointsEdit.getText().toString().trim();
        // The field's text goes to the server unparsed; only an empty field is caught here.
        if (points.isEmpty()) {
            DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.enter_reward_points), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
            return;
        }
        // The base excludes delivery and points: subtotal 20 − first order 2 − stamp 0 = 18. Flag
        // 2 marks the stamp path and 1 the plain one. The reply sets the points fields; a failure
        // clears them and the field.
        new RewardPointModel().callRewardPointAPI(getActivity(), this, subTotal - firstOrderDiscount - stampDiscount, points, stampRedeem ? 2 : 1, orderedItems());
    }

    private void payNow() {
        // Delivery needs a chosen address, and the position is used below to read its id.
        if (orderType == TYPE_DELIVERY && selectedAddressPos < 0) {
            DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.select_delivery_address), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
            return;
        }
        try {
            JSONObject orderInfo = new JSONObject();
            orderInfo.put("customerId", CustomerDetails.getCurrentLoginUser().getCustomerId());
            orderInfo.put("locationId", PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
            orderInfo.put("ordertype", orderType == TYPE_DELIVERY ? "Delivery" : "Collection");
            if (orderType == TYPE_DELIVERY)
                orderInfo.put("deliveryaddressId", addresses.get(selectedAddressPos).getDeliveryaddressId());
            // Example: no stamp redemption and a first-order discount of 2.00 give 1; the stamp
            // path always gives 2, and no discount and no offer give 0.
            orderInfo.put("offerType", stampRedeem ? 2 : firstOrderDiscount > 0 || selectedOfferPos >= 0 ? 1 : 0);
            // The stamp count to redeem comes from the restaurant model, and only on the stamp
            // path.
            orderInfo.put("redeemStamps", stampRedeem ? RestaurantModel.getRestaurantModel().getRedeemNoOfStamp() : 0);
            if (selectedOfferPos >= 0)
                orderInfo.put("specialOfferId", specialOffers.get(selectedOfferPos).getSpecialOfferId());
            orderInfo.put("redeempoints", redeemPoints);
            // The voucher fields are always sent as zero and empty.
            orderInfo.put("voucherAmount", 0);
            orderInfo.put("voucherAssignCode", "");
            orderInfo.put("comment", binding.commentEdit.getText().toString().trim());
            orderInfo.put("contactDatetime", AppUtils.getCurrentDate());
            orderInfo.put("OrderedItems", orderedItems());
            orderInfo.put("offers", orderedOffers());
            JSONObject params = new JSONObject();
            params.put("restaurantId", 147);
            params.put("OrderInfo", orderInfo);
            // The ADD_ORDER reply opens the payment dialog; a JSONException before this point is
            // logged and no order is sent.
            new AddOrderModel().callAddOrderAPI(getActivity(), this, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The placed order's amount (the server's, with any special offer) and the ways to pay it;
     * the choice opens the payment page.
     */
    private void showPaymentDialog(final AddOrderModel addOrderModel) {
        final PaymentBinding paymentBinding = DataBindingUtil.inflate((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_payment_selection, null, false);
        paymentBinding.headerText.setText(AppUtils.getLocalizedString(getActivity(), R.string.choose_payment));
        // The amount shown is the server's total string parsed as a float, which can differ from
        // the local total because of a special offer; a non-numeric string throws
        // NumberFormatException here.
        paymentBinding.amountText.setText(AppUtils.getLocalizedString(getActivity(), R.string.total) + " " + AppUtils.formatPrice(Float.parseFloat(addOrderModel.getTotalamount())));
        // Only the card and PayPal choices are offered.
        paymentBinding.walletButton.setVisibility(View.GONE);
        paymentBinding.cashButton.setVisibility(View.GONE);
        final Dialog dialog = dialog(paymentBinding.getRoot());
        View.OnClickListener choose = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The card button stores "Card" and any other button "PayPal". The value is read
                // back from preferences and passed on.
                PrefsHelper.getInstance().putString(PrefsHelper.paymentTypeKey, v == paymentBinding.cardButton ? "Card" : "PayPal");
                openPayment(addOrderModel, PrefsHelper.getInstance().getString(PrefsHelper.paymentTypeKey, ""));
            }
        };
        paymentBinding.cardButton.setOnClickListener(choose);
        paymentBinding.paypalButton.setOnClickListener(choose);
        paymentBinding.exitImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void openPayment(AddOrderModel addOrderModel, String paymentType) {
        // The global pending flag is raised before the payment page opens; markPaymentFailed
        // lowers it.
        Constants.paymentPending = true;
        PaymentFragment paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        // The payment type is appended after "&" as one more query parameter on the server's
        // payment URL.
        bundle.putString("paymenturl", addOrderModel.getPaymenturl() + "&paymentType=" + paymentType);
        bundle.putString("orderId", addOrderModel.getOrderId());
        bundle.putFloat("enteredRewardPoints", redeemPoints);
        if (stampRedeem)
            bundle.putInt("NoOfStamp", RestaurantModel.getRestaurantModel().getRedeemNoOfStamp());
        paymentFragment.setArguments(bundle);
        homeActivity.showFragment(paymentFragment, true, true);
    }

    /**
     * Called by HomeActivity when the payment page reports the order cancelled: the order stays
     * unpaid and the checkout can pay again.
     */
    public void markPaymentFailed(String orderId) {
        Constants.paymentPending = false;
        AddOrderModel addOrderModel = AddOrderModel.getAddOrderModel();
        // The order number is shown only when the stored order has the same id. Example: stored id
        // "55" with number "A-12" shows "A-12" for "55", but a report for "56" shows "56".
        String orderNo = addOrderModel != null && orderId.equals(addOrderModel.getOrderId()) ? addOrderModel.getOrderNo() : orderId;
        DialogHelper.getInstance().showMessage(getActivity(), String.format(AppUtils.getLocalizedString(getActivity(), R.string.payment_not_completed), orderNo), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }

    @Override
    public void onResponse(ApiEndpoint response) {
        // Each case reads the latest result from the matching model's static getter.
        switch (response) {
            case SPECIAL_OFFERS: {
                SpecialOfferModel model = SpecialOfferModel.getSpecialOfferModel();
                specialOffers = model.getSpecialOfferDetail();
                binding.showSpecialOffersButton.setVisibility(specialOffers.isEmpty() ? View.GONE : View.VISIBLE);
                // A new list invalidates any old index, so the offer is dropped and the
                // first-order discount restored.
                selectOffer(-1);
                break;
            }
            case CHECKOFFER:
                // The stamp discount enters total() and is subtracted from the base for reward
                // points.
                stampDiscount = CheckOfferModel.getCheckOfferModel().getDiscountAmount();
                binding.tagDiscountText.setText(AppUtils.getLocalizedString(getActivity(), R.string.paid_stamp_redeemed) + " " + CheckOfferModel.getCheckOfferModel().getMessage());
                updateTotals();
                break;
            case REDEEM_POINTS:
                // Both points fields are replaced, so applying points twice keeps only the last
                // accepted amount.
                redeemPoints = RewardPointModel.getRewardPointModel().getRedeemrewardpoints();
                pointsDiscount = RewardPointModel.getRewardPointModel().getDiscount();
                updateTotals();
                break;
            case GET_DELIVERYCHARGEINFO: {
                DeliveryChargeInfoModel model = DeliveryChargeInfoModel.getDeliveryChargeInfoModel();
                binding.milesText.setText(AppUtils.getLocalizedString(getActivity(), R.string.miles));
                binding.minOrderText.setText(AppUtils.getLocalizedString(getActivity(), R.string.min_order));
                binding.chargeText.setText(AppUtils.getLocalizedString(getActivity(), R.string.charge));
                binding.deliveryChargeInfoList.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The charge table is drawn, then the address list is requested, so addresses load
                // only once delivery is chosen.
                binding.deliveryChargeInfoList.setAdapter(new DeliveryChargeAdapter(getActivity(), model.getDeliveryCharges(), model.getType()));
                binding.noRecordDeliveryChargesText.setVisibility(model.getDeliveryCharges().isEmpty() ? View.VISIBLE : View.GONE);
                new GetDeliveryAddressModel().callGetDeliveryAddressApi(getActivity(), this);
                break;
            }
            case GET_DELIVERY_ADDRESS: {
                // The selected address id is kept before the list is replaced and then found again
                // by id. Example: id 7 at index 2, and deleting id 3 moves it to index 1, so the
                // charge is kept. If the id is gone, the selection is dropped and the charge
                // zeroed.
                int selectedId = selectedAddressPos >= 0 && selectedAddressPos < addresses.size() ? addresses.get(selectedAddressPos).getDeliveryaddressId() : 0;
                addresses = GetDeliveryAddressModel.getDeliveryAddressModel().getAddressLists();
                selectedAddressPos = -1;
                for (int i = 0; i < addresses.size(); i++) {
                    if (addresses.get(i).getDeliveryaddressId() == selectedId)
                        selectedAddressPos = i;
                }
                if (selectedAddressPos < 0)
                    deliveryCharge = 0;
                if (addressAdapter != null)
                    addressAdapter.setAddresses(addresses, selectedAddressPos);
                showSelectedAddress();
                updateTotals();
                // A freshly added address is selected once found, and the id is reset so later
                // reloads don't reselect it. If it is not in this list, it stays pending.
                for (int i = 0; i < addresses.size() && addedAddressId != 0; i++) {
                    if (addresses.get(i).getDeliveryaddressId() == addedAddressId) {
                        addedAddressId = 0;
                        selectAddress(i);
                    }
                }
                break;
            }
            case ADDADDRESS:
                // Only the new id is kept here; selection waits for the reloaded list.
                addedAddressId = AddAddressModel.getAddAddressModel().getDeliveryaddressId();
                new GetDeliveryAddressModel().callGetDeliveryAddressApi(getActivity(), this);
                break;
            case DELETEDELIVERYADDRESS:
                new GetDeliveryAddressModel().callGetDeliveryAddressApi(getActivity(), this);
                break;
            case CALCULATE_DELIVERY_CHARGE:
                // Replaces any earlier charge; the address was already set by selectAddress.
                deliveryCharge = CalculateDeliveryChargeModel.getCalculateDeliveryChargeModel().getDeliveryCharges();
                updateTotals();
                break;
            case ADD_ORDER:
                // The order is only created here; it is paid through the payment page.
                showPaymentDialog(AddOrderModel.getAddOrderModel());
                break;
        }
    }

    @Override
    public void onError(String key, ApiEndpoint response) {
        // Endpoint-specific cleanup runs first, and the server's message is always shown after the
        // switch.
        switch (response) {
            case CALCULATE_DELIVERY_CHARGE:
                // an address out of range is not kept
                selectedAddressPos = -1;
                deliveryCharge = 0;
                showSelectedAddress();
                updateTotals();
                break;
            case CHECKOFFER:
                // After a failed stamp check, the stamp path is left for good: payNow then sends
                // no stamps and offerType is not 2, and the special-offer list is requested
                // instead.
                stampRedeem = false;
                binding.specialOffersLayout.setVisibility(View.VISIBLE);
                new SpecialOfferModel().callSpecialOfferAPI(getActivity(), this, subTotal);
                break;
            case REDEEM_POINTS:
                // Points are cleared together with the field, so the total no longer counts a
                // rejected amount.
                redeemPoints = 0;
                pointsDiscount = 0;
                binding.rewardPointsEdit.setText("");
                updateTotals();
                break;
        }
        DialogHelper.getInstance().showMessage(getActivity(), key, false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }

    @Override
    public void onClickEvent(View view) {
        // Back and edit order both leave checkout. btnOk dismisses the shared message dialog shown
        // by the reply and error handlers.
        switch (view.getId()) {
            case R.id.layBack:
            case R.id.btnEditOrder:
                homeActivity.onBackPressed();
                break;
            case R.id.btnOk:
                DialogHelper.getInstance().dismissDialog();
                break;
            case R.id.imgEditDeliveryAddress:
                showAddressDialog();
                break;
            case R.id.btnAddAddress:
                showAddAddressDialog();
                break;
            case R.id.btnShowSpecialOffers:
                showSpecialOffersDialog();
                break;
            case R.id.imgCancelSpecialOffer:
                selectOffer(-1);
                break;
            case R.id.btnRedeemApply:
                applyRewardPoints();
                break;
            case R.id.btnPayNow:
                payNow();
                break;
        }
    }
}
