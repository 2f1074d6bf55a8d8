package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.lorretia.activity.HomeActivity;
import com.lorretia.fragments.CategoryFragment;
import com.lorretia.fragments.MenuFragment2;
import com.lorretia.fragments.MenuDetailFragment;
import com.lorretia.fragments.CartFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import android.widget.TextView;
import java.util.List;

import org.junit.Test;

/** J12-J17, J21: the menu, an item, favourites, the cart and offers, from the app's start. */
public class MenuJobsTest extends AppTest {

    /** From the launcher through the first location and the guest button to the hub. */
    private static Activity hub() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        ListView locations = select.findViewById(R.id.locationList);
        idleUntil(() -> locations.getAdapter() != null && locations.getAdapter().getCount() > 0);
        locations.performItemClick(locations.getChildAt(0), 0, 0);
        click(select.findViewById(R.id.btnSkip));
        return follow(select);
    }

    /** Opens a hub item and idles until the home screen's first fragment has its view. */
    private static HomeActivity open(Activity hub, int itemId) throws Exception {
        click(hub.findViewById(itemId));
        HomeActivity home = (HomeActivity) follow(hub);
        idleUntil(() -> home.visibleFragment() != null);
        return home;
    }

    private static Fragment shown(FragmentActivity home) {
        return ((HomeActivity) home).visibleFragment();
    }

    /** Taps a row of a list the way a finger does (down and up on it). */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = (row.getLeft() + row.getRight()) / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static RecyclerView listOnceFilled(Activity home, int id) throws InterruptedException {
        idleUntil(() -> {
            RecyclerView list = home.findViewById(id);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return home.findViewById(id);
    }


    /** From the hub into a category (by row) and its first level of items; returns the item list. */
    private static RecyclerView items(HomeActivity home, int categoryRow) throws Exception {
        RecyclerView list = listOnceFilled(home, R.id.listCategory);
        tapRow(list, categoryRow);
        idleUntil(() -> shown(home) instanceof MenuFragment2 || shownDialog() != null);
        return listOnceFilled(home, R.id.listMenu);
    }

    /** Opens an item of a list of items by clicking its name. */
    private static MenuDetailFragment item(HomeActivity home, RecyclerView items, int row) throws Exception {
        click(items.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemView));
        idleUntil(() -> shown(home) instanceof MenuDetailFragment
                && ((RecyclerView) home.findViewById(R.id.listPriceList)).getChildCount() > 0);
        return (MenuDetailFragment) shown(home);
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static List<CartModel> cart() {
        return new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""),
                new TypeToken<List<CartModel>>() { }.getType());
    }

    @Test
    public void browseCategoriesIntoSubcategoriesAndItems() throws Exception {
        HomeActivity home = open(hub(), R.id.LayNavigation);
        RecyclerView list = listOnceFilled(home, R.id.listCategory);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("Breakfast", "Mains", "Chef's Specials", "Drinks")));
        tapRow(list, 1);
        idleUntil(() -> shown(home) instanceof CategoryFragment && home.findViewById(R.id.listCategory) != list);
        RecyclerView subs = listOnceFilled(home, R.id.listCategory);
        assertEquals(java.util.Arrays.asList("Burgers", "Pizzas"), texts(subs));
        tapRow(subs, 0);
        idleUntil(() -> shown(home) instanceof MenuFragment2);
        RecyclerView items = listOnceFilled(home, R.id.listMenu);
        assertTrue(texts(items).containsAll(java.util.Arrays.asList("Classic Burger", "Fries")));
        assertEquals(java.util.Arrays.asList(2, 21), Constants.selectedItemIds);
    }

    @Test
    public void configureAnItemAddItAndViewTheCart() throws Exception {
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
        HomeActivity home = open(hub(), R.id.LayNavigation);
        item(home, items(home, 0), 0);
        assertEquals("Full Breakfast", text(home, R.id.txtMenuName));
        RecyclerView options = listOnceFilled(home, R.id.listOptionList);
        assertEquals("£6.50", text(home, R.id.txtTotalPrice));
        tapRow((RecyclerView) home.findViewById(R.id.listPriceList), 1);
        idleUntil(() -> text(home, R.id.txtTotalPrice).equals("£8.50"));
        tapRow(options, 2);
        idleUntil(() -> text(home, R.id.txtTotalPrice).equals("£9.50"));
        home.findViewById(R.id.imgPlus).performClick();
        assertEquals("£19.00", text(home, R.id.txtTotalPrice));
        click(home.findViewById(R.id.btnAddToCart));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("The items have been added to your cart."));
        assertEquals(1, cart().size());
        assertEquals(2, cart().get(0).getQuantity());
        assertEquals(1002, cart().get(0).getSelectedPriceListTypeId());
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        RecyclerView lines = listOnceFilled(home, R.id.listCart);
        assertEquals(java.util.Arrays.asList("Full Breakfast", "Eggs", "Fried", "Extras", "Bacon", "Large £9.50 X 2"), texts(lines));
    }
}
