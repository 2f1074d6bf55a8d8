/*
 * Drives the app from the location screen through the guest hub into the home screen, then checks
 * menu browsing, item set-up, favourites, the cart and offers against the test server's catalogue.
 * The helpers chain together. hub picks a location row and skips login, and open clicks a hub item
 * and builds the HomeActivity it started. listOnceFilled and awaitItem idle the looper until a
 * list has rows, so no tap lands on an empty or stale list. State is shared through the static
 * Constants.selectedItemIds and the cart and user-details preferences. The @Before resets these,
 * and tests change the live server data before navigating, because each screen loads its data when
 * it opens.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorretia.activity.HomeActivity;
import com.lorretia.activity.LoginActivity;
import com.lorretia.fragments.CartFragment;
import com.lorretia.fragments.CategoryFragment;
import com.lorretia.fragments.ConfirmOrderFragment;
import com.lorretia.fragments.MenuDetailFragment;
import com.lorretia.fragments.MenuFragment2;
import com.lorretia.fragments.OfferDetailsFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.server.RestaurantServer;
import com.lorretia.util.AppUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J12-J17, J21: the menu, an item, favourites, the cart and offers, from the app's start. */
public class MenuJobsTest extends AppTest {

    /**
     * Runs before each test so that every test starts as a guest with nothing in the cart and no
     * category trail.
     */
    @Before
    public void startAsGuestWithAnEmptyCart() {
        // selectedItemIds is static and would otherwise carry a previous test's category trail
        // into the breadcrumb assertions.
        Constants.selectedItemIds = new ArrayList<>();
        // The empty string is also what tests compare the raw preference to when nothing may have
        // been saved.
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
        // Blank user details leave the app without a logged-in user until a test calls remember.
        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, "");
    }

    /** From the launcher through a location (by row) and the guest button to the hub. */
    private static Activity hub(int locationRow) throws Exception {
        // Starts at the location list, which must be showing before a row can be clicked.
        Activity select = locationScreen();
        ListView locations = select.findViewById(R.id.locationList);
        // Passes the row's child view, its position and an id of 0, which is how a ListView row
        // selection is raised.
        locations.performItemClick(locations.getChildAt(locationRow), locationRow, 0);
        // btnSkip continues without logging in, and follow then builds whatever activity that
        // click started.
        click(select.findViewById(R.id.btnSkip));
        return follow(select);
    }

    /** Opens a hub item and idles until the home screen shows its first fragment. */
    private static HomeActivity open(Activity hub, int itemId) throws Exception {
        // The hub starts the home screen by an intent, so follow is needed to build and show it.
        click(hub.findViewById(itemId));
        HomeActivity home = (HomeActivity) follow(hub);
        // Fragments are attached after the activity is set up, so callers would otherwise read
        // views that are not there yet.
        idleUntil(() -> home.visibleFragment() != null);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.visibleFragment();
    }

    /**
     * Waits for a list with this id to be visible and hold at least one child, then looks it up
     * again.
     */
    private static RecyclerView listOnceFilled(Activity home, int id) throws InterruptedException {
        idleUntil(() -> {
            // The view is looked up inside the loop because a fragment swap leaves a new
            // RecyclerView under the same id.
            RecyclerView list = home.findViewById(id);
            return list != null && list.getVisibility() == View.VISIBLE && list.getChildCount() > 0;
        });
        return home.findViewById(id);
    }

    /** From the category list into a category (by row); returns its item list. */
    private static RecyclerView items(HomeActivity home, int categoryRow) throws Exception {
        // Tapping a row with no subcategories leads straight to MenuFragment2, whose list is then
        // awaited.
        tap(listOnceFilled(home, R.id.listCategory), categoryRow);
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        return listOnceFilled(home, R.id.listMenu);
    }

    /** Opens an item of a list of items by clicking its name. */
    private static void item(HomeActivity home, RecyclerView items, int row) throws Exception {
        // The holder at the row's adapter position must already be bound, which listOnceFilled
        // ensures for the first rows.
        click(items.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemView));
        awaitItem(home);
    }

    /**
     * An item page counts as ready only when its price list has rows, because the price and total
     * assertions read them.
     */
    private static void awaitItem(HomeActivity home) throws InterruptedException {
        idleUntil(() -> shown(home) instanceof MenuDetailFragment && home.findViewById(R.id.listPriceList) != null
                && ((RecyclerView) home.findViewById(R.id.listPriceList)).getChildCount() > 0);
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static String dialogText() {
        // Collects every text in the shown dialog and prints the list, for example "[Our specials
        // may contain nuts., Cancel, OK]".
        return texts(shownDialog().getWindow().getDecorView()).toString();
    }

    private static List<CartModel> cart() {
        // The cart is stored as a JSON list of CartModel under cartKey. Callers use this only
        // after an add, and otherwise compare the raw string to "".
        return new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""),
                new TypeToken<List<CartModel>>() { }.getType());
    }

    /** The server's live catalogue list under the key (categories, favourites). */
    private JsonArray live(String key) throws Exception {
        // Reaches the server's live data object through reflection, so arrays taken from it are
        // the ones the server serves next.
        Method data = RestaurantServer.class.getDeclaredMethod("data");
        data.setAccessible(true);
        // Edits to the returned array, such as removals, change what the app loads the next time a
        // screen asks.
        return ((JsonObject) data.invoke(server)).getAsJsonArray(key);
    }

    /** Hub → menu → Mains → Burgers → Classic Burger (associate item Fries). */
    private static HomeActivity classicBurger() throws Exception {
        // Mains is category row 1. Opening it shows its subcategories in a new list under the same
        // id.
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        tap(listOnceFilled(home, R.id.listCategory), 1);
        // Waits for the text Burgers, because the old top-level list keeps the same id until the
        // new fragment replaces it.
        idleUntil(() -> home.findViewById(R.id.listCategory) != null && texts(home.findViewById(R.id.listCategory)).contains("Burgers"));
        // Burgers is now row 0, and the first item in it is opened.
        tap(listOnceFilled(home, R.id.listCategory), 0);
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        item(home, listOnceFilled(home, R.id.listMenu), 0);
        return home;
    }

    @Test
    public void anItemWithNoPricesStillOffersItsAssociateItem() throws Exception {
        // The third menu item loses its PriceList before any screen loads it, so only the
        // associate row should remain.
        server.data().getAsJsonArray("menuItems").get(2).getAsJsonObject().remove("PriceList");
        HomeActivity home = classicBurger();
        assertEquals(Arrays.asList("Add fries"), texts(home.findViewById(R.id.listPriceList)));
    }

    /** Hub → menu → Breakfast → Full Breakfast (sizes Regular/Large; Eggs compulsory; Extras at most 2). */
    private static HomeActivity fullBreakfast() throws Exception {
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        // Breakfast is category row 0, and its row 0 item is opened.
        item(home, items(home, 0), 0);
        // Also waits for the option list, because option taps and totals depend on its rows.
        listOnceFilled(home, R.id.listOptionList);
        return home;
    }

    // J12

    @Test
    public void browseCategoriesIntoSubcategoriesAndItems() throws Exception {
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        RecyclerView list = listOnceFilled(home, R.id.listCategory);
        // The top-level rows come in the server's order, and each test taps them by position.
        assertEquals(Arrays.asList("Breakfast", "Mains", "Chef's Specials", "Drinks", "Desserts"), texts(list));
        tap(list, 1);
        // Compares against the old list instance, so the wait ends only once the subcategory
        // fragment has its own list.
        idleUntil(() -> shown(home) instanceof CategoryFragment && home.findViewById(R.id.listCategory) != list);
        RecyclerView subs = listOnceFilled(home, R.id.listCategory);
        assertEquals(Arrays.asList("Burgers", "Pizzas"), texts(subs));
        tap(subs, 0);
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        RecyclerView items = listOnceFilled(home, R.id.listMenu);
        assertEquals(Arrays.asList("Classic Burger", "Fries"), texts(items));
        // Each category step pushes its id onto selectedItemIds, so two levels deep gives two ids.
        assertEquals(Arrays.asList(2, 21), Constants.selectedItemIds);
        home.onBackPressed();
        idleUntil(() -> shown(home) instanceof CategoryFragment);
        // Going back pops the last id off the trail, leaving only the parent category's id.
        assertEquals(Arrays.asList(2), Constants.selectedItemIds);
    }

    @Test
    public void importantMessageComesFirstAndCancelStays() throws Exception {
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        RecyclerView list = listOnceFilled(home, R.id.listCategory);
        // Row 2 carries an important message, which is shown before anything opens.
        tap(list, 2);
        idleUntil(() -> shownDialog() != null);
        assertEquals("[Our specials may contain nuts., Cancel, OK]", dialogText());
        click(shownDialog().findViewById(R.id.btnCancel));
        // Cancel closes the dialog and pushes no category id.
        assertNull(shownDialog());
        assertTrue(shown(home) instanceof CategoryFragment);
        assertTrue(Constants.selectedItemIds.isEmpty());
        tap(list, 2);
        idleUntil(() -> shownDialog() != null);
        // After OK the category opens as usual, showing its single item.
        click(shownDialog().findViewById(R.id.btnOk));
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        assertEquals(Arrays.asList("Chef's Curry"), texts(listOnceFilled(home, R.id.listMenu)));
    }

    @Test
    public void aCategoryWithoutItemsSaysSo() throws Exception {
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        // Row 4 has no items, so the item screen shows its not-found text instead of a list.
        tap(listOnceFilled(home, R.id.listCategory), 4);
        idleUntil(() -> shown(home) instanceof MenuFragment2 && home.findViewById(R.id.txtNoRecord).isShown());
        assertEquals(AppUtils.getLocalizedString(home, R.string.items_not_found), text(home, R.id.txtNoRecord));
    }

    @Test
    public void aMenuWithoutCategoriesSaysSo() throws Exception {
        JsonArray categories = live("categories");
        // Empties the live array in place so the server still holds the same reference; replacing
        // it would not reach the server.
        while (categories.size() > 0) {
            categories.remove(0);
        }
        HomeActivity home = open(hub(0), R.id.LayNavigation);
        idleUntil(() -> home.findViewById(R.id.txtNoRecord).isShown());
        assertEquals(AppUtils.getLocalizedString(home, R.string.cat_not_found), text(home, R.id.txtNoRecord));
    }

    // J13, J14

    @Test
    public void configureAnItemAddItAndViewTheCart() throws Exception {
        HomeActivity home = fullBreakfast();
        assertEquals("Full Breakfast", text(home, R.id.txtMenuName));
        // Texts across the price rows come as name then price, so row 1 is the Large size.
        assertEquals(Arrays.asList("Regular", "£6.50", "Large", "£8.50"), texts(home.findViewById(R.id.listPriceList)));
        assertEquals("£6.50", text(home, R.id.txtTotalPrice));
        tap(home.findViewById(R.id.listPriceList), 1);
        // Choosing Large moves the total from £6.50 to £8.50.
        idleUntil(() -> text(home, R.id.txtTotalPrice).equals("£8.50"));
        tap(home.findViewById(R.id.listOptionList), 2);
        // The option at row 2 adds £1.00, which gives £9.50.
        idleUntil(() -> text(home, R.id.txtTotalPrice).equals("£9.50"));
        home.findViewById(R.id.imgPlus).performClick();
        // Quantity 2 doubles the unit total: 2 × £9.50 = £19.00.
        assertEquals("£19.00", text(home, R.id.txtTotalPrice));
        click(home.findViewById(R.id.btnAddToCart));
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.items_added_to_cart)));
        // One line holds quantity 2 rather than two separate lines.
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).getQuantity());
        // The stored price type is the id of the chosen Large row.
        assertEquals(1002, cart().get(0).getSelectedPriceListTypeId());
        // Yes in the added dialog goes to the cart.
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        assertEquals(Arrays.asList("Full Breakfast", "Eggs", "Fried", "Extras", "Bacon", "Large £9.50 X 2"),
                texts(listOnceFilled(home, R.id.listCart)));
    }

    @Test
    public void quantityStopsAtOneAndZeroIsRefused() throws Exception {
        HomeActivity home = fullBreakfast();
        // Plus takes the quantity to 2, and two minus clicks try to take it to 0.
        home.findViewById(R.id.imgPlus).performClick();
        click(home.findViewById(R.id.imgMinus));
        click(home.findViewById(R.id.imgMinus));
        // Minus stops at 1, so the total returns to the single price of £6.50.
        assertEquals("1", text(home, R.id.edtQuantity));
        assertEquals("£6.50", text(home, R.id.txtTotalPrice));
        EditText quantity = home.findViewById(R.id.edtQuantity);
        // The field needs focus so that the typed 0 goes through the quantity text watcher, which
        // recomputes the total.
        quantity.requestFocus();
        quantity.setText("0");
        assertEquals("£0.00", text(home, R.id.txtTotalPrice));
        click(home.findViewById(R.id.btnAddToCart));
        // Adding with quantity 0 is refused with a message, and nothing is written to the cart
        // preference.
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.insert_qty_msg)));
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""));
    }

    @Test
    public void optionGroupRulesShowTheirMessages() throws Exception {
        HomeActivity home = fullBreakfast();
        RecyclerView options = home.findViewById(R.id.listOptionList);
        // Tapping row 1 twice selects it and then clears it again.
        tap(options, 1);
        tap(options, 1);
        click(home.findViewById(R.id.btnAddToCart));
        // Adding with no choice in the compulsory group names that group in the refusal.
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.select_atleast_one) + " Eggs"));
        click(shownDialog().findViewById(R.id.btnOk));
        tap(options, 0);
        // Choosing a third extra goes past the group's limit of 2, and the warning appears as soon
        // as it is tapped.
        tap(options, 2);
        tap(options, 3);
        tap(options, 4);
        idleUntil(() -> shownDialog() != null);
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.select_max) + " 2 from Extras"));
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals("£8.00", text(home, R.id.txtTotalPrice));
        // Neither rule violation saves anything to the cart.
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""));
    }

    @Test
    public void sameChoicesAddUpAddMoreGoesBackAndEditingReplaces() throws Exception {
        HomeActivity home = fullBreakfast();
        click(home.findViewById(R.id.btnAddToCart));
        // No closes the dialog and returns to the item list.
        click(shownDialog().findViewById(R.id.btnNo));
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        item(home, listOnceFilled(home, R.id.listMenu), 0);
        listOnceFilled(home, R.id.listOptionList);
        click(home.findViewById(R.id.btnAddToCart));
        // Adding the same item with the same choices again reports an update, and quantities are
        // summed on one line.
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.items_updated_to_cart)));
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).getQuantity());

        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        RecyclerView lines = listOnceFilled(home, R.id.listCart);
        // Tapping a cart line reopens its item page with the line's saved quantity and choices.
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layCartMain));
        awaitItem(home);
        listOnceFilled(home, R.id.listOptionList);
        assertEquals("2", text(home, R.id.edtQuantity));
        // Changing an option and lowering the quantity to 1 edits this line.
        tap(home.findViewById(R.id.listOptionList), 3);
        click(home.findViewById(R.id.imgMinus));
        click(home.findViewById(R.id.btnAddToCart));
        // Saving after editing replaces the line instead of adding a second one.
        assertEquals(1, cart().size());
        assertEquals(1, cart().get(0).getQuantity());
        // The stored id sequence reflects the edited choices.
        assertEquals(Arrays.asList(101, 1001, 2001, 31, 1001, 2004, 32, 1001),
                Arrays.asList(cart().get(0).getBroughtIDs()));
    }

    @Test
    public void associateItemImageAndMenuPage() throws Exception {
        HomeActivity home = classicBurger();
        // The item image opens in a dialog that has its own close button.
        click(home.findViewById(R.id.imgMenu));
        Dialog image = ShadowDialog.getLatestDialog();
        assertTrue(image.isShowing());
        assertNotNull(image.findViewById(R.id.imgMenu));
        click(image.findViewById(R.id.imgClose));
        assertFalse(image.isShowing());
        // The associate item appears as an extra row after the sizes.
        assertEquals(Arrays.asList("Single", "£7.00", "Double", "£9.50", "Add fries"), texts(home.findViewById(R.id.listPriceList)));
        // Tapping the associate row, row 2, asks before opening that item.
        tap(home.findViewById(R.id.listPriceList), 2);
        idleUntil(() -> shownDialog() != null);
        assertTrue(dialogText().contains("Add fries"));
        click(shownDialog().findViewById(R.id.btnYes));
        // Yes opens the associate item's own detail page, and Back returns to the original item.
        idleUntil(() -> shown(home) instanceof MenuDetailFragment && "Fries".equals(text(home, R.id.txtMenuName)));
        home.onBackPressed();
        idleUntil(() -> "Classic Burger".equals(text(home, R.id.txtMenuName)));


        // Four presses of Back go from the item page to the item list, then to the subcategory
        // list and the top-level list.
        home.onBackPressed();
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        home.onBackPressed();
        home.onBackPressed();
        idleUntil(() -> shown(home) instanceof CategoryFragment && texts(home.findViewById(R.id.listCategory)).contains("Breakfast"));
        // Breakfast row 1 is an item with a menu page, so its view-menu button is visible.
        item(home, items(home, 0), 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnTapViewmenu).getVisibility());
        click(home.findViewById(R.id.btnTapViewmenu));
        // The page opens in a dialog's WebView, and the shadow records the last URL it loaded.
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        assertEquals("https://lorretia.example/menus/porridge.html", shadowOf(page).getLastLoadedUrl());
    }

    // J15, J16

    private static int heart(Activity home) {
        // Returns the resource id that the like icon's drawable was created from, which tells
        // filled from unfilled.
        return shadowOf(((ImageView) home.findViewById(R.id.imgLike)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loggedInHeartTogglesTheFavouriteOnTheServer() throws Exception {
        // A logged-in user makes the heart call the server instead of asking for a login.
        remember(501);
        HomeActivity home = fullBreakfast();
        // The live favourites array starts with 2 entries, so a like appends a third.
        JsonArray favourites = live("favourites");
        click(home.findViewById(R.id.imgLike));
        // Liking adds an entry for this item at the end.
        idleUntil(() -> favourites.size() == 3);
        assertEquals(101, favourites.get(2).getAsJsonObject().get("menuitemId").getAsInt());
        idleUntil(() -> heart(home) == R.drawable.vector_like_filled);
        click(home.findViewById(R.id.imgLike));
        idleUntil(() -> heart(home) == R.drawable.vector_like_unfilled);
        // Unliking removes it again, leaving 2.
        assertEquals(2, favourites.size());
        home.onBackPressed();
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        item(home, listOnceFilled(home, R.id.listMenu), 0);
        // The state is read again when the item is reopened, so the heart stays unfilled.
        assertEquals(R.drawable.vector_like_unfilled, heart(home));
        click(home.findViewById(R.id.imgLike));
        idleUntil(() -> favourites.size() == 3);
        idleUntil(() -> heart(home) == R.drawable.vector_like_filled);
    }

    @Test
    public void guestHeartAsksToLogIn() throws Exception {
        HomeActivity home = fullBreakfast();
        click(home.findViewById(R.id.imgLike));
        // A guest gets a login prompt, and the favourites on the server are not touched.
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.login_to_like)));
        click(shownDialog().findViewById(R.id.btnYes));
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The extra tells the login screen that it was opened from a like.
        assertTrue(login.getBooleanExtra("like_Page", false));
        assertEquals(2, live("favourites").size());
    }

    @Test
    public void favouritesListDeleteInEditModeAndOpen() throws Exception {
        remember(501);
        HomeActivity home = open(hub(0), R.id.layNavItem2);
        RecyclerView list = listOnceFilled(home, R.id.listFavourite);
        assertTrue(texts(list).containsAll(Arrays.asList("Margherita", "Latte")));
        // Outside edit mode the delete icon changes nothing on the server.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        assertEquals(2, live("favourites").size());
        // layEdit switches the list into edit mode, after which delete removes the favourite from
        // both the list and the server.
        click(home.findViewById(R.id.layEdit));
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, live("favourites").size());
        // Opening the remaining favourite leads to its item page.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layContent));
        awaitItem(home);
        assertEquals("Latte", text(home, R.id.txtMenuName));
    }

    @Test
    public void aFavouriteTakenOffTheMenuShowsTheServersMessage() throws Exception {
        remember(501);
        HomeActivity home = open(hub(0), R.id.layNavItem2);
        RecyclerView list = listOnceFilled(home, R.id.listFavourite);
        // The item is removed from the menu after the favourites list has loaded, so the tap
        // reaches a missing item.
        live("menuItems").remove(7);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layContent));
        idleUntil(() -> shownDialog() != null);
        assertTrue(dialogText().contains("This item is no longer on the menu."));
    }

    @Test
    public void noFavouritesShowsItsMessage() throws Exception {
        // This user has no favourites, so the list shows its no-record text.
        remember(502);
        HomeActivity home = open(hub(0), R.id.layNavItem2);
        idleUntil(() -> home.findViewById(R.id.txtNoRecord) != null && home.findViewById(R.id.txtNoRecord).isShown());
        assertEquals(AppUtils.getLocalizedString(home, R.string.no_record_fav), text(home, R.id.txtNoRecord));
    }

    // J17

    @Test
    public void removingALineAsksFirstAndAnEmptyCartSaysSo() throws Exception {
        HomeActivity home = fullBreakfast();
        click(home.findViewById(R.id.btnAddToCart));
        click(shownDialog().findViewById(R.id.btnNo));
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        // Row 1 in Breakfast is the porridge, which is added as a second cart line.
        item(home, listOnceFilled(home, R.id.listMenu), 1);
        click(home.findViewById(R.id.btnAddToCart));
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        RecyclerView lines = listOnceFilled(home, R.id.listCart);
        // In the cart, the line's imgPlus acts as the remove button and asks for confirmation
        // first.
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlus));
        assertTrue(dialogText().contains(AppUtils.getLocalizedString(home, R.string.current_order_confirm_delete)));
        click(shownDialog().findViewById(R.id.btnCancel));
        // Cancel keeps both lines.
        assertEquals(2, cart().size());
        click(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPlus));
        click(shownDialog().findViewById(R.id.btnOk));
        // OK removes the line and saves the cart with one line left.
        assertEquals(1, cart().size());
        // The breakfast's row now shows the porridge, which has no options and so no divider.
        View porridge = lines.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(porridge).contains("Porridge"));
        // The same holder is rebound to the remaining line, so its divider must follow that line's
        // own options.
        assertEquals(View.GONE, porridge.findViewById(R.id.viewbottom).getVisibility());
        click(porridge.findViewById(R.id.imgPlus));
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals(0, cart().size());
        // Removing the last line shows the empty-cart text and hides Place order.
        assertEquals(AppUtils.getLocalizedString(home, R.string.cart_empty), text(home, R.id.txtNoRecord));
        assertEquals(View.GONE, home.findViewById(R.id.btnPlaceOrder).getVisibility());
    }

    @Test
    public void placeOrderOpensLoginForAGuestAndTheCheckoutWhenLoggedIn() throws Exception {
        HomeActivity home = fullBreakfast();
        click(home.findViewById(R.id.btnAddToCart));
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        click(home.findViewById(R.id.btnPlaceOrder));
        // A guest is sent to login with from_cart set, so that login can come back to the order.
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("from_cart", false));

        // Once a user is remembered, the same button goes on to the confirm-order screen.
        remember(501);
        click(home.findViewById(R.id.btnPlaceOrder));
        idleUntil(() -> shown(home) instanceof ConfirmOrderFragment);
        assertTrue(shown(home) instanceof ConfirmOrderFragment);
    }

    // J21

    @Test
    public void offersListOpenDetailsAndAnOfferItem() throws Exception {
        HomeActivity home = open(hub(0), R.id.layNavItem4);
        ListView list = home.findViewById(R.id.offerListView);
        idleUntil(() -> list.isShown() && list.getChildCount() > 0);
        // The list mixes offers with offered items, in the server's order.
        assertEquals(Arrays.asList("Breakfast deal", "Pizza night", "Full Breakfast", "Latte", "Margherita"), texts(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        idleUntil(() -> shown(home) instanceof OfferDetailsFragment);
        // Row 0 opens the offer's details with its description.
        assertEquals("A latte free with any large breakfast", text(home, R.id.txtOfferDesc));
        home.onBackPressed();
        idleUntil(() -> shown(home) instanceof com.lorretia.fragments.OffersFragment);
        // After Back the offers fragment builds a new list, so it is looked up again.
        ListView again = home.findViewById(R.id.offerListView);
        idleUntil(() -> again.getChildCount() > 0);
        // Row 3 is an item, and it opens that item's page.
        again.performItemClick(again.getChildAt(3), 3, 0);
        awaitItem(home);
        assertEquals("Latte", text(home, R.id.txtMenuName));
    }

    @Test
    public void noOffersAtALocationShowsItsMessage() throws Exception {
        // Location row 1 has no offers.
        HomeActivity home = open(hub(1), R.id.layNavItem4);
        idleUntil(() -> home.findViewById(R.id.txtNoRecord) != null && home.findViewById(R.id.txtNoRecord).isShown());
        // The message's %d is filled with the location's name, not a number.
        assertEquals(AppUtils.getLocalizedString(home, R.string.offer_not_available).replace("%d", "Market Square"),
                text(home, R.id.txtNoRecord));
    }
}
