/*
 * Holds typed, final references to every view of the cart screen that carries an id, plus the
 * binding of its included header, so callers reach views without looking them up. The subclass
 * CartBindingImpl finds the views in the inflated tree and hands them to the protected
 * constructor, which stores them and links the header binding to this one. Every field is set once
 * during construction and never reassigned, so all of them are ready as soon as the constructor
 * returns.
 */
package com.lorretia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract because the view lookup and the binding cycle (invalidateAll, hasPendingBindings,
 * executeBindings) live in CartBindingImpl; this class only declares the public view fields and
 * stores them.
 */
public abstract class CartBinding extends ViewDataBinding {
  /**
   * Filled from the view with id Totals, which CartBindingImpl maps to slot 29.
   */
  public final TextView totals;
  public final Button addAddressButton;
  public final Button editOrderButton;
  public final Button payNowButton;
  public final Button redeemApplyButton;
  public final Button showSpecialOffersButton;
  /**
   * Filled from the view with id divideraboveRedeem (slot 48); it is typed as a plain View, so
   * only View methods are available without a cast.
   */
  public final View dividerAboveRedeem;
  
  public final EditText commentEdit;
  public final EditText loyaltyCardEdit;
  public final EditText rewardPointsEdit;
  
  /**
   * Binding of the included header_home layout, taken from slot 1 of the mapped array rather than
   * from a view id; it is a binding object, not a view, and the header's own views are reached
   * through it.
   */
  public final HeaderHomeBinding header;
  public final ImageView cancelSpecialOfferImage;
  public final ImageView editDeliveryAddressImage;
  public final ImageView timeImage;
  public final ImageView cancelImage;
  public final LinearLayout cartMenuLayout;
  /**
   * collectionLayout, redeemLayout and subParesLayout are RelativeLayout, unlike the other layout
   * fields; if a layout file changes the class of one of those views, this type and the matching
   * cast in CartBindingImpl must change with it.
   */
  public final RelativeLayout collectionLayout;
  public final LinearLayout deliveryAddressLayout;
  public final LinearLayout deliveryChargeInfoLayout;
  public final LinearLayout deliveryChargesLayout;
  /**
   * Filled from layDeliveryChargesss (slot 22), while deliveryChargesLayout above comes from
   * layDeliveryCharges (slot 25); the two ids differ only by trailing letters, so check the id
   * when editing either field.
   */
  public final LinearLayout deliveryChargesInnerLayout;
  public final LinearLayout discountLayout;
  public final LinearLayout editOrderLayout;
  public final LinearLayout firstOrderDiscountLayout;
  public final LinearLayout loyaltyCardNumberLayout;
  public final LinearLayout offerTypeLayout;
  public final LinearLayout payNowLayout;
  public final RelativeLayout redeemLayout;
  public final LinearLayout specialOfferSelectedLayout;
  public final LinearLayout specialOffersLayout;
  public final RelativeLayout subParesLayout;
  /**
   * Typed as a TextView although it is filled from the view with id layTagDiscount (slot 20); the
   * cast in CartBindingImpl fails during construction if that view is not a TextView.
   */
  public final TextView tagDiscountText;
  public final LinearLayout timeLayout;
  public final LinearLayout totalRewardPointsLayout;
  /**
   * Filled from slot 0, where mapBindings places the root view it was given, so this is the
   * layout's top-level LinearLayout.
   */
  public final LinearLayout rootLayout;
  public final RecyclerView deliveryChargeInfoList;
  public final RecyclerView menuList;
  public final RecyclerView orderTypeList;
  public final TextView addressText;
  public final TextView chargeText;
  public final TextView creditText;
  public final TextView deliveryAddressText;
  public final TextView deliveryChargeText;
  public final TextView deliveryChargesText;
  public final TextView discountText;
  public final TextView discountFirstOrderText;
  public final TextView firstOrderDiscountText;
  public final TextView itemNameText;
  public final TextView loyaltyPointsText;
  public final TextView milesText;
  public final TextView minOrderText;
  public final TextView noRecordText;
  public final TextView noRecordDeliveryChargesText;
  public final TextView noRecordOrderTypeText;
  public final TextView priceText;
  public final TextView quantityText;
  public final TextView redeemPointText;
  public final TextView redeemPointDiscountText;
  public final TextView rewardTotalPointsText;
  public final TextView specialDescText;
  public final TextView specialOfferText;
  public final TextView stampsText;
  public final TextView subTotalText;
  public final TextView subTotalsText;
  public final TextView timeText;
  public final TextView totalText;
  public final TextView totalAmountsText;
  public final TextView totalRewardPointsText;
  public final TextView typeOrderText;
  public final TextView useCreditText;
  /**
   * Filled from the view with id txtVolicher (slot 52).
   */
  public final TextView voucherText;
  /**
   * confirmView, dividerTwoView, subTotalView and voucherDiscountView are plain View fields from
   * slots 70, 37, 15 and 28 (ids viewConfrim, viewDividerTwo, viewSubTotal, viewVoucherDiscount).
   */
  public final View confirmView;
  public final View dividerTwoView;
  public final View subTotalView;
  public final View voucherDiscountView;

  /**
   * Parameters are positional, and CartBindingImpl passes its mapped array entries in exactly this
   * order, so adding, removing or reordering one here needs the same change there; a mismatch
   * either fails a cast or stores a view in the wrong field when two neighbours share a type.
   */
  protected CartBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
      , TextView totals
      , Button addAddressButton
      , Button editOrderButton
      , Button payNowButton
      , Button redeemApplyButton
      , Button showSpecialOffersButton
      , View dividerAboveRedeem
      , EditText commentEdit
      , EditText loyaltyCardEdit
      , EditText rewardPointsEdit
      , HeaderHomeBinding header
      , ImageView cancelSpecialOfferImage
      , ImageView editDeliveryAddressImage
      , ImageView timeImage
      , ImageView cancelImage
      , LinearLayout cartMenuLayout
      , RelativeLayout collectionLayout
      , LinearLayout deliveryAddressLayout
      , LinearLayout deliveryChargeInfoLayout
      , LinearLayout deliveryChargesLayout
      , LinearLayout deliveryChargesInnerLayout
      , LinearLayout discountLayout
      , LinearLayout editOrderLayout
      , LinearLayout firstOrderDiscountLayout
      , LinearLayout loyaltyCardNumberLayout
      , LinearLayout offerTypeLayout
      , LinearLayout payNowLayout
      , RelativeLayout redeemLayout
      , LinearLayout specialOfferSelectedLayout
      , LinearLayout specialOffersLayout
      , RelativeLayout subParesLayout
      , TextView tagDiscountText
      , LinearLayout timeLayout
      , LinearLayout totalRewardPointsLayout
      , LinearLayout rootLayout
      , RecyclerView deliveryChargeInfoList
      , RecyclerView menuList
      , RecyclerView orderTypeList
      , TextView addressText
      , TextView chargeText
      , TextView creditText
      , TextView deliveryAddressText
      , TextView deliveryChargeText
      , TextView deliveryChargesText
      , TextView discountText
      , TextView discountFirstOrderText
      , TextView firstOrderDiscountText
      , TextView itemNameText
      , TextView loyaltyPointsText
      , TextView milesText
      , TextView minOrderText
      , TextView noRecordText
      , TextView noRecordDeliveryChargesText
      , TextView noRecordOrderTypeText
      , TextView priceText
      , TextView quantityText
      , TextView redeemPointText
      , TextView redeemPointDiscountText
      , TextView rewardTotalPointsText
      , TextView specialDescText
      , TextView specialOfferText
      , TextView stampsText
      , TextView subTotalText
      , TextView subTotalsText
      , TextView timeText
      , TextView totalText
      , TextView totalAmountsText
      , TextView totalRewardPointsText
      , TextView typeOrderText
      , TextView useCreditText
      , TextView voucherText
      , View confirmView
      , View dividerTwoView
      , View subTotalView
      , View voucherDiscountView
  ) {
    // bindingComponent, root and localFieldCount go to ViewDataBinding first, as Java requires
    // before any field assignment.
    super(bindingComponent, root, localFieldCount);
    this.totals = totals;
    this.addAddressButton = addAddressButton;
    this.editOrderButton = editOrderButton;
    this.payNowButton = payNowButton;
    this.redeemApplyButton = redeemApplyButton;
    this.showSpecialOffersButton = showSpecialOffersButton;
    this.dividerAboveRedeem = dividerAboveRedeem;
    this.commentEdit = commentEdit;
    this.loyaltyCardEdit = loyaltyCardEdit;
    this.rewardPointsEdit = rewardPointsEdit;
    this.header = header;
    // Marks this binding as the container of the header binding, so the header's own rebind
    // requests are routed through this binding and run during its pass; it must follow the
    // assignment above because it reads this.header.
    setContainedBinding(this.header);
    this.cancelSpecialOfferImage = cancelSpecialOfferImage;
    this.editDeliveryAddressImage = editDeliveryAddressImage;
    this.timeImage = timeImage;
    this.cancelImage = cancelImage;
    this.cartMenuLayout = cartMenuLayout;
    this.collectionLayout = collectionLayout;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.deliveryChargeInfoLayout = deliveryChargeInfoLayout;
    this.deliveryChargesLayout = deliveryChargesLayout;
    this.deliveryChargesInnerLayout = deliveryChargesInnerLayout;
    this.discountLayout = discountLayout;
    this.editOrderLayout = editOrderLayout;
    this.firstOrderDiscountLayout = firstOrderDiscountLayout;
    this.loyaltyCardNumberLayout = loyaltyCardNumberLayout;
    this.offerTypeLayout = offerTypeLayout;
    this.payNowLayout = payNowLayout;
    this.redeemLayout = redeemLayout;
    this.specialOfferSelectedLayout = specialOfferSelectedLayout;
    this.specialOffersLayout = specialOffersLayout;
    this.subParesLayout = subParesLayout;
    this.tagDiscountText = tagDiscountText;
    this.timeLayout = timeLayout;
    this.totalRewardPointsLayout = totalRewardPointsLayout;
    this.rootLayout = rootLayout;
    this.deliveryChargeInfoList = deliveryChargeInfoList;
    this.menuList = menuList;
    this.orderTypeList = orderTypeList;
    this.addressText = addressText;
    this.chargeText = chargeText;
    this.creditText = creditText;
    this.deliveryAddressText = deliveryAddressText;
    this.deliveryChargeText = deliveryChargeText;
    this.deliveryChargesText = deliveryChargesText;
    this.discountText = discountText;
    this.discountFirstOrderText = discountFirstOrderText;
    this.firstOrderDiscountText = firstOrderDiscountText;
    this.itemNameText = itemNameText;
    this.loyaltyPointsText = loyaltyPointsText;
    this.milesText = milesText;
    this.minOrderText = minOrderText;
    this.noRecordText = noRecordText;
    this.noRecordDeliveryChargesText = noRecordDeliveryChargesText;
    this.noRecordOrderTypeText = noRecordOrderTypeText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.redeemPointText = redeemPointText;
    this.redeemPointDiscountText = redeemPointDiscountText;
    this.rewardTotalPointsText = rewardTotalPointsText;
    this.specialDescText = specialDescText;
    this.specialOfferText = specialOfferText;
    this.stampsText = stampsText;
    this.subTotalText = subTotalText;
    this.subTotalsText = subTotalsText;
    this.timeText = timeText;
    this.totalText = totalText;
    this.totalAmountsText = totalAmountsText;
    this.totalRewardPointsText = totalRewardPointsText;
    this.typeOrderText = typeOrderText;
    this.useCreditText = useCreditText;
    this.voucherText = voucherText;
    this.confirmView = confirmView;
    this.dividerTwoView = dividerTwoView;
    this.subTotalView = subTotalView;
    this.voucherDiscountView = voucherDiscountView;
  }

}
