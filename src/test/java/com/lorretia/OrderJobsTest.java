/*
 * Tests order history, order details and reorder, the notification inbox and push delivery,
 * starting from the launcher or a logged-in hub. Helpers open HomeActivity from a hub item and
 * then wait until a list adapter holds the expected number of rows before reading row texts. Push
 * tests build a RemoteMessage from a Bundle and hand it to a newly created
 * MyFirebaseMessagingService. Whether a push shows a pop-up or a notification depends on
 * ActivityLifecycleTracker's count of started screens, which the @Before sets to zero through
 * reflection. The cart is read back from its preference as id@location x quantity strings.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lorretia.activity.HomeActivity;
import com.lorretia.activity.LocationSelectionActivity;
import com.lorretia.activity.MainActivity;
import com.lorretia.activity.PopUpActivity;
import com.lorretia.firebase.MyFirebaseMessagingService;
import com.lorretia.fragments.CartFragment;
import com.lorretia.fragments.NotificationFragment;
import com.lorretia.fragments.OrderHistoryFragment;
import com.lorretia.fragments.ReOrderFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CartModel;
import com.lorretia.models.CheckVersionModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J19 order history, J20 order details and reorder, J25 notification inbox, J26 push messages. */
public class OrderJobsTest extends AppTest {

    @Before
    public void noScreenStarted() throws Exception {
        // The tracker's count of started screens outlives a test; each test starts with none.
        Field started = ActivityLifecycleTracker.class.getDeclaredField("startedCount");
        // The field is private and static, so it is made accessible and then set with a null
        // instance.
        started.setAccessible(true);
        started.setInt(null, 0);
        // Clears the saved device token so that the token test sees only the tokens it sends.
        PrefsHelper.getInstance().putString("deviceToken", "");
    }

    /** From the launcher: the first location, Browse as guest, the hub. */
    private static Activity guestHub() throws Exception {
        // Blank user details make the hub open as a guest.
        PrefsHelper.getInstance().putString(PrefsHelper.userDetailsKey, "");
        Activity locations = locationScreen();
        // Selects the first location through the shadow's item click.
        shadowOf((ListView) locations.findViewById(R.id.locationList)).performItemClick(0);
        click(locations.findViewById(R.id.btnSkip));
        // follow builds the hub activity that the skip button started.
        Activity hub = follow(locations);
        return hub;
    }

    /** The hub's item opening its screen in the host. */
    private static HomeActivity open(Activity hub, int item) throws Exception {
        click(hub.findViewById(item));
        HomeActivity home = (HomeActivity) follow(hub);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.visibleFragment();
    }

    /** The texts of each row of a list, one line a row. */
    private static List<String> rows(RecyclerView list) {
        // Joins each attached row's texts with "|". Rows not laid out are missed, which is why
        // tests scroll to a position before reading.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }

    private static void waitForRows(HomeActivity home, int id, int count) throws InterruptedException {
        // Waits on the adapter's item count rather than on child views, because a page can arrive
        // before it is laid out.
        idleUntil(() -> home.findViewById(id) != null && ((RecyclerView) home.findViewById(id)).getAdapter() != null
                && ((RecyclerView) home.findViewById(id)).getAdapter().getItemCount() == count);
        // settle then gives the list time to bind the new rows.
        settle();
    }

    /** From the hub's order history: the tab, then the order in the given row. */
    private static HomeActivity orderDetails(Activity hub, int tab, int rows, int row) throws Exception {
        HomeActivity home = open(hub, R.id.layNavItem1);
        // Order history opens on a tab holding one order.
        waitForRows(home, R.id.listCart, 1);
        click(home.findViewById(tab));
        // Waits for the chosen tab's row count before tapping, so the tap does not land on the
        // previous tab's list.
        waitForRows(home, R.id.listCart, rows);
        tap(home.findViewById(R.id.listCart), row);
        idleUntil(() -> shown(home) instanceof ReOrderFragment);
        return home;
    }

    /** Re-order, until the app asks or tells something. */
    private static String reorder(HomeActivity home) throws InterruptedException {
        click(home.findViewById(R.id.btnReOrder));
        idleUntil(() -> shownDialog() != null);
        // Returns every text in the dialog joined by "|", with the buttons last, for example
        // "…|OK|View order".
        return String.join("|", texts(shownDialog().getWindow().getDecorView()));
    }

    /** The cart lines: item id, location and quantity each. */
    private static List<String> cart() {
        List<CartModel> lines = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""),
                new TypeToken<List<CartModel>>() { }.getType());
        List<String> out = new ArrayList<>();
        // An empty preference gives Gson no list, which is treated here as an empty cart.
        for (CartModel line : lines == null ? new ArrayList<CartModel>() : lines) {
            // Each line is written as item id, then location id, then quantity, for example
            // "101@11x2".
            out.add(line.getMenuitemId() + "@" + line.getLocationId() + "x" + line.getQuantity());
        }
        return out;
    }

    private static MyFirebaseMessagingService pushService() {
        // Each call creates a new service, so deliveries share only what the app stores elsewhere.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A message as the push service hands it over: a notification part, or data alone. */
    private static RemoteMessage push(String body, String... data) {
        // The body entries are the notification keys the Firebase library reads. Without them the
        // message carries data only.
        Bundle bundle = new Bundle();
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        // The varargs alternate key and value, so an odd count would read past the end of the
        // array.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** Lets the main looper and the web service calls run for a moment. */
    private static void settle() throws InterruptedException {
        // Idles the looper on wall-clock time for 600 ms, because the web calls finish on their
        // own schedule.
        long end = System.currentTimeMillis() + 600;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    /** Hands the message to the service as the push service's broadcast does. */
    private static void deliver(RemoteMessage message) {
        // Wraps the message in a RECEIVE intent so that the service dispatches it the same way a
        // real broadcast does.
        pushService().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message.toIntent()));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushInTheForegroundShowsThePopUpAndOkClosesIt() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        assertTrue(select instanceof LocationSelectionActivity);
        settle();
        // Clears earlier starts so that the next started activity can only come from the push.
        shadowOf(app()).clearNextStartedActivities();

        deliver(push("Your order LK907 is ready."));
        // In the foreground a notification body starts PopUpActivity instead of posting a system
        // notification.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PopUpActivity.class.getName(), next.getComponent().getClassName());
        Activity popUp = Robolectric.buildActivity(PopUpActivity.class, next).setup().get();
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("Your order LK907 is ready."));
        click(shownDialog().findViewById(R.id.btnOk));
        // OK finishes the pop-up activity and closes its dialog.
        assertTrue(popUp.isFinishing());
        assertNull(shownDialog());
        assertEquals(0, shadowOf(notifications()).size());

        // A data-only message with a message and a type also opens the pop-up, passing both as
        // extras.
        deliver(push(null, "message", "Table 4 is free.", "notificationType", "6"));
        next = shadowOf(app()).getNextStartedActivity();
        assertEquals("Table 4 is free.", next.getStringExtra("notification_msg"));
        assertEquals(6, next.getIntExtra("notification_type", 0));
    }

    @Test
    public void pushInTheBackgroundNotifiesAndItsTapOpensTheMessageOverTheLocations() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        // Stopping both screens brings the started count back to zero, so the app counts as being
        // in the background.
        start.pause().stop().destroy();
        Robolectric.buildActivity(LocationSelectionActivity.class, shadowOf(app()).getNextStartedActivity()).setup().pause().stop();
        assertTrue(!ActivityLifecycleTracker.isInForeground());
        shadowOf(app()).clearNextStartedActivities();

        deliver(push(null, "message", "Your order LK907 is ready."));
        // In the background no activity is started, and a system notification is posted instead.
        assertNull(shadowOf(app()).getNextStartedActivity());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Your order LK907 is ready.", shadowOf(shown).getContentText().toString());
        // Tapping the notification relaunches MainActivity, which passes the message on to the
        // location screen's dialog.
        Intent tapped = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        assertTrue(select instanceof LocationSelectionActivity);
        idleUntil(() -> shownDialog() != null);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("Your order LK907 is ready."));
    }

    @Test
    public void dataWithoutATextShowsNothing() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        shadowOf(app()).clearNextStartedActivities();
        // A data message with no message text, and a notification with an empty body, start
        // nothing and post nothing.
        deliver(push(null, "notificationType", "2"));
        deliver(push(""));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theTokenIsStoredAndSentAndARefreshedOneReplacesIt() throws Exception {
        remember(501);
        MyFirebaseMessagingService service = pushService();
        // A new token is saved locally and sent to the server for the logged-in user.
        service.onNewToken("token-one");
        idleUntil(() -> server.deviceToken(501) != null);
        assertEquals("token-one", server.deviceToken(501));
        assertEquals("token-one", PrefsHelper.getInstance().getString("deviceToken", ""));

        // A refreshed token replaces the earlier one in both places.
        service.onNewToken("token-two");
        idleUntil(() -> "token-two".equals(server.deviceToken(501)));
        assertEquals("token-two", PrefsHelper.getInstance().getString("deviceToken", ""));
        assertEquals("token-two", server.deviceToken(501));
    }

    @Test
    public void orderHistoryListsEachTabAndTheNextPageOnScrolling() throws Exception {
        HomeActivity home = open(hubAs("7700900101", "apple123"), R.id.layNavItem1);
        assertTrue(shown(home) instanceof OrderHistoryFragment);
        RecyclerView list = home.findViewById(R.id.listCart);
        waitForRows(home, R.id.listCart, 1);
        // Each row reads the order number and total, then its date and time.
        assertEquals(Arrays.asList("#LK907 - £12.80|01 DEC 2025 18:00"), rows(list));

        click(home.findViewById(R.id.layHistory));
        waitForRows(home, R.id.listCart, 5);
        assertEquals("#LK906 - £17.50|02 NOV 2025 12:30", rows(list).get(0));
        // Scrolling near the end of the five rows loads the next page, which brings the total to
        // six.
        list.scrollBy(0, 3000);
        waitForRows(home, R.id.listCart, 6);
        // The sixth row must be scrolled into view before rows can read it.
        list.scrollToPosition(5);
        settle();
        assertTrue(rows(list).contains("#LK901 - £3.20|01 OCT 2025 09:30"));

        click(home.findViewById(R.id.layPending));
        // The pending tab has no orders and shows the no-orders text.
        idleUntil(() -> home.findViewById(R.id.txtNoRecord).getVisibility() == View.VISIBLE);
        assertEquals("No orders found.", ((TextView) home.findViewById(R.id.txtNoRecord)).getText().toString());
    }

    @Test
    public void aGuestGetsTheServersMessageFromTheHubsCartIcon() throws Exception {
        HomeActivity home = open(guestHub(), R.id.imgCart);
        TextView message = home.findViewById(R.id.txtNoRecord);
        idleUntil(() -> message.getVisibility() == View.VISIBLE);
        // A guest sees the server's message in place of the list, and the list is hidden.
        assertEquals("Please log in to see your orders.", message.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.listCart).getVisibility());
    }

    @Test
    public void theInboxShowsTheMessagesPagesOnScrollingAndClearsTheBadge() throws Exception {
        // Adds 22 messages, ids 4 to 25, on top of the existing ones, making 25 in all.
        for (int id = 4; id <= 25; id++) {
            JsonObject note = new JsonObject();
            note.addProperty("id", id);
            note.addProperty("customerId", 501);
            note.addProperty("title", "News");
            note.addProperty("message", "Message " + id);
            // The day is id − 3, zero-padded to two digits: id 4 gives 01 and id 25 gives 22.
            note.addProperty("date", "2025-12-" + (id - 3 < 10 ? "0" : "") + (id - 3) + " 10:00:00");
            server.data().getAsJsonArray("notifications").add(note);
        }
        // The version response carries the unread badge, and opening the inbox clears it to "".
        server.version().addProperty("badge", "2");
        Activity hub = hubAs("7700900101", "apple123");
        assertEquals("2", CheckVersionModel.getCheckVersionModelDetails().getBadge());
        HomeActivity home = open(hub, R.id.imgBell);
        assertTrue(shown(home) instanceof NotificationFragment);
        assertEquals("", CheckVersionModel.getCheckVersionModelDetails().getBadge());
        RecyclerView list = home.findViewById(R.id.listNotification);
        waitForRows(home, R.id.listNotification, 10);
        // The newest message comes first.
        assertEquals("Message 25|22 Dec 2025 10:00", rows(list).get(0));
        // Each scroll fetches one more page of up to 10, giving 20 and then 25.
        for (int count : new int[] {20, 25}) {
            list.scrollBy(0, 5000);
            waitForRows(home, R.id.listNotification, count);
        }
        list.scrollToPosition(24);
        settle();
        List<String> last = rows(list);
        // The oldest message comes last, and Message 4 sits three rows above it because three
        // older ones follow it.
        assertEquals("Welcome to Lorretia Kitchen.|01 Oct 2025 08:00", last.get(last.size() - 1));
        assertEquals("Message 4|01 Dec 2025 10:00", last.get(last.size() - 4));
    }

    @Test
    public void anEmptyInboxShowsTheServersMessage() throws Exception {
        HomeActivity home = open(guestHub(), R.id.imgBell);
        TextView message = home.findViewById(R.id.txtNoRecord);
        idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("You have no messages yet.", message.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.listNotification).getVisibility());
    }

    @Test
    public void orderDetailsShowItemsAndTotalsAndReorderMergesIntoTheCart() throws Exception {
        HomeActivity home = orderDetails(hubAs("7700900101", "apple123"), R.id.layHistory, 5, 0);
        RecyclerView items = home.findViewById(R.id.RecyclerViewOrderHistoryDetails);
        idleUntil(() -> items.getAdapter() != null);
        settle();
        // Each item row shows its unit price, quantity, size and chosen options.
        assertEquals(Arrays.asList("Full Breakfast|£7.50  X  |2|Size - Regular|Fried,Bacon", "Lemonade|£1.50  X  |1|Size - Can"), rows(items));
        List<String> summary = texts(home.findViewById(R.id.laySubParent));
        assertTrue(summary.toString(), summary.containsAll(Arrays.asList("#LK906", "02 Nov 2025", "12:30", "Pizza night", "20 points redeemed",
                "£16.50", "£1.50", "£0.50", "Discount", "£1.00", "Total", "£17.50")));

        // With the cart empty, reordering adds the order's items at its location.
        assertEquals("The items have been added to your cart.|OK|View order", reorder(home));
        click(shownDialog().findViewById(R.id.btnNo));
        assertEquals(Arrays.asList("101@11x2", "107@11x1"), cart());
        reorder(home);
        // Reordering again adds onto the same lines, doubling each quantity from 2 and 1 to 4 and
        // 2.
        assertEquals(Arrays.asList("101@11x4", "107@11x2"), cart());
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
    }

    @Test
    public void reorderingFromAnotherLocationAsksBeforeTheCartIsEmptied() throws Exception {
        Activity hub = hubAs("7700900101", "apple123");
        HomeActivity home = orderDetails(hub, R.id.layHistory, 5, 0);
        idleUntil(() -> ((RecyclerView) home.findViewById(R.id.RecyclerViewOrderHistoryDetails)).getAdapter() != null);
        reorder(home);
        click(shownDialog().findViewById(R.id.btnNo));

        HomeActivity current = orderDetails(hub, R.id.layCurrent, 1, 0);
        idleUntil(() -> ((RecyclerView) current.findViewById(R.id.RecyclerViewOrderHistoryDetails)).getAdapter() != null);
        // An order whose items are all gone asks nothing and leaves the cart.
        JsonObject lk907 = server.data().getAsJsonArray("orders").get(6).getAsJsonObject();
        JsonElement items = lk907.remove("items");
        lk907.add("items", new JsonArray());
        click(current.findViewById(R.id.btnReOrder));
        // With no items, reordering shows no dialog and leaves the cart as it was.
        settle();
        assertNull(shownDialog());
        assertEquals(Arrays.asList("101@11x2", "107@11x1"), cart());
        lk907.add("items", items);

        // The current order comes from another location, so reordering asks before emptying the
        // cart.
        assertTrue(reorder(current).contains(current.getString(R.string.cart_from_different_location)));
        click(shownDialog().findViewById(R.id.btnNo));
        assertNull(shownDialog());
        assertEquals(Arrays.asList("101@11x2", "107@11x1"), cart());
        // No keeps the cart and the saved location id unchanged.
        assertEquals(11, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));

        reorder(current);
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shownDialog() != null);
        // Yes replaces the cart with this order's lines and switches the saved location to the
        // order's.
        assertEquals(Arrays.asList("103@12x1", "104@12x2"), cart());
        assertEquals(12, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
    }

    @Test
    public void reorderingIntoAnEmptyCartTakesTheOrdersLocation() throws Exception {
        HomeActivity current = orderDetails(hubAs("7700900101", "apple123"), R.id.layCurrent, 1, 0);
        idleUntil(() -> ((RecyclerView) current.findViewById(R.id.RecyclerViewOrderHistoryDetails)).getAdapter() != null);
        // An empty cart takes the order's location without asking.
        assertEquals("The items have been added to your cart.|OK|View order", reorder(current));
        assertEquals(Arrays.asList("103@12x1", "104@12x2"), cart());
        assertEquals(12, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
    }

    @Test
    public void anOrderGoneFromTheServerShowsItsMessage() throws Exception {
        Activity hub = hubAs("7700900101", "apple123");
        HomeActivity home = open(hub, R.id.layNavItem1);
        waitForRows(home, R.id.listCart, 1);
        // The order is removed from the server after the list has shown it, so tapping it returns
        // the server's message.
        server.data().getAsJsonArray("orders").remove(6);
        tap(home.findViewById(R.id.listCart), 0);
        idleUntil(() -> shownDialog() != null);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("This order could not be found."));
    }
}
