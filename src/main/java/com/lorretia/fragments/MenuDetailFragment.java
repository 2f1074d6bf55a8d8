/*
 * Shows the detail screen for one menu item, lets the user choose a price type, options and a
 * quantity, and adds or updates a line in a cart kept as JSON in shared preferences. The item
 * comes either straight from the fragment arguments (a passed MenuModel or a cart line being
 * edited) or, for reorders, favourites and associate items, from a menu-detail API call whose
 * onResponse then runs the same populate step. The fields priceList, optionList,
 * selectedPriceIndex, selectedPriceTypeId and quantity are shared state: click handlers and the
 * quantity watcher change them and then call updateTotal, which recomputes totalPrice from them.
 * Adding to the cart builds an ID array from the current selection and compares it with each
 * stored line to choose between merging quantities and appending a new line, then shows a
 * confirmation dialog. initViews reads the binding, so it runs from onActivityCreated, after
 * onCreateView has inflated it.
 */
package com.lorretia.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.BaseApplication;
import com.lorretia.Constants;
import com.lorretia.R;
import com.lorretia.activity.LoginActivity;
import com.lorretia.adapters.MenuOptionAdapter;
import com.lorretia.adapters.PriceListAdapter;
import com.lorretia.api.ApiEndpoint;
import com.lorretia.autofittexthelper.AutofitHelper;
import com.lorretia.callback.ApiCallback;
import com.lorretia.callback.ApiMarker;
import com.lorretia.databinding.AlertDialogTwoButtonBinding;
import com.lorretia.databinding.AlertForgotPassBinding;
import com.lorretia.databinding.ConfirmDialogBaseBinding;
import com.lorretia.databinding.ProductDetailBinding;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.AddFavoriteModel;
import com.lorretia.models.CartModel;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.FacebookModel;
import com.lorretia.models.LocationModel;
import com.lorretia.models.MenuModel;
import com.lorretia.models.MenuOptionListModel;
import com.lorretia.models.MenuPriceListModel;
import com.lorretia.models.MenuStatusModel;
import com.lorretia.util.AppUtils;
import com.lorretia.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Acts as the API callback for its own menu-detail and favourite requests; apiListener refers to
 * this same instance.
 */
@SuppressLint("SetJavaScriptEnabled")
public class MenuDetailFragment extends BaseFragment implements ApiCallback, ApiMarker {
    /**
     * Filled by showOrderingStatus with addAll, which appends to whatever the list already holds
     * rather than replacing it.
     */
    ArrayList<LocationModel> locations = new ArrayList<>();
    ApiMarker apiListener = this;
    private View rootView;
    private MenuModel menuModel;
    private String categoryName;
    private ProductDetailBinding binding;
    /**
     * Length in milliseconds of the grow animation played on the like and dislike icons.
     */
    private int animationDuration = 400;
    private int priceCount = 0;
    /**
     * selectedPriceIndex is a position in priceList and selectedPriceTypeId the typeid of that
     * entry; setupPriceAdapter, the price click handler and restoreCartSelection each set both.
     */
    private int selectedPriceTypeId = 0, selectedPriceIndex = 0;
    private float totalPrice = 0;
    /**
     * Starts at 1, becomes 0 when the quantity field is blank, and is replaced by the cart line's
     * quantity when editing.
     */
    private int quantity = 1;
    /**
     * Last text seen by the quantity watcher; an unchanged text skips re-parsing, which stops
     * updateTotalView's own rewrite of the field from looping.
     */
    private String lastQuantityText = "";
    private boolean isFavourite;
    /**
     * isEditMode makes the button read "update order" and lets setupPriceAdapter restore the
     * selected price type; isReorder, isFromFavourites and isAssociateLaunch mark the three routes
     * that load the item from the server.
     */
    private boolean isEditMode = false, isReorder = false, unusedFlag = false, isFromFavourites = false, isAssociateLaunch = false, isAssociateSelected = false, cartLocked;
    private ArrayList<MenuPriceListModel> priceList;
    private ArrayList<MenuOptionListModel> optionList;
    private LinearLayoutManager priceLayoutManager;
    private LinearLayoutManager optionsLayoutManager;
    /**
     * cartPosition is the index in the stored cart of the line being edited, and stays -1 when
     * adding a fresh line.
     */
    private int cartPosition = -1, lastSelectedIndex = -1, pendingIndex = -1;
    private boolean isRedeemLaunched = false;
    private Dialog loginDialog;
    /**
     * Cart line passed in for editing or reordering; null on a plain add, which makes
     * loadPriceOptions always apply default options.
     */
    private CartModel cartItem;
    private boolean fromCartFlag = false;
    private int pendingCount = 0;

    /**
     * Counts selected options in optionList whose label equals item's label, ignoring case. The
     * outer loop over distinct labels only finds the matching group. Example: options Sauce A
     * (selected), Sauce B (selected), Cheese C (selected); for a Sauce item the result is 2.
     */
    private int countSelectedOptions(MenuOptionListModel item) {
        ArrayList<String> headers = getOptionLabels();

        int count = 0;

        if (headers != null && !headers.isEmpty()) {
            for (int i = 0; i < headers.size(); i++) {
                String header = headers.get(i);

                if (header.equalsIgnoreCase(item.getLabelText()))
                    if (optionList != null && optionList.size() > 0) {
                        for (int j = 0; j < optionList.size(); j++) {
                            MenuOptionListModel optionItem = optionList.get(j);

                            if (optionItem.getLabelText().equalsIgnoreCase(header) && optionItem.isSelected())
                                count++;
                        }
                    }
            }
        }

        return count;
    }

    /**
     * For each distinct label, flags the first option carrying that label, in list order, as the
     * group header and clears the header flag on the later ones; selections are left as they are,
     * which lets a restored reorder keep its picks. Example: [Sauce A, Sauce B, Bread C] gives
     * headers on A and C only.
     */
    private ArrayList<MenuOptionListModel> markHeaders(ArrayList<String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (String header : headers) {
                if (optionList != null && !optionList.isEmpty()) {
                    boolean isHeader = true;

                    for (int j = 0; j < optionList.size(); j++) {
                        MenuOptionListModel optionItem = optionList.get(j);

                        if (header.equalsIgnoreCase(optionItem.getLabelText())) {
                            if (isHeader) {
                                isHeader = false;
                                optionItem.setHeader(true);
                            } else
                                optionItem.setHeader(false);
                        }

                        optionList.set(j, optionItem);
                    }
                }
            }
        }

        return optionList;
    }

    /**
     * Shows the option list of the chosen price type and decides whether its selections are reset
     * to defaults before the total is recomputed.
     */
    private void loadPriceOptions(MenuPriceListModel priceItem) {
        if (priceItem.getOptionList() != null && !priceItem.getOptionList().isEmpty()) {
            binding.listOptionList.setVisibility(View.VISIBLE);

            // optionList now points at this price type's own list, so clicks and defaults below
            // change the options stored in priceList.
            optionList = priceItem.getOptionList();

            // When editing a cart line, defaults are applied only if the user switched to a
            // different price type than the one stored; otherwise the restored selections stay. A
            // reorder only needs its header flags rebuilt.
            if (cartItem != null) {
                if (selectedPriceTypeId != cartItem.getSelectedPriceListTypeId())
                    optionList = markDefaultOptions(getOptionLabels());

                if (isReorder)
                    optionList = markHeaders(getOptionLabels());
            } else
                optionList = markDefaultOptions(getOptionLabels());

            MenuOptionAdapter adapter = new MenuOptionAdapter(getActivity(), optionList);
            binding.listOptionList.setAdapter(adapter);

            // Posted so the total is recomputed on the next pass of the main message queue, after
            // the new adapter has been attached.
            binding.listOptionList.post(new Runnable() {
                @Override
                public void run() {
                    updateTotal();
                }
            });
        } else {
            // Without options the list is hidden and the total is just the price times the
            // quantity.
            binding.listOptionList.setVisibility(View.GONE);

            updateTotal();
        }
    }

    /**
     * Sorts the array in place into ascending order and returns the same array, so two ID arrays
     * can be compared without regard to order. Example: [5, 2, 9] becomes [2, 5, 9].
     */
    private Integer[] sortIntegers(Integer[] integers) {
        Arrays.sort(integers, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return a - b;
            }
        });

        return integers;
    }

    /**
     * Merges the current selection into the stored cart or appends it as a new line. With quantity
     * 0 or less only a message is shown and nothing is stored.
     */
    private void addToCart() {
        if (quantity > 0) {
            // An empty cart string means there is no cart yet, so the selection goes straight to
            // addNewCartItem.
            if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty()) {
                ArrayList<CartModel> cartList = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
                }.getType());
                boolean isFound = false;
                int foundIndex = -1;

                // look for a cart line with the same item, price type and options
                for (int i = 0; i < cartList.size(); i++) {
                    CartModel cartModel = cartList.get(i);

                    // Redeem-offer lines are never matched, so a normal item is never merged into
                    // one.
                    if (!cartModel.isRedeemOffer()) {
                        MenuPriceListModel priceModel = priceList.get(selectedPriceIndex);
                        // The key is the menu item ID, the selected price type ID and three IDs
                        // for each selected option, built the same way as the IDs stored on a new
                        // line.
                        Integer[] newArr = getBroughtIds(priceModel);
                        Integer[] oldArr = cartModel.getBroughtIDs();

                        // Both arrays are sorted in place first, so a line matches even when its
                        // options were picked in another order; the stored line's array is left
                        // sorted afterwards.
                        if (Arrays.equals(sortIntegers(newArr), sortIntegers(oldArr))) {
                            isFound = true;
                            foundIndex = i;
                            break;
                        }
                    }
                }

                if (isFound) {
                    CartModel cartModel = cartList.get(foundIndex);

                    // When the matched line is the one being edited, the new quantity replaces the
                    // old one; otherwise it is added. Example: a stored line with 2, adding 3 of
                    // the same selection, gives 5.
                    if (cartPosition > -1 && cartPosition == foundIndex) {
                        cartModel.setQuantity(quantity);
                    } else {
                        cartModel.setQuantity(quantity + cartModel.getQuantity());
                    }
                    // A merged line is always stored as a regular item, not a voucher.
                    cartModel.setVoucher(false);

                    cartModel.setMenuModel(menuModel);
                    cartModel.setSelectedIndex(selectedPriceIndex);

                    cartList.set(foundIndex, cartModel);

                    // When the edited line matched a different line, the edited line is removed
                    // after merging so the selection does not appear twice.
                    if (cartPosition > -1 && cartPosition != foundIndex) {
                        if (!cartList.isEmpty())
                            cartList.remove(cartPosition);
                    }

                    // The static cart holder and the preferences JSON are updated together so both
                    // give the same cart list.
                    CartModel.setCartmodel(cartList);
                    String json = new Gson().toJson(cartList);
                    PrefsHelper.getInstance().putString(PrefsHelper.cartKey, json);

                    updateOrderingVisibility(binding.header);

                    // 1 makes the confirmation read "items updated to cart".
                    showCartConfirmation(1);
                } else {
                    // the edited line is replaced by a new one
                    if (cartPosition > -1) {
                        // The edited line is removed here before addNewCartItem appends its
                        // replacement at the end of the cart.
                        if (!cartList.isEmpty())
                            cartList.remove(cartPosition);
                    }

                    if (!cartList.isEmpty()) {
                        CartModel.setCartmodel(cartList);
                        String json = new Gson().toJson(cartList);
                        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, json);

                        updateOrderingVisibility(binding.header);
                    } else {
                        // An empty list is stored as an empty string, so addNewCartItem starts
                        // from a new list instead of parsing "[]".
                        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
                    }

                    addNewCartItem();
                }
            } else {
                addNewCartItem();
            }
        } else
            DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.insert_qty_msg), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
    }

    /**
     * Builds a new cart line from the current selection and appends it to the stored cart,
     * creating the list when the stored string is empty.
     */
    private void addNewCartItem() {
        ArrayList<CartModel> cartList;

        if (!PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "").isEmpty())
            cartList = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""), new TypeToken<ArrayList<CartModel>>() {
            }.getType());
        else
            cartList = new ArrayList<>();

        CartModel cartModel = new CartModel();

        // The category name passed in the arguments wins; otherwise the menu item's own parent
        // category is used.
        if (categoryName != null && categoryName.length() > 0)
            cartModel.setParentCatName(categoryName);
        else if (menuModel != null)
            cartModel.setParentCatName(menuModel.getParentCategoryName());

        cartModel.setRedeemOffer(false);

        CustomerDetails userDetail = CustomerDetails.getCurrentLoginUser();

        // A guest cart line gets customer ID 0.
        if (userDetail != null) {
            cartModel.setCustomerId(userDetail.getCustomerId());
        } else
            cartModel.setCustomerId(0);

        if (menuModel != null)
            cartModel.setMenuModel(menuModel);

        // The location ID comes from preferences and defaults to 0 when none was saved.
        cartModel.setLocationId(PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
        cartModel.setSelectedIndex(selectedPriceIndex);
        cartModel.setSelectedPriceListTypeId(selectedPriceTypeId);
        cartModel.setQuantity(quantity);
        cartModel.setDate(AppUtils.getCurrentDate());

        // These IDs are what addToCart compares against to merge later additions and what
        // restoreCartSelection uses to re-select options.
        cartModel.setBroughtIDs(getBroughtIds(priceList.get(selectedPriceIndex)));
        cartModel.setVoucher(false);

        cartList.add(cartModel);

        CartModel.setCartmodel(cartList);
        String json = new Gson().toJson(cartList);
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, json);

        updateOrderingVisibility(binding.header);

        // 0 makes the confirmation read "items added to cart".
        showCartConfirmation(0);
    }

    /**
     * Asks, in a full-screen dialog that cannot be dismissed by tapping outside or pressing back,
     * whether to open the associate item. The prompt uses the button label and falls back to the
     * button text when the label is empty.
     */
    private void showAssociateMenuDialog() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConfirmDialogBaseBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_associate_menu, null, false);
        dialogBinding.txtPopupText.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        if (menuModel.getButtonlabel().length() > 0)
            dialogBinding.txtPopupText.setText(menuModel.getButtonlabel());
        else
            dialogBinding.txtPopupText.setText(menuModel.getButtontext());

        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View arg0) {
                // Declining clears every selection and rebuilds the price list, so the first real
                // price type is selected again instead of the associate entry.
                dialog.dismiss();
                resetSelections();
                loadPrices();
            }
        });
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();

                // Accepting opens a new instance of this fragment; its initViews sees
                // is_associatemenuitem and fetches the item with the associate ID.
                MenuDetailFragment menuDetailFragment = new MenuDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putInt("menuitemid", menuModel.getMenuitemId());
                bundle.putInt("associatemenuitemid", menuModel.getAssociateMenuitemId());
                bundle.putBoolean("is_associatemenuitem", true);

                menuDetailFragment.setArguments(bundle);
                homeActivity.showFragment(menuDetailFragment, true, true);
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // A failure to show the dialog is printed and otherwise ignored.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the screen once menuModel is known, either from the arguments or from the API
     * response. Selections are prepared before binding and price loading because both read the
     * selected price and options; the click listeners are attached last.
     */
    private void populateMenuDetails() {
        // An edit shows the cart line's stored category unless it is a reorder, which uses the
        // fetched item's parent category; favourites also use the item's own category.
        if (cartItem != null) {
            if (!cartItem.isReOrder())
                setTitle(rootView, cartItem.getParentCatName());
            else
                setTitle(rootView, menuModel.getParentCategoryName());
        } else {
            if (!isFromFavourites)
                setTitle(rootView, categoryName);
            else
                setTitle(rootView, menuModel.getParentCategoryName());
        }

        // A fresh view starts from the first price type with no options selected; edits and
        // associate selections keep their state.
        if (!isEditMode && !isAssociateSelected)
            resetSelections();

        // A reorder always has isEditMode set, so the reset above is skipped and the cart line's
        // price type and options are restored onto the fetched model.
        if (isReorder)
            restoreCartSelection();

        bindMenuDetails();

        showMenuStatusIcons();

        loadPrices();

        showOrderingStatus();

        setupPriceClicks();

        setupOptionClicks();

        setupQuantityWatcher();

        setupPlusButton();

        setupFavouriteButtons();
    }

    /**
     * Hides the ordering controls when the saved location has ordering disabled. The first
     * matching location decides; the quantity field is hidden only when there is a message to
     * show, and with an empty message the message view is hidden too.
     */
    private void showOrderingStatus() {
        ArrayList<LocationModel> storedLocations = LocationModel.getLocationModel();

        if (storedLocations != null) {
            this.locations.addAll(storedLocations);

            if (locations != null && locations.size() > 0) {
                for (int i = 0; i < locations.size(); i++) {
                    LocationModel model = locations.get(i);

                    if (PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0) == model.getLocationId() && model.isOrderingDisable()) {
                        binding.layAddToButton.setVisibility(View.GONE);
                        binding.imgPlus.setVisibility(View.INVISIBLE);
                        binding.layBottom.setVisibility(View.INVISIBLE);
                        binding.txtOrderingMessage.setVisibility(View.VISIBLE);

                        if (model.getOrderingMessage() != null && !model.getOrderingMessage().equals("")) {
                            binding.txtOrderingMessage.setText(model.getOrderingMessage());
                            binding.edtQuantity.setVisibility(View.INVISIBLE);
                        } else
                            binding.txtOrderingMessage.setVisibility(View.GONE);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Marks the first price type as selected and clears both the selected and header flags on
     * every option of every price type, then writes the list back to the model. Afterwards
     * optionList refers to the last price type's options until loadPriceOptions replaces it.
     */
    private void resetSelections() {
        priceList = menuModel.getPriceList();

        if (priceList != null && !priceList.isEmpty()) {
            priceCount = priceList.size();

            for (int i = 0; i < priceCount; i++) {
                MenuPriceListModel priceListModel = priceList.get(i);

                if (i == 0)
                    priceListModel.setIsselected(true);
                else
                    priceListModel.setIsselected(false);

                optionList = priceListModel.getOptionList();

                if (optionList != null && !optionList.isEmpty()) {
                    int optionLength = optionList.size();

                    for (int j = 0; j < optionLength; j++) {
                        MenuOptionListModel optionListModel = optionList.get(j);

                        if (optionListModel.isSelected()) {
                            optionListModel.setSelected(false);
                            optionList.set(j, optionListModel);
                        }

                        if (optionListModel.isHeader()) {
                            optionListModel.setHeader(false);
                            optionList.set(j, optionListModel);
                        }
                    }
                }

                priceListModel.setOptionList(optionList);
                priceList.set(i, priceListModel);
            }

            menuModel.setPriceList(priceList);
        }
    }

    /**
     * Selects the price type whose typeid equals the cart line's stored type ID and marks an
     * option as selected when its typeid appears anywhere in the stored ID array. The array also
     * holds the menu item, price type, parameter and size IDs, so membership is checked against
     * all of them.
     */
    private void restoreCartSelection() {
        selectedPriceTypeId = cartItem.getSelectedPriceListTypeId();
        priceList = menuModel.getPriceList();

        if (priceList != null && !priceList.isEmpty()) {
            priceCount = priceList.size();

            for (int i = 0; i < priceCount; i++) {
                MenuPriceListModel priceListModel = priceList.get(i);

                if (selectedPriceTypeId == priceListModel.getTypeid()) {
                    selectedPriceIndex = i;

                    priceListModel.setIsselected(true);

                    priceList.set(i, priceListModel);

                    if (priceListModel.getOptionList() != null && !priceListModel.getOptionList().isEmpty()) {
                        int optionLength = priceListModel.getOptionList().size();

                        for (int j = 0; j < optionLength; j++) {
                            MenuOptionListModel optionListModel = priceListModel.getOptionList().get(j);

                            Integer[] arrInt = cartItem.getBroughtIDs();

                            if (arrInt != null && arrInt.length > 0) {
                                for (Integer integer : arrInt) {
                                    // Both sides are compared as numbers here; an Integer from the
                                    // array is unboxed against the option's typeid.
                                    if (integer == optionListModel.getTypeid())
                                        optionListModel.setSelected(true);
                                }
                            }
                            priceListModel.getOptionList().set(j, optionListModel);

                            priceList.set(i, priceListModel);
                        }
                    }

                    menuModel.setPriceList(priceList);
                }
            }
        }
    }

    /**
     * Sets the static texts, favourite icon, name, description and image, then takes the cart
     * quantity when editing and computes the first total from the current price index.
     */
    private void bindMenuDetails() {
        if (isEditMode)
            binding.btnAddToCart.setText(AppUtils.getLocalizedString(getActivity(), R.string.update_order));
        else
            binding.btnAddToCart.setText(AppUtils.getLocalizedString(getActivity(), R.string.add_to_order));

        binding.layAddToButton.setVisibility(View.VISIBLE);
        binding.btnAddToCart.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtMenuName.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtMenuDtl.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        binding.txtNoRecord.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        // isFavourite is the local state that ADD_FAVOURITE responses flip.
        if (menuModel != null && menuModel.isFavoriteMenu()) {
            isFavourite = true;
            binding.imgLike.setImageResource(R.drawable.vector_like_filled);
        } else {
            isFavourite = false;
            binding.imgLike.setImageResource(R.drawable.vector_like_unfilled);
        }

        if (menuModel != null && !menuModel.getMenuItemName().equalsIgnoreCase("")) {
            binding.txtMenuName.setText(menuModel.getMenuItemName());
            binding.txtMenuName.setVisibility(View.VISIBLE);
        } else
            binding.txtMenuName.setVisibility(View.GONE);

        if (menuModel != null && !menuModel.getShortDescription().equals("")) {
            binding.txtMenuDtl.setVisibility(View.VISIBLE);
            // The short description is passed through AppUtils.toSpanned before display.
            binding.txtMenuDtl.setText(AppUtils.toSpanned(menuModel.getShortDescription()));
        } else
            binding.txtMenuDtl.setVisibility(View.GONE);

        if (menuModel != null && menuModel.isTableDescription())
            binding.btnTapViewMenu.setVisibility(View.VISIBLE);
        else
            binding.btnTapViewMenu.setVisibility(View.GONE);


        // The image is loaded asynchronously with Picasso, fitted and center-cropped; the progress
        // bar is hidden on success and on error alike.
        if (menuModel != null && !menuModel.getImgurl().equals("")) {
            binding.progressBar.setVisibility(View.VISIBLE);

            Picasso.with(getActivity()).load(menuModel.getImgurl()).fit().centerCrop().into(binding.imgMenu, new Callback() {
                @Override
                public void onSuccess() {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError() {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Without an image the image area shrinks to its content instead of keeping a fixed
            // height.
            binding.layMenu.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.imgMenu.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
        }

        if (cartItem != null)
            quantity = cartItem.getQuantity();

        updateTotal();
    }

    private void showMenuStatusIcons() {
        // Rebuilds the status row: old icons are removed, then one ImageView is added per status
        // with a non-empty icon URL, each filled by Picasso later.
        if (menuModel.getMenuStausList() != null && !menuModel.getMenuStausList().isEmpty()) {
            binding.layStatus.removeAllViews();

            for (MenuStatusModel statusModel : menuModel.getMenuStausList()) {
                if (!statusModel.getIconurl().equals("")) {
                    ImageView imgView = new ImageView(getActivity());

                    Picasso.with(getActivity()).load(statusModel.getIconurl()).into(imgView);

                    binding.layStatus.addView(imgView);
                }
            }
        }
    }

    /**
     * Takes the model's price list, appends the associate entry if needed and rebuilds the price
     * adapter, which also picks the selected price type.
     */
    private void loadPrices() {
        priceList = menuModel.getPriceList();

        priceList = addAssociatePrice();

        setupPriceAdapter();
    }

    /**
     * Attaches the price adapter and, on the next pass of the main message queue, picks the price
     * type whose options to load: the first one marked selected in edit mode, otherwise index 0.
     */
    private void setupPriceAdapter() {
        if (priceList != null && !priceList.isEmpty()) {
            PriceListAdapter adapter = new PriceListAdapter(getActivity(), priceList);
            binding.listPriceList.setAdapter(adapter);

            priceCount = priceList.size();

            binding.listPriceList.post(new Runnable() {
                @Override
                public void run() {
                    int index = 0;
                    MenuPriceListModel priceModel = null;

                    if (isEditMode) {
                        for (int i = 0; i < priceCount; i++) {
                            if (priceList.get(i).isselected()) {
                                index = i;
                                priceModel = priceList.get(i);

                                break;
                            }
                        }

                        // no price type selected, nothing to load
                        if (priceModel == null)
                            return;
                    } else
                        priceModel = priceList.get(0);

                    // Index and type ID are set together before loading options, since
                    // loadPriceOptions and updateTotal read them.
                    selectedPriceIndex = index;
                    selectedPriceTypeId = priceModel.getTypeid();

                    loadPriceOptions(priceModel);
                }
            });
        }
    }

    /**
     * When the item has an associate item ID above zero, appends an unselected price entry with
     * the button label and that ID as typeid, unless an entry with that typeid already exists.
     * Example: typeids [3, 4] and associate 17 give [3, 4, 17]; a second call finds 17 and returns
     * the list unchanged.
     */
    private ArrayList<MenuPriceListModel> addAssociatePrice() {
        if (menuModel.getAssociateMenuitemId() > 0) {
            if (!(priceList != null && !priceList.isEmpty())) {
                // A missing list is created and stored on the model so the associate entry has
                // somewhere to live.
                if (priceList == null) {
                    priceList = new ArrayList<>();
                    menuModel.setPriceList(priceList);
                }
                MenuPriceListModel itemModel = new MenuPriceListModel();
                itemModel.setType(menuModel.getButtonlabel());
                itemModel.setTypeid(menuModel.getAssociateMenuitemId());
                itemModel.setIsselected(false);

                priceList.add(priceList.size(), itemModel);

            } else {
                for (MenuPriceListModel model : priceList) {
                    if (model.getTypeid() == menuModel.getAssociateMenuitemId()) {
                        return priceList;
                    }
                }

                MenuPriceListModel itemModel = new MenuPriceListModel();
                itemModel.setType(menuModel.getButtonlabel());
                itemModel.setTypeid(menuModel.getAssociateMenuitemId());
                itemModel.setIsselected(false);

                priceList.add(priceList.size(), itemModel);
            }
        }

        return priceList;
    }

    /**
     * Computes (price of the selected type + prices of its selected options) times quantity.
     * Example: price 5.00, options 1.00 and 0.50 selected, quantity 2 gives 13.00. Options are
     * read from the selected price entry, not from the optionList field.
     */
    private void updateTotal() {
        totalPrice = 0;

        if (priceList != null && !priceList.isEmpty()) {
            MenuPriceListModel priceModel = priceList.get(selectedPriceIndex);

            totalPrice += priceModel.getPrice();

            if (priceModel.getOptionList() != null && !priceModel.getOptionList().isEmpty()) {
                for (MenuOptionListModel optionModel : priceModel.getOptionList()) {
                    if (optionModel.isSelected())
                        totalPrice += optionModel.getPrice();
                }
            }
        }

        totalPrice *= quantity;

        updateTotalView();
    }

    /**
     * Writing the quantity text fires the quantity watcher; because the watcher stored the same
     * text first, that nested change is skipped. The cursor is moved to the end of the text.
     */
    private void updateTotalView() {
        binding.edtQuantity.setTypeface(BaseApplication.typefaceCache.get("ProgrammeH+J-Bold.otf"));
        binding.edtQuantity.setText(String.valueOf(quantity));
        binding.edtQuantity.setSelection(binding.edtQuantity.length());
        binding.txtTotalPrice.setText(AppUtils.formatPrice(totalPrice));
        binding.txtTotalPrice.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
    }

    /**
     * Returns each distinct option label once, in first-seen order; duplicates are detected with
     * exact, case-sensitive equality. An empty list is returned when there are no options.
     */
    private ArrayList<String> getOptionLabels() {
        ArrayList<String> optionLabels = new ArrayList<>();

        if (optionList != null && !optionList.isEmpty()) {
            for (MenuOptionListModel optionModel : optionList) {
                String searchLabel = optionModel.getLabelText();

                if (!optionLabels.contains(searchLabel))
                    optionLabels.add(searchLabel);
            }
        }

        return optionLabels;
    }

    /**
     * On a price tap, marks that row selected, clears every other row and refreshes the adapter.
     * Tapping the associate entry opens the associate dialog and hides the options without
     * touching the total; other taps load the new price type's options.
     */
    private void setupPriceClicks() {
        binding.listPriceList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.listPriceList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                final MenuPriceListModel priceModel = priceList.get(position);
                // The type ID changes right away, while selectedPriceIndex changes only inside the
                // posted runnable below.
                selectedPriceTypeId = priceModel.getTypeid();
                priceModel.setIsselected(true);
                priceList.set(position, priceModel);

                for (int i = 0; i < priceCount; i++) {
                    MenuPriceListModel otherModel = priceList.get(i);

                    if (position != i) {
                        otherModel.setIsselected(false);
                        priceList.set(i, otherModel);
                    }
                }

                ((PriceListAdapter) binding.listPriceList.getAdapter()).setItems(priceList);

                if (menuModel.getAssociateMenuitemId() > 0) {
                    if (selectedPriceTypeId == menuModel.getAssociateMenuitemId()) {
                        selectedPriceIndex = position;

                        showAssociateMenuDialog();

                        binding.listOptionList.setVisibility(View.GONE);

                        return;
                    } else {
                        binding.listPriceList.post(new Runnable() {
                            @Override
                            public void run() {
                                // Re-tapping the row that is already selected does nothing, so its
                                // option selections survive.
                                if (selectedPriceIndex != position) {
                                    selectedPriceIndex = position;
                                    selectedPriceTypeId = priceModel.getTypeid();

                                    loadPriceOptions(priceModel);
                                }
                            }
                        });
                    }
                } else {
                    binding.listPriceList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (selectedPriceIndex != position) {
                                selectedPriceIndex = position;
                                selectedPriceTypeId = priceModel.getTypeid();

                                loadPriceOptions(priceModel);
                            }
                        }
                    });
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * On an option tap, applies one of three rules by option kind: select-all options just toggle,
     * single-choice options toggle and clear the rest of their group, and multi-select options
     * toggle within the group's maximum. The adapter is then refreshed and the total recomputed on
     * the next pass of the main message queue.
     */
    private void setupOptionClicks() {
        binding.listOptionList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), binding.listOptionList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                MenuOptionListModel optionModel = optionList.get(position);

                if (optionModel.isSelectAll()) {
                    if (!optionModel.isSelected())
                        optionModel.setSelected(true);
                    else
                        optionModel.setSelected(false);

                    optionList.set(position, optionModel);

                } else if (!optionModel.isMultiselect()) {
                    if (optionModel.isSelected()) {
                        optionModel.setSelected(false);
                    } else {
                        optionModel.setSelected(true);
                    }
                    optionList.set(position, optionModel);

                    // single choice: clear the other options of the same group
                    ArrayList<String> headers = getOptionLabels();
                    for (int i = 0; i < headers.size(); i++) {
                        String header = headers.get(i);
                        if (optionModel.getLabelText().equalsIgnoreCase(header)) {
                            for (int j = 0; j < optionList.size(); j++) {
                                MenuOptionListModel optionItem = optionList.get(j);
                                if (optionItem.getLabelText().equalsIgnoreCase(optionModel.getLabelText()) && position != j) {
                                    optionItem.setSelected(false);

                                    optionList.set(j, optionItem);
                                }
                            }
                        }
                    }
                } else {
                    // A maximum of zero or less means the group has no limit.
                    int maxCount = optionModel.getMaxselection();

                    if (maxCount > 0) {
                        int itemCount = countSelectedOptions(optionModel);

                        // The limit only blocks new selections; deselecting is always allowed.
                        // Example: with a maximum of 2 and two Sauce options selected, tapping a
                        // third shows "... 2 from Sauce" and leaves it unselected.
                        if (itemCount >= maxCount && !optionModel.isSelected()) {
                            String msgPart = AppUtils.getLocalizedString(getActivity(), R.string.select_max);

                            msgPart += " " + maxCount + " from " + optionModel.getLabelText();

                            DialogHelper.getInstance().showMessage(getActivity(), msgPart, true,
                                    AppUtils.getLocalizedString(getActivity(), R.string.ok));

                            return;
                        } else {
                            if (!optionModel.isSelected()) {
                                optionModel.setSelected(true);
                            } else
                                optionModel.setSelected(false);
                        }
                    } else {
                        if (!optionModel.isSelected())
                            optionModel.setSelected(true);
                        else
                            optionModel.setSelected(false);
                    }

                    optionList.set(position, optionModel);
                }

                MenuOptionAdapter adapter = (MenuOptionAdapter) binding.listOptionList.getAdapter();

                // The adapter exists only after loadPriceOptions has run, so it is refreshed only
                // when present and not empty.
                if (adapter != null && adapter.getItemCount() > 0) {
                    adapter.setOptions(optionList);
                }

                binding.listOptionList.post(new Runnable() {
                    @Override
                    public void run() {
                        updateTotal();
                    }
                });

            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Re-reads the quantity typed by the user. Until the field gains focus its tag stays false, as
     * set in initViews, so text set by code before then is ignored.
     */
    private void setupQuantityWatcher() {
        binding.edtQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.edtQuantity.setTag(true);
            }
        });

        binding.edtQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the tag is set once the user has focused the field
                if (((Boolean) binding.edtQuantity.getTag())) {
                    // Only a text that differs from the last one seen is parsed; the last text is
                    // stored before updateTotal so the field rewrite inside it compares equal and
                    // stops.
                    if (binding.edtQuantity.getText().toString().compareTo(lastQuantityText) != 0) {
                        // Blank text gives quantity 0; updateTotal then writes "0" back into the
                        // field, and that change is parsed on the nested call.
                        if (s.toString().trim().length() > 0) {
                            quantity = Integer.parseInt(s.toString());
                            lastQuantityText = s.toString();
                        } else
                            quantity = 0;

                        updateTotal();
                    }

                    // Keeps the displayed total at zero whenever the field is left empty while a
                    // total is still set.
                    if (totalPrice != 0 && binding.edtQuantity.getText().toString().isEmpty()) {
                        totalPrice = 0;
                        binding.txtTotalPrice.setText(AppUtils.formatPrice(totalPrice));
                    }


                    // Stored on every change seen after focus, so the next call compares against
                    // this text.
                    lastQuantityText = s.toString();
                }
            }
        });
    }

    /**
     * Raises the quantity by one and recomputes the total; the watcher then sees the rewritten
     * field but parses the same value.
     */
    private void setupPlusButton() {
        binding.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button increments only while quantity is below MAX_QUANTITY.
                if (quantity < Constants.MAX_QUANTITY) {
                    quantity++;

                    updateTotal();
                }
            }
        });
    }

    /**
     * The like icon animates and, for a logged-in user, calls the add-favourite API; the icon
     * itself changes only when ADD_FAVOURITE succeeds in onResponse. A guest gets the login
     * prompt. The dislike icon only animates and shows a message, with no API call.
     */
    private void setupFavouriteButtons() {
        final ApiCallback callback = this;

        binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateView(v);

                if (CustomerDetails.isLoggedIn()) {
                    new AddFavoriteModel().callAddFavoriteApi(getActivity(), callback, menuModel.getMenuitemId());
                } else
                    showLoginDialog();
            }
        });

        binding.imgDislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateView(v);

                DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.dislike_successful), false,
                        AppUtils.getLocalizedString(getActivity(), R.string.ok));
            }
        });
    }

    /**
     * Prompts a guest to log in before liking. The dialog is kept in a field so both button
     * handlers can dismiss it; it is shown only if not already showing, and a failure to show is
     * printed and ignored.
     */
    private void showLoginDialog() {
        loginDialog = new Dialog(getActivity(), R.style.DialogTheme);

        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialogTwoButtonBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_two_button, null, false);
        dialogBinding.txtMessage.setText(AppUtils.getLocalizedString(getActivity(), R.string.login_to_like));
        dialogBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        dialogBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(), R.string.login));
        dialogBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        dialogBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(), R.string.ok));
        dialogBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();

                // LoginActivity is started with the like_Page extra and a slide-in transition.
                Intent intent = new Intent(homeActivity, LoginActivity.class);
                intent.putExtra("like_Page", true);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
            }
        });

        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });

        loginDialog.setCanceledOnTouchOutside(false);
        loginDialog.setCancelable(false);

        loginDialog.setContentView(dialogBinding.getRoot());
        loginDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        try {
            if (loginDialog != null && !loginDialog.isShowing())
                loginDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the cart screen with KEY_FROM set to true in its arguments.
     */
    private void openCart() {
        CartFragment fragment = new CartFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(Constants.KEY_FROM, true);
        fragment.setArguments(bundle);
        homeActivity.showFragment(fragment, true, true);
    }

    /**
     * Returns the labels of groups that contain at least one compulsory option but have no
     * compulsory option selected, joined by commas; a selected option that is not compulsory does
     * not count. Example: Size and Bread both unmet gives "Size,Bread"; the empty string means
     * every group is satisfied.
     */
    private String getMissingCompulsoryLabels() {
        ArrayList<String> headers = getOptionLabels();
        String missingLabels = "";

        if (headers != null && headers.size() > 0) {
            for (int i = 0; i < headers.size(); i++) {
                String header = headers.get(i);
                boolean isCompulsoryApplied = false;

                boolean isSelected = false;

                if (optionList != null && !optionList.isEmpty()) {
                    for (int j = 0; j < optionList.size(); j++) {
                        MenuOptionListModel optionModel = optionList.get(j);

                        if (optionModel.getLabelText().equalsIgnoreCase(header) && optionModel.isCompulsory()) {
                            isCompulsoryApplied = true;

                            if (optionModel.isSelected()) {
                                isSelected = true;

                                break;
                            }
                        }
                    }
                }

                if (isCompulsoryApplied && !isSelected) {
                    if (missingLabels.isEmpty())
                        missingLabels = header;
                    else
                        missingLabels += "," + header;
                }
            }
        }

        return missingLabels;
    }

    /**
     * Applies the default state per label group: the first option becomes the header and is
     * selected only if it is select-all or compulsory; later options lose the header flag and are
     * selected only if select-all. Example: [Size S compulsory, Size L compulsory] leaves only S
     * selected.
     */
    private ArrayList<MenuOptionListModel> markDefaultOptions(ArrayList<String> headers) {
        if (headers != null && !headers.isEmpty()) {
            for (String header : headers) {
                if (optionList != null && !optionList.isEmpty()) {
                    boolean isHeader = true;

                    for (int j = 0; j < optionList.size(); j++) {
                        MenuOptionListModel optionItem = optionList.get(j);

                        if (header.equalsIgnoreCase(optionItem.getLabelText())) {
                            if (isHeader) {
                                isHeader = false;

                                optionItem.setHeader(true);

                                if (optionItem.isSelectAll() || optionItem.isCompulsory())
                                    optionItem.setSelected(true);
                                else {
                                    if (optionItem.isSelected())
                                        optionItem.setSelected(false);
                                }
                            } else {
                                optionItem.setHeader(false);

                                if (optionItem.isSelectAll())
                                    optionItem.setSelected(true);
                                else
                                    optionItem.setSelected(false);
                            }
                        }

                        optionList.set(j, optionItem);
                    }
                }

            }
        }

        return optionList;
    }

    /**
     * Scales the view up to 150% around its center over animationDuration; fill-after is off, so
     * it returns to normal size when done.
     */
    private void animateView(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(animationDuration);
        scaleAnimation.setFillAfter(false);

        view.startAnimation(scaleAnimation);
    }

    /**
     * Shows the image in a zoomable full-screen view; the dialog cannot be cancelled by back or
     * outside taps, so the close icon is the way out. Picasso delivers the bitmap to the Target,
     * which shows the image and hides the progress bar.
     */
    private void showFullScreenImage(String imgUrl) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.full_screen_image, null);

        final SubsamplingScaleImageView imgMenu = (SubsamplingScaleImageView) dialogView.findViewById(R.id.imgMenu);
        ImageView imgClose = (ImageView) dialogView.findViewById(R.id.imgClose);
        final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.ProgressBar);

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imgMenu.setImage(ImageSource.bitmap(bitmap));
                imgMenu.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBitmapFailed(Drawable drawable) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
                progressBar.setVisibility(View.GONE);
            }
        };

        Picasso.with(getActivity()).load(imgUrl).into(target);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the cart matching key: menu item ID, the selected price type ID from the field, then
     * typeid, parameter ID and size ID for each selected option in list order. Example: item 10,
     * price type 3, one option (7, 1, 2) gives [10, 3, 7, 1, 2]. The list always holds at least
     * the first two IDs.
     */
    private Integer[] getBroughtIds(MenuPriceListModel priceModel) {
        ArrayList<Integer> broughtIds = new ArrayList<>();
        broughtIds.add(menuModel.getMenuitemId());
        broughtIds.add(selectedPriceTypeId);

        if (priceModel.getOptionList() != null && !priceModel.getOptionList().isEmpty()) {
            for (int i = 0; i < priceModel.getOptionList().size(); i++) {
                MenuOptionListModel optionModel = priceModel.getOptionList().get(i);

                if (optionModel.isSelected()) {
                    broughtIds.add(optionModel.getTypeid());
                    broughtIds.add(optionModel.getParameterId());
                    broughtIds.add(optionModel.getSizepid());
                }
            }
        }

        if (!broughtIds.isEmpty()) {
            Integer[] arrInt = new Integer[broughtIds.size()];

            for (int i = 0; i < broughtIds.size(); i++)
                arrInt[i] = broughtIds.get(i);

            return arrInt;
        } else
            return null;
    }

    /**
     * Sets up both lists and the header, then reads the arguments to pick how the item arrives: a
     * reorder fetches the cart line's item, favourites fetch the favourite's ID, an associate
     * launch fetches the associate ID, and otherwise the item comes from a passed MenuModel or
     * from the cart line being edited.
     */
    private void initViews() {
        // The stored timestamp is reset to 0 here and again whenever the menu-detail request
        // returns, with or without success.
        PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0L);

        updateOrderingVisibility(binding.header);

        AppUtils.getInstance().attachHideKeyboardListener(binding.layRoot);

        priceLayoutManager = new LinearLayoutManager(getActivity());
        priceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listPriceList.setLayoutManager(priceLayoutManager);

        binding.header.imgBack.setColorFilter(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.colorwhite));

        optionsLayoutManager = new LinearLayoutManager(getActivity());
        optionsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listOptionList.setLayoutManager(optionsLayoutManager);

        binding.listPriceList.setNestedScrollingEnabled(false);
        binding.listOptionList.setNestedScrollingEnabled(false);

        // The watcher ignores text changes until this tag becomes true on first focus.
        binding.edtQuantity.setTag(false);

        binding.header.layBadge.setVisibility(View.INVISIBLE);

        binding.btnAddToCart.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.btnTapViewMenu.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        binding.txtOrderingMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));

        Bundle bundle = this.getArguments();

        if (bundle != null) {
            // A reorder launch also carries the cart line and its position; if the reorder flag is
            // false, isReorder stays false and the cartmodel check further down handles it as a
            // plain edit.
            if (bundle.containsKey("reorder")) {
                isEditMode = true;
                cartItem = (CartModel) bundle.getSerializable("cartmodel");
                cartPosition = bundle.getInt("cartposition");
                isReorder = bundle.getBoolean("reorder");
                fromCartFlag = bundle.getBoolean(Constants.NOTIFY_TYPE_UPDATE_ORDER);
            }

            int menuItemId = 0;

            if (bundle.containsKey("fromFavourites")) {
                // Favourites always open as a fresh add, even when a reorder key was also present.
                isEditMode = false;
                isFromFavourites = bundle.getBoolean("fromFavourites");
                menuItemId = bundle.getInt("fav_menuitem_id");
            }

            if (isReorder) {
                menuItemId = cartItem.getMenuitemId();

                loadMenuDetail(menuItemId);
            } else if (isFromFavourites) {
                loadMenuDetail(menuItemId);
            } else if (bundle.containsKey("is_associatemenuitem")) {
                isAssociateLaunch = true;

                menuItemId = bundle.getInt("associatemenuitemid");

                loadMenuDetail(menuItemId);
            } else {
                // The direct route has its data already, so the main layout is shown immediately
                // instead of after a response.
                binding.layMain.setVisibility(View.VISIBLE);
                binding.txtNoRecord.setVisibility(View.GONE);

                if (bundle.containsKey("menuDetails")) {
                    isEditMode = false;
                    menuModel = (MenuModel) bundle.getSerializable("menuDetails");
                }

                if (bundle.containsKey("categoryname"))
                    categoryName = bundle.getString("categoryname");

                if (bundle.containsKey("cartmodel")) {
                    isEditMode = true;
                    cartItem = (CartModel) bundle.getSerializable("cartmodel");
                    cartPosition = bundle.getInt("cartposition");

                    // When editing, the menu item shown is the one stored inside the cart line,
                    // not a fresh copy from the server.
                    menuModel = cartItem.getMenuModel();

                    fromCartFlag = bundle.getBoolean(Constants.NOTIFY_TYPE_UPDATE_ORDER);
                }
            }
        }

        // details that are fetched from the server are shown in onResponse
        if (!isReorder && !isAssociateLaunch && !isFromFavourites) {
            populateMenuDetails();
        }
    }

    /**
     * Starts the menu-detail request; the result is read from MenuModel.getMenuModel() in
     * onResponse under GETMENUDETAIL.
     */
    private void loadMenuDetail(int menuItemId) {
        new MenuModel().callMenuDetailAPI(getActivity(), this, menuItemId);
    }

    /**
     * Confirms the cart change in a full-screen dialog that reuses the forgot-password layout with
     * its input hidden. from 0 reads "added", any other value "updated"; "Add more" goes back a
     * screen and "View order" opens the cart.
     */
    private void showCartConfirmation(int from) {
        final Dialog dialog = new Dialog(homeActivity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertForgotPassBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.alert_forgot_pass, null, false);
        dialogBinding.layInput.setVisibility(View.GONE);
        dialogBinding.btnNo.setText(AppUtils.getLocalizedString(getActivity(), R.string.str_add_more));
        dialogBinding.btnNo.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnYes.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Black_0.otf"));
        dialogBinding.btnYes.setText(AppUtils.getLocalizedString(getActivity(), R.string.view_order));

        dialogBinding.txtMessage.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));
        dialogBinding.txtDescription.setTypeface(BaseApplication.typefaceCache.get("FF_DIN_Condensed_Medium.otf"));

        if (from == 0)
            dialogBinding.txtDescription.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_added_to_cart));
        else
            dialogBinding.txtDescription.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_updated_to_cart));

        dialogBinding.btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                homeActivity.onBackPressed();
            }
        });
        dialogBinding.btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                openCart();
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        try {
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inflates the data-binding layout; every other method reaches the views through this binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_menudetails, container, false);
        rootView = binding.getRoot();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * GETMENUDETAIL shows the fetched item or a not-found message; ADD_FAVOURITE flips the local
     * favourite flag and icon and copies it to the model; ADD_TO_FACEBOOK shows the returned
     * status.
     */
    @Override
    public void onResponse(ApiEndpoint endpoint) {
        switch (endpoint) {
            case GETMENUDETAIL:
                PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0L);

                menuModel = MenuModel.getMenuModel();

                if (menuModel != null) {
                    binding.layMain.setVisibility(View.VISIBLE);
                    binding.txtNoRecord.setVisibility(View.GONE);

                    populateMenuDetails();
                } else {
                    binding.layMain.setVisibility(View.GONE);
                    binding.txtNoRecord.setVisibility(View.VISIBLE);

                    binding.txtNoRecord.setText(AppUtils.getLocalizedString(getActivity(), R.string.items_not_found));
                }

                break;

            case ADD_FAVOURITE:
                try {
                    // The new state is the opposite of the local flag, not a value read from the
                    // response.
                    if (isFavourite) {
                        isFavourite = false;
                        binding.imgLike.setImageResource(R.drawable.vector_like_unfilled);
                    } else {
                        isFavourite = true;
                        binding.imgLike.setImageResource(R.drawable.vector_like_filled);
                    }

                    menuModel.setFavoriteMenu(isFavourite);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                break;

            case ADD_TO_FACEBOOK:
                FacebookModel facebookModel = FacebookModel.getFacebookModelDetails();
                DialogHelper.getInstance().showMessage(getActivity(), facebookModel.getStatus(), false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
                break;

        }
    }

    @Override
    public void onError(String message, ApiEndpoint endpoint) {
        // GETMENUDETAIL resets the timestamp and then falls through, so all three endpoints show
        // the error message in the same dialog.
        switch (endpoint) {
            case GETMENUDETAIL:
                PrefsHelper.getInstance().putLong(PrefsHelper.timestampAltKey, 0L);
            case ADD_FAVOURITE:
            case ADD_TO_FACEBOOK:
                DialogHelper.getInstance().showMessage(getActivity(), message, false, AppUtils.getLocalizedString(getActivity(), R.string.ok));
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The title is set to auto-fit before initViews sets its text through setTitle.
        AutofitHelper.create(binding.header.txtTitle);

        initViews();

        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Handles taps by view ID: back, cart, content page, full-screen image, minus, add to cart and
     * the dialog OK button.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                homeActivity.onBackPressed();

                break;

            case R.id.imgCart:
                // When editing, or when cartLocked is set, the cart icon goes back instead of
                // opening another cart screen on top.
                if (!cartLocked && !isEditMode)
                    openCart();
                else
                    homeActivity.onBackPressed();

                break;

            case R.id.btnTapViewmenu:
                // The content page opens only when it is a network URL, that is http or https.
                if (menuModel != null && URLUtil.isNetworkUrl(menuModel.getContentPage()) && !menuModel.getContentPage().equalsIgnoreCase(""))
                    DialogHelper.getInstance().openUrl(homeActivity, menuModel.getContentPage(), true);

                break;

            case R.id.imgMenu:
                if (menuModel != null) {
                    if (menuModel.getImgurl() != null && !menuModel.getImgurl().isEmpty() && URLUtil.isValidUrl(menuModel.getImgurl()))
                        showFullScreenImage(menuModel.getImgurl());
                }

                break;

            case R.id.imgMinus:
                // The minus button never takes quantity below MIN_QUANTITY.
                if (quantity > Constants.MIN_QUANTITY) {
                    quantity -= 1;

                    updateTotal();
                }

                break;

            case R.id.btnAddToCart:
                // Every group with compulsory options must have one of them selected before the
                // cart is changed; otherwise the missing labels are listed in a message.
                String missingLabels = getMissingCompulsoryLabels();

                if (!missingLabels.isEmpty()) {
                    DialogHelper.getInstance().showMessage(getActivity(), AppUtils.getLocalizedString(getActivity(), R.string.select_atleast_one) + " " + missingLabels, false, AppUtils.getLocalizedString(getActivity(), R.string.ok));

                    return;
                }

                addToCart();

                break;

            case R.id.btnOk:
                // OK dismisses the dialog currently tracked by DialogHelper.
                DialogHelper.getInstance().dismissDialog();

                break;
        }
    }
}
