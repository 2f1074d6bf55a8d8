/*
 * Turns a layout resource id and an inflated view into the matching generated data binding object.
 * A static table maps each supported layout id to an index from 1 to 79. The single-view
 * getDataBinder switches on that index, checks that the view's tag names the same layout, and
 * constructs the binding class assigned to that case. The table and the switch form shared state
 * that must stay in step, because an index with no case, or a case with no table entry, changes
 * what a lookup returns. The array overload repeats only the table lookup and the tag check, and
 * it never constructs a binding.
 */
package com.lorretia;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Subclass of DataBinderMapper that answers binding lookups for this package's layouts. It holds
 * no per-instance state, so every instance reads the same static table and gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to the internal index used by getDataBinder
  private static final SparseIntArray layoutIds = new SparseIntArray(79);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder reads 0 as "layout not handled here". Index 0 must therefore never be
    // assigned. The order of these puts does not affect lookups, since the array keeps its keys
    // sorted by resource id whatever order they arrive in.
    layoutIds.put(R.layout.item_current_order, 1);
    layoutIds.put(R.layout.item_testimonial, 2);
    layoutIds.put(R.layout.item_category, 3);
    layoutIds.put(R.layout.item_voucherlisting, 4);
    layoutIds.put(R.layout.frag_myaccount, 5);
    layoutIds.put(R.layout.frag_one_touch_check_out, 6);
    layoutIds.put(R.layout.alert_share_voucher_dialog, 7);
    layoutIds.put(R.layout.loadfacebookdialog, 8);
    layoutIds.put(R.layout.item_fav, 9);
    layoutIds.put(R.layout.item_select_address, 10);
    layoutIds.put(R.layout.alert_associate_menu, 11);
    layoutIds.put(R.layout.alert_dialog, 12);
    // Resource ids from the generated R class are distinct per layout, so each key is put once. A
    // repeated key would overwrite the earlier index, because SparseIntArray.put replaces an
    // existing mapping.
    layoutIds.put(R.layout.activity_main, 13);
    layoutIds.put(R.layout.item_favourites, 14);
    layoutIds.put(R.layout.item_gallery, 15);
    layoutIds.put(R.layout.new_activity_navigation, 16);
    layoutIds.put(R.layout.header_navigation, 17);
    layoutIds.put(R.layout.custom_dialog_alert, 18);
    layoutIds.put(R.layout.frag_location_details, 19);
    layoutIds.put(R.layout.item_sticky_testimonial, 20);
    layoutIds.put(R.layout.frag_offer, 21);
    layoutIds.put(R.layout.item_cart_confirm_order, 22);
    layoutIds.put(R.layout.layout_view_stub_locationdetails, 23);
    layoutIds.put(R.layout.alert_dialog_two_button, 24);
    layoutIds.put(R.layout.select_coffee_dialog, 25);
    layoutIds.put(R.layout.item_location_selection, 26);
    layoutIds.put(R.layout.alert_dialog_third, 27);
    layoutIds.put(R.layout.alert_add_address, 28);
    layoutIds.put(R.layout.item_giftcoffeevoucher, 29);
    layoutIds.put(R.layout.activity_select_location, 30);
    layoutIds.put(R.layout.item_location, 31);
    layoutIds.put(R.layout.header_home, 32);
    layoutIds.put(R.layout.frag_offer_details, 33);
    layoutIds.put(R.layout.activity_registration, 34);
    layoutIds.put(R.layout.custom_alert_choose_time_dialog, 35);
    layoutIds.put(R.layout.frag_mycarts, 36);
    layoutIds.put(R.layout.item_steps, 37);
    layoutIds.put(R.layout.header_menu, 38);
    layoutIds.put(R.layout.item_orderhistory, 39);
    layoutIds.put(R.layout.item_stickyheader, 40);
    layoutIds.put(R.layout.dialog_image_fullscreen, 41);
    layoutIds.put(R.layout.frag_voucherlisting, 42);
    layoutIds.put(R.layout.full_screen_map, 43);
    layoutIds.put(R.layout.frag_order, 44);
    layoutIds.put(R.layout.test1, 45);
    layoutIds.put(R.layout.frag_category, 46);
    layoutIds.put(R.layout.frag_reorder, 47);
    layoutIds.put(R.layout.frag_payment, 48);
    layoutIds.put(R.layout.frag_gallery, 49);
    layoutIds.put(R.layout.activity_login, 50);
    layoutIds.put(R.layout.frag_menu, 51);
    layoutIds.put(R.layout.frag_favourites, 52);
    layoutIds.put(R.layout.item_notification, 53);
    layoutIds.put(R.layout.frag_location, 54);
    layoutIds.put(R.layout.item_cart_check_out, 55);
    layoutIds.put(R.layout.frag_qr_code, 56);
    layoutIds.put(R.layout.alert_select_address, 57);
    layoutIds.put(R.layout.sticky_header_order_history, 58);
    layoutIds.put(R.layout.item_rewardpoints, 59);
    layoutIds.put(R.layout.frag_reserve_table, 60);
    layoutIds.put(R.layout.frag_notification, 61);
    layoutIds.put(R.layout.frag_about_us, 62);
    layoutIds.put(R.layout.alert_forgot_pass, 63);
    layoutIds.put(R.layout.dialog_payment_selection, 64);
    layoutIds.put(R.layout.dialog_special_offers, 65);
    layoutIds.put(R.layout.item_offer, 66);
    layoutIds.put(R.layout.item_select_coffee, 67);
    layoutIds.put(R.layout.item_order_type, 68);
    layoutIds.put(R.layout.item_timepicker, 69);
    layoutIds.put(R.layout.alert_coffee_voucher_dialog, 70);
    layoutIds.put(R.layout.frag_menudetails, 71);
    layoutIds.put(R.layout.item_menu, 72);
    layoutIds.put(R.layout.custom_alert_time_picker, 73);
    layoutIds.put(R.layout.frag_myonetouch, 74);
    layoutIds.put(R.layout.item_navigation_menu, 75);
    layoutIds.put(R.layout.frag_confirm_order, 76);
    layoutIds.put(R.layout.item_pricelist, 77);
    layoutIds.put(R.layout.item_delivery_charge_info, 78);
    // Index 79 is the highest in use. A new layout needs index 80 here and a matching case 80 in
    // getDataBinder with its tag string and binding class, or its lookup falls through to the
    // final null return.
    layoutIds.put(R.layout.item_reorder, 79);
  }

  /**
   * Resolves the binding for one root view in three steps: translate layoutId through layoutIds,
   * require a non-null tag, then compare the tag with the one string expected for that index. For
   * example, R.layout.item_category gives index 3, and a view tagged "layout/item_category_0"
   * yields a new CategoryItemBindingImpl, while any other tag throws. A layoutId missing from the
   * table returns null without the tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // get does not throw for an unknown id; it returns 0, which sends such ids past the whole
    // switch to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The table check comes before the tag is read. A view with no tag therefore still gets null
    // for a layout outside the table, and only known layouts demand a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once into a final local, so the null check and the equals comparison in
      // the chosen case all see the same object.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, while a tag that is present but wrong
      // raises IllegalArgumentException below. A caller catching only IllegalArgumentException
      // will not see this one, but catching RuntimeException covers both.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each index the table can produce, 1 through 79, has a case,
      // and each case either returns or throws, so no known layout reaches the null return.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals. A tag that is not a String, or a String
          // that differs in any character including the trailing _0, compares false and leads to
          // the throw rather than to a ClassCastException or NullPointerException.
          if ("layout/item_current_order_0".equals(tag)) {
            // Each case builds a new binding from the component and the view, and this method
            // keeps no reference to it. Two calls with the same view therefore produce two
            // separate instances.
            return new com.lorretia.databinding.CartRowBindingImpl(bindingComponent, view);
          }
          // The message echoes the tag that was received. For example, a view tagged
          // "layout/item_testimonial_0" passed with R.layout.item_current_order yields "The tag
          // for item_current_order is invalid. Received: layout/item_testimonial_0".
          throw new IllegalArgumentException("The tag for item_current_order is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_testimonial_0".equals(tag)) {
            return new com.lorretia.databinding.ReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_testimonial is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_category_0".equals(tag)) {
            return new com.lorretia.databinding.CategoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_voucherlisting_0".equals(tag)) {
            // VoucherBinding2 here and VoucherBinding in case 42 are different classes. The same
            // split appears for ImageGalleryBinding2 and ImageGalleryBinding (cases 15 and 41),
            // CategoryItemBinding2 and CategoryItemBindingImpl (26 and 3), and OptionItemBinding2
            // and OptionItemBinding (67 and 77). Changing a suffix attaches a different class to
            // the layout.
            return new com.lorretia.databinding.VoucherBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_voucherlisting is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/frag_myaccount_0".equals(tag)) {
            return new com.lorretia.databinding.ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_myaccount is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/frag_one_touch_check_out_0".equals(tag)) {
            return new com.lorretia.databinding.CartCheckoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_one_touch_check_out is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/alert_share_voucher_dialog_0".equals(tag)) {
            return new com.lorretia.databinding.AlertShareVoucherDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_share_voucher_dialog is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/loadfacebookdialog_0".equals(tag)) {
            // Case 8 builds WebViewBinding and case 48 builds WebviewBinding. The two names differ
            // only in letter case, so any edit to either branch must keep the exact spelling.
            return new com.lorretia.databinding.WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for loadfacebookdialog is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_fav_0".equals(tag)) {
            // item_fav maps to TestimonialBindingImpl, while item_testimonial in case 2 maps to
            // ReviewBinding. Find a layout's class by its case here, not by matching names.
            return new com.lorretia.databinding.TestimonialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fav is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_select_address_0".equals(tag)) {
            return new com.lorretia.databinding.AddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_address is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/alert_associate_menu_0".equals(tag)) {
            return new com.lorretia.databinding.ConfirmDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_associate_menu is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/alert_dialog_0".equals(tag)) {
            return new com.lorretia.databinding.AlertDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_main_0".equals(tag)) {
            // The class chosen for a case need not resemble its layout name; here activity_main
            // produces VersionDialogBindingImpl. Code that casts the result must use the class in
            // this branch.
            return new com.lorretia.databinding.VersionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_favourites_0".equals(tag)) {
            return new com.lorretia.databinding.SideMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favourites is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new com.lorretia.databinding.ImageGalleryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/new_activity_navigation_0".equals(tag)) {
            return new com.lorretia.databinding.StampCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_navigation is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/header_navigation_0".equals(tag)) {
            return new com.lorretia.databinding.CartHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_navigation is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/custom_dialog_alert_0".equals(tag)) {
            return new com.lorretia.databinding.WebDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog_alert is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/frag_location_details_0".equals(tag)) {
            return new com.lorretia.databinding.StepsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_location_details is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_sticky_testimonial_0".equals(tag)) {
            return new com.lorretia.databinding.YearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticky_testimonial is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/frag_offer_0".equals(tag)) {
            return new com.lorretia.databinding.OffersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_offer is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_cart_confirm_order_0".equals(tag)) {
            return new com.lorretia.databinding.CartItemAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_confirm_order is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_view_stub_locationdetails_0".equals(tag)) {
            // Like every other case, this one accepts only the single tag string ending in _0 for
            // its layout; a view carrying any other tag string reaches the throw.
            return new com.lorretia.databinding.ImportStubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_stub_locationdetails is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new com.lorretia.databinding.AlertDialogTwoButtonBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/select_coffee_dialog_0".equals(tag)) {
            return new com.lorretia.databinding.CoffeeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_coffee_dialog is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_location_selection_0".equals(tag)) {
            return new com.lorretia.databinding.CategoryItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location_selection is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/alert_dialog_third_0".equals(tag)) {
            return new com.lorretia.databinding.AlertDialogThirdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_third is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/alert_add_address_0".equals(tag)) {
            return new com.lorretia.databinding.AlertAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_add_address is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_giftcoffeevoucher_0".equals(tag)) {
            return new com.lorretia.databinding.VoucherItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_giftcoffeevoucher is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_select_location_0".equals(tag)) {
            return new com.lorretia.databinding.ActivitySelectLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_location_0".equals(tag)) {
            return new com.lorretia.databinding.StoreLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_location is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/header_home_0".equals(tag)) {
            return new com.lorretia.databinding.HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/frag_offer_details_0".equals(tag)) {
            return new com.lorretia.databinding.OfferItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_offer_details is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new com.lorretia.databinding.ActivityRegistrationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/custom_alert_choose_time_dialog_0".equals(tag)) {
            return new com.lorretia.databinding.ChooseTimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_choose_time_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/frag_mycarts_0".equals(tag)) {
            // CartBindingImpl2 here and CartBindingImpl in case 76 are separate classes bound to
            // different layouts, frag_mycarts and frag_confirm_order.
            return new com.lorretia.databinding.CartBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_mycarts is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_steps_0".equals(tag)) {
            return new com.lorretia.databinding.StepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_steps is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/header_menu_0".equals(tag)) {
            return new com.lorretia.databinding.HeaderAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_menu is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_orderhistory_0".equals(tag)) {
            return new com.lorretia.databinding.OrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_orderhistory is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_stickyheader_0".equals(tag)) {
            return new com.lorretia.databinding.ItemStickyHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stickyheader is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/dialog_image_fullscreen_0".equals(tag)) {
            return new com.lorretia.databinding.ImageGalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_fullscreen is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/frag_voucherlisting_0".equals(tag)) {
            return new com.lorretia.databinding.VoucherBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_voucherlisting is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/full_screen_map_0".equals(tag)) {
            return new com.lorretia.databinding.LoaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_map is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/frag_order_0".equals(tag)) {
            return new com.lorretia.databinding.OrderTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/test1_0".equals(tag)) {
            return new com.lorretia.databinding.Test1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for test1 is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/frag_category_0".equals(tag)) {
            return new com.lorretia.databinding.ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_category is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/frag_reorder_0".equals(tag)) {
            return new com.lorretia.databinding.OrderDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_reorder is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/frag_payment_0".equals(tag)) {
            // This is WebviewBinding with a lower-case v, distinct from WebViewBinding in case 8,
            // and it serves frag_payment rather than loadfacebookdialog.
            return new com.lorretia.databinding.WebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/frag_gallery_0".equals(tag)) {
            return new com.lorretia.databinding.GalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_gallery is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.lorretia.databinding.LoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/frag_menu_0".equals(tag)) {
            return new com.lorretia.databinding.MenuListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_menu is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/frag_favourites_0".equals(tag)) {
            return new com.lorretia.databinding.FavouriteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_favourites is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/item_notification_0".equals(tag)) {
            // NotificationBinding2 serves item_notification, while case 61 uses
            // NotificationBindingImpl for frag_notification. The two are not interchangeable.
            return new com.lorretia.databinding.NotificationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/frag_location_0".equals(tag)) {
            return new com.lorretia.databinding.LocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_location is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/item_cart_check_out_0".equals(tag)) {
            return new com.lorretia.databinding.CartItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_cart_check_out is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/frag_qr_code_0".equals(tag)) {
            return new com.lorretia.databinding.QrCodeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_qr_code is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/alert_select_address_0".equals(tag)) {
            return new com.lorretia.databinding.AlertSelectAddressBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_select_address is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/sticky_header_order_history_0".equals(tag)) {
            return new com.lorretia.databinding.OrderStatusBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sticky_header_order_history is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/item_rewardpoints_0".equals(tag)) {
            return new com.lorretia.databinding.RewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rewardpoints is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/frag_reserve_table_0".equals(tag)) {
            return new com.lorretia.databinding.ReservationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_reserve_table is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/frag_notification_0".equals(tag)) {
            return new com.lorretia.databinding.NotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_notification is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/frag_about_us_0".equals(tag)) {
            return new com.lorretia.databinding.HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_about_us is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/alert_forgot_pass_0".equals(tag)) {
            return new com.lorretia.databinding.AlertForgotPassBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_forgot_pass is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/dialog_payment_selection_0".equals(tag)) {
            // PaymentBinding belongs to dialog_payment_selection, while case 74 uses
            // PaymentBindingImpl for frag_myonetouch. The similar names do not share a layout.
            return new com.lorretia.databinding.PaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_selection is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/dialog_special_offers_0".equals(tag)) {
            return new com.lorretia.databinding.SpecialOffersBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_special_offers is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/item_offer_0".equals(tag)) {
            return new com.lorretia.databinding.TickMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_offer is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/item_select_coffee_0".equals(tag)) {
            return new com.lorretia.databinding.OptionItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_select_coffee is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/item_order_type_0".equals(tag)) {
            return new com.lorretia.databinding.OrderTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_type is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/item_timepicker_0".equals(tag)) {
            return new com.lorretia.databinding.TimeSetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_timepicker is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/alert_coffee_voucher_dialog_0".equals(tag)) {
            return new com.lorretia.databinding.CoffeeVoucherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for alert_coffee_voucher_dialog is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/frag_menudetails_0".equals(tag)) {
            return new com.lorretia.databinding.ProductDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_menudetails is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/item_menu_0".equals(tag)) {
            return new com.lorretia.databinding.MenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/custom_alert_time_picker_0".equals(tag)) {
            return new com.lorretia.databinding.TimeSlotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_alert_time_picker is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/frag_myonetouch_0".equals(tag)) {
            // See case 64 for the other payment class. Swapping the two would hand a caller a
            // binding built for a different layout's views.
            return new com.lorretia.databinding.PaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_myonetouch is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/item_navigation_menu_0".equals(tag)) {
            return new com.lorretia.databinding.NavMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_navigation_menu is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/frag_confirm_order_0".equals(tag)) {
            return new com.lorretia.databinding.CartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frag_confirm_order is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/item_pricelist_0".equals(tag)) {
            return new com.lorretia.databinding.OptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pricelist is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/item_delivery_charge_info_0".equals(tag)) {
            return new com.lorretia.databinding.ChargesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_charge_info is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/item_reorder_0".equals(tag)) {
            // This is the last case. Its index must match the final put in the static block, and a
            // new layout's case would follow it.
            return new com.lorretia.databinding.OrderHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reorder is invalid. Received: " + tag);
        }
      }
    }
    // This return is reached only when layoutId has no entry in the table, because each of the 79
    // cases returns or throws. Callers must handle null for layouts outside this mapper.
    return null;
  }

  /**
   * Array form of the lookup, which checks only the first view. A null or empty array returns null
   * before the table is consulted. For a known layout it still requires views[0] to carry a tag.
   * No path in this method constructs a binding, so the result is null whenever no exception is
   * thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null-or-empty guard runs first, so indexing views[0] below cannot go out of range.
    // Elements after index 0 are never read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, where 0 means the layout is not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is fetched, and only for a known layout. For an unknown layout,
      // even views[0] is never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that passes the tag check ends here, so this overload returns null for all 79
    // table entries as well as for unknown layouts.
    return null;
  }
}
