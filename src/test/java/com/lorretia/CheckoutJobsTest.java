/*
 * Runs checkout journeys from the app's start: a login or a guest skip, two of the first menu item
 * in its large size into the cart, then the confirm-order screen and the card payment page, all
 * against the server. Each step acts with click() or tap() and then waits, with idleUntil(), for
 * the fragment HomeActivity shows, a list to fill or the loader to close. Payment is driven by
 * handing URLs to the WebView's client, as a page redirect would, and by fetching the same URL so
 * the server records the outcome. The assertions compare the screen texts with the order and
 * customer records in server.data().
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorretia.activity.HomeActivity;
import com.lorretia.dialog.DialogHelper;
import com.lorretia.fragments.CartFragment;
import com.lorretia.fragments.CategoryFragment;
import com.lorretia.fragments.ConfirmOrderFragment;
import com.lorretia.fragments.MenuDetailFragment;
import com.lorretia.fragments.PaymentFragment;
import com.lorretia.fragments.ReOrderFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J18 place an order and pay, J11 redeem a full stamp card, from the app's start. */
public class CheckoutJobsTest extends AppTest {

    private static Fragment shown(HomeActivity home) {
        // The idle conditions compare this against fragment classes to tell which step the screen
        // has reached.
        return home.visibleFragment();
    }

    private static RecyclerView filled(Activity home, int id) throws InterruptedException {
        // getChildCount counts attached rows, not adapter items, so once it is above zero tap()
        // can find a row.
        idleUntil(() -> home.findViewById(id) != null && ((RecyclerView) home.findViewById(id)).getChildCount() > 0);
        return home.findViewById(id);
    }

    /** From the hub's menu: the first item in its large size, two of them, into the cart. */
    private static HomeActivity cartFrom(Activity hub) throws Exception {
        click(hub.findViewById(R.id.LayNavigation));
        HomeActivity home = (HomeActivity) follow(hub);
        idleUntil(() -> shown(home) instanceof CategoryFragment);
        // The category list takes taps through a touch listener, so it gets tap(); the menu row's
        // itemView takes an ordinary click.
        tap(filled(home, R.id.listCategory), 0);
        RecyclerView items = filled(home, R.id.listMenu);
        click(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemView));
        idleUntil(() -> shown(home) instanceof MenuDetailFragment);
        // Row 1 of the price list is the large size, and the plus makes the quantity 2: at £8.50
        // each that is the £17.00 line the first test checks.
        tap(filled(home, R.id.listPriceList), 1);
        click(home.findViewById(R.id.imgPlus));
        click(home.findViewById(R.id.btnAddToCart));
        // Adding asks a question; Yes confirms it, and the wait below expects the cart next.
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof CartFragment);
        return home;
    }

    /** Cart → Place order, until the checkout has its offers. */
    private static void placeOrder(HomeActivity home) throws InterruptedException {
        click(home.findViewById(R.id.btnPlaceOrder));
        // The confirm screen loads its offers behind the loader, so waiting only for the fragment
        // would read the totals too early.
        idleUntil(() -> shown(home) instanceof ConfirmOrderFragment && !DialogHelper.getInstance().isProgressShowing());
    }

    private static void settle() throws InterruptedException {
        idleUntil(() -> !DialogHelper.getInstance().isProgressShowing());
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Pay now, the payment choice, until the payment page loads; returns its URL. */
    private static String payByCard(HomeActivity home) throws InterruptedException {
        click(home.findViewById(R.id.btnPayNow));
        idleUntil(() -> shownDialog() != null && shownDialog().findViewById(R.id.btnByCard) != null);
        click(shownDialog().findViewById(R.id.btnByCard));
        idleUntil(() -> shown(home) instanceof PaymentFragment);
        // The last URL the WebView loaded is the payment page. The tests later rewrite its path
        // into the server's other payment paths.
        return shadowOf((WebView) home.findViewById(R.id.mWebview)).getLastLoadedUrl();
    }

    /** The payment page redirecting: the WebView asks its client about the next URL. */
    private static void redirect(HomeActivity home, String url) {
        WebView page = home.findViewById(R.id.mWebview);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // Mirrors a WebView: when the client doesn't take over the URL, the page loads it. The
        // idle() afterwards runs what the client posted.
        if (!client.shouldOverrideUrlLoading(page, url)) {
            page.loadUrl(url);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A page of the web service replacement, fetched as the WebView (or the payment host) does. */
    private static String fetch(String url) throws Exception {
        // The tests fetch each completion URL after redirecting, so the server sees the outcome as
        // well as the app.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    private JsonObject lastOrder() {
        // The checkout's newest order is the last element of the server's orders array. get(-1)
        // throws if the array is empty.
        JsonArray orders = server.data().getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void placeACollectionOrderWithTheFirstOrderDiscountAndPay() throws Exception {
        // £8.50 × 2 = £17.00, and the first-order discount of £1.70 (a tenth) leaves £15.30 to
        // pay.
        Activity hub = hubAs("7700900102", "pear4567");
        HomeActivity home = cartFrom(hub);
        placeOrder(home);
        List<String> screen = texts(home.findViewById(R.id.container));
        assertTrue(screen.containsAll(Arrays.asList("Confirm order", "£8.50", "2", "£17.00", "Sub total", "- £1.70", "Total", "£15.30", "Collection", "Delivery")));
        ((TextView) home.findViewById(R.id.edtComment)).setText("No mushrooms");

        String url = payByCard(home);
        // A text-class EditorInfo goes in and comes out as a number class, so the payment WebView
        // gives its fields a numeric keyboard.
        EditorInfo cardField = new EditorInfo();
        cardField.inputType = InputType.TYPE_CLASS_TEXT;
        home.findViewById(R.id.mWebview).onCreateInputConnection(cardField);
        assertEquals(InputType.TYPE_CLASS_NUMBER, cardField.inputType);
        JsonObject order = lastOrder();
        // The page URL is the base URL with the service path swapped for pay/page, plus the
        // order's id and paymentType=Card.
        assertEquals(server.baseUrl().replace("ApiOnlineV1.asmx/", "pay/page?orderId=" + order.get("orderId").getAsInt()) + "&paymentType=Card", url);
        assertEquals(502, order.get("customerId").getAsInt());
        assertEquals("Collection", order.get("ordertype").getAsString());
        assertEquals(15.3, order.get("totalamount").getAsDouble(), 0.001);
        assertEquals(1.7, order.get("discount").getAsDouble(), 0.001);
        assertEquals("No mushrooms", order.get("comment").getAsString());
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Full Breakfast", item.get("itemname").getAsString());
        assertEquals(2, item.get("qty").getAsInt());
        assertEquals(8.5, item.get("price").getAsDouble(), 0.001);
        // Before completion, the server's page shows the amount and that it is unpaid.
        assertTrue(fetch(url).contains("15.3 to pay by Card (unpaid)"));
        assertFalse(order.get("paid").getAsBoolean());

        String paid = url.replace("/page?", "/judocompleteorder?");
        redirect(home, paid);
        fetch(paid);
        assertTrue(lastOrder().get("paid").getAsBoolean());
        // After completion the new-customer flag is cleared both on the server and in the app's
        // stored login user.
        assertFalse(server.customer(502).get("isNewCustomer").getAsBoolean());
        assertFalse(CustomerDetails.getCurrentLoginUser().isNewCustomer());
        JsonArray notes = server.data().getAsJsonArray("notifications");
        assertEquals("Order paid", notes.get(notes.size() - 1).getAsJsonObject().get("title").getAsString());
        // The app stays open through completion and finishes only on the done URL with result=ok.
        // The default "x" would show if the cart key were gone rather than emptied.
        assertFalse(home.isFinishing());
        redirect(home, url.replace("/page?", "/done?") + "&result=ok");
        assertTrue(home.isFinishing());
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "x"));

        click(hub.findViewById(R.id.layNavItem1));
        HomeActivity history = (HomeActivity) follow(hub);
        // The order history opened from the hub lists the paid order by its number and total.
        assertTrue(texts(filled(history, R.id.listCart)).toString().contains("#" + order.get("orderNo").getAsString() + " - £15.30"));
    }

    @Test
    public void deliveryNeedsAnAddressInRangeAndPointsWithinTheBalance() throws Exception {
        HomeActivity home = cartFrom(hubAs("7700900101", "apple123"));
        placeOrder(home);
        // Row 1 of the order types is Delivery, which shows the delivery charge bands.
        tap(filled(home, R.id.listOrderType), 1);
        settle();
        assertTrue(texts(home.findViewById(R.id.layDeliveryChargeInfo)).containsAll(Arrays.asList("0 - 2", "£1.50", "2 - 5", "Over 10", "£3.00")));
        click(home.findViewById(R.id.btnPayNow));
        assertEquals("Please choose a delivery address.|OK", waitForDialogText());
        click(shownDialog().findViewById(R.id.btnOk));

        addAddress(home, "1 Lewes Road", "BN7 1AB");
        // An address out of range is refused, and the address line keeps its prompt.
        assertTrue(waitForDialogText().startsWith("Sorry, this address is out of our delivery range."));
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals("Please choose a delivery address.", text(home, R.id.txtAddress));
        addAddress(home, "5 Shore Road", "BN41 1XX");
        idleUntil(() -> text(home, R.id.txtDeliveryCharges).equals("£3.00"));
        assertEquals("5 Shore Road, Hove, BN41 1XX", text(home, R.id.txtAddress));
        assertEquals("£3.00", text(home, R.id.txtDeliveryCharges));
        // £17.00 plus £3.00 delivery gives £20.00, with no discount for this customer.
        assertEquals("£20.00", text(home, R.id.txtTotalAmounts));

        ((TextView) home.findViewById(R.id.edtRewardPoints)).setText("50");
        click(home.findViewById(R.id.btnRedeemApply));
        // 50 points is over the limit the message names, which is 40. Then 30 points take £0.30
        // off, so one point is a penny here: £20.00 − £0.30 = £19.70.
        assertEquals("You can redeem up to 40 points.|OK", waitForDialogText());
        click(shownDialog().findViewById(R.id.btnOk));
        ((TextView) home.findViewById(R.id.edtRewardPoints)).setText("30");
        click(home.findViewById(R.id.btnRedeemApply));
        idleUntil(() -> text(home, R.id.txtRedeemPointDiscount).equals("- £0.30"));
        assertEquals("- £0.30", text(home, R.id.txtRedeemPointDiscount));
        assertEquals("£19.70", text(home, R.id.txtTotalAmounts));

        click(home.findViewById(R.id.imgEditDeliveryAddress));
        RecyclerView rows = shownDialog().findViewById(R.id.listAddress);
        assertEquals(Arrays.asList("1 Lewes Road\nHove\nBN7 1AB", "5 Shore Road\nHove\nBN41 1XX"), texts(rows));
        tap(rows, 0);
        // Choosing the out-of-range saved address from the list is refused too, and the delivery
        // charge goes back to £0.00.
        assertTrue(waitForDialogText().startsWith("Sorry, this address is out of our delivery range."));
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals("£0.00", text(home, R.id.txtDeliveryCharges));
        click(home.findViewById(R.id.imgEditDeliveryAddress));
        Dialog list = shownDialog();
        RecyclerView kept = list.findViewById(R.id.listAddress);
        click(list.findViewById(R.id.btnEdit));
        // In edit mode, tapping row 0 deletes that address on the server and in the same dialog's
        // list.
        tap(kept, 0);
        idleUntil(() -> kept.getAdapter().getItemCount() == 1);
        assertEquals(1, kept.getAdapter().getItemCount());
        assertEquals(1, server.data().getAsJsonArray("addresses").size());
        click(list.findViewById(R.id.btnEdit));
        // After a second btnEdit click, the same tap selects the remaining address, closes the
        // dialog and brings back the £19.70 total.
        tap(kept, 0);
        idleUntil(() -> text(home, R.id.txtTotalAmounts).equals("£19.70"));
        assertFalse(list.isShowing());
        assertEquals("5 Shore Road, Hove, BN41 1XX", text(home, R.id.txtAddress));
        assertEquals("£19.70", text(home, R.id.txtTotalAmounts));

        String url = payByCard(home);
        JsonObject order = lastOrder();
        assertEquals("Delivery", order.get("ordertype").getAsString());
        assertEquals(3.0, order.get("deliveryCharges").getAsDouble(), 0.001);
        assertEquals(19.7, order.get("totalamount").getAsDouble(), 0.001);
        redirect(home, url.replace("/page?", "/judocompleteorder?"));
        fetch(url.replace("/page?", "/judocompleteorder?"));
        // Once completion is fetched, the balance is 10 points, both on the server and in the
        // app's login user.
        assertEquals(10, server.customer(501).get("totalRewardPoints").getAsInt());
        assertEquals(10, (int) CustomerDetails.getCurrentLoginUser().getTotalRewardPoints());
    }

    private static void addAddress(HomeActivity home, String line, String postcode) throws InterruptedException {
        click(home.findViewById(R.id.btnAddAddress));
        Dialog add = shownDialog();
        ((TextView) add.findViewById(R.id.edtAddress1)).setText(line);
        ((TextView) add.findViewById(R.id.edtCity)).setText("Hove");
        ((TextView) add.findViewById(R.id.edtZipcode)).setText(postcode);
        click(add.findViewById(R.id.btnSaveNow));
        settle();
    }

    @Test
    public void cancelledPaymentReturnsToTheCheckoutAndViewOrderShowsTheOrder() throws Exception {
        HomeActivity home = cartFrom(hubAs("7700900101", "apple123"));
        placeOrder(home);
        click(home.findViewById(R.id.btnShowSpecialOffers));
        Dialog offers = shownDialog();
        tap((RecyclerView) offers.findViewById(R.id.listSpecialOffers), 0);
        click(offers.findViewById(R.id.btnSelectOffer));
        // The chosen offer is named on the checkout.
        assertEquals("Two pounds off", text(home, R.id.txtSpecialOffer));
        tap(filled(home, R.id.listOrderType), 1);
        settle();
        addAddress(home, "5 Shore Road", "BN41 1XX");
        idleUntil(() -> text(home, R.id.txtDeliveryCharges).equals("£3.00"));

        click(home.findViewById(R.id.btnPayNow));
        // £17.00 − £2.00 offer + £3.00 delivery = £18.00 in the pay dialog.
        assertTrue(waitForDialogText().contains("Total £18.00"));
        click(shownDialog().findViewById(R.id.btnByCard));
        idleUntil(() -> shown(home) instanceof PaymentFragment);
        String url = shadowOf((WebView) home.findViewById(R.id.mWebview)).getLastLoadedUrl();
        assertEquals(2.0, lastOrder().get("discount").getAsDouble(), 0.001);
        redirect(home, url.replace("/page?", "/cancelOrder?"));
        // A cancel redirect asks first. Yes goes back to the confirm screen with a message naming
        // the unpaid order.
        assertEquals("Do you want to cancel the payment?|No|Yes", waitForDialogText());
        click(shownDialog().findViewById(R.id.btnYes));
        idleUntil(() -> shown(home) instanceof ConfirmOrderFragment && shownDialog() != null
                && dialogTextNow().contains("LK"));
        assertTrue(dialogTextNow().startsWith("The payment was cancelled. Order " + lastOrder().get("orderNo").getAsString() + " is not paid."));
        assertFalse(lastOrder().get("paid").getAsBoolean());
        click(shownDialog().findViewById(R.id.btnOk));
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layDeliveryAddress).getVisibility());
        assertEquals("5 Shore Road, Hove, BN41 1XX", text(home, R.id.txtAddress));
        assertEquals("£3.00", text(home, R.id.txtDeliveryCharges));
        // The delivery choice, the address and the charge survive the cancel, but the total is
        // £20.00, which is £17.00 plus £3.00 without the £2.00 offer.
        assertEquals("£20.00", text(home, R.id.txtTotalAmounts));

        url = payByCard(home);
        assertEquals("Delivery", lastOrder().get("ordertype").getAsString());
        int orderId = lastOrder().get("orderId").getAsInt();
        // Paying again makes a new order. The view-order redirect opens ReOrderFragment with that
        // order's id in its arguments and empties the saved cart.
        redirect(home, url.replace("/page?", "/vieworder?"));
        idleUntil(() -> shown(home) instanceof ReOrderFragment);
        assertEquals(orderId, shown(home).getArguments().getInt("orderId"));
        idleUntil(() -> texts(home.findViewById(R.id.container)).toString().contains(lastOrder().get("orderNo").getAsString()));
        assertTrue(texts(home.findViewById(R.id.container)).toString().contains(lastOrder().get("orderNo").getAsString()));
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "x"));
    }

    @Test
    public void aGuestLogsInFromTheCartAndReachesTheCheckout() throws Exception {
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
        Constants.selectedItemIds = new java.util.ArrayList<>();
        Constants.FLAG_CONFIRM_ORDER = false;
        Activity locations = locationScreen();
        shadowOf((ListView) locations.findViewById(R.id.locationList)).performItemClick(0);
        // Skip goes in as a guest. Place order then opens the login screen, and after login the
        // app goes straight to the checkout with the first-order discount, while layDiscount stays
        // hidden.
        click(locations.findViewById(R.id.btnSkip));
        HomeActivity cart = cartFrom(follow(locations));
        click(cart.findViewById(R.id.btnPlaceOrder));
        Activity login = follow(cart);
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText("7700900102");
        ((TextView) login.findViewById(R.id.edtPassword)).setText("pear4567");
        click(login.findViewById(R.id.btnLogin));
        idleUntil(login::isFinishing);
        HomeActivity checkout = (HomeActivity) follow(login);
        idleUntil(() -> shown(checkout) instanceof ConfirmOrderFragment && !DialogHelper.getInstance().isProgressShowing());
        assertTrue(texts(checkout.findViewById(R.id.container)).containsAll(Arrays.asList("£17.00", "- £1.70", "£15.30")));
        assertEquals(View.GONE, checkout.findViewById(R.id.layDiscount).getVisibility());
    }

    private static String dialogTextNow() {
        // Like waitForDialogText() but without waiting, so it can be used inside an idle
        // condition; a dialog must already be showing.
        return String.join("|", texts(shownDialog().getWindow().getDecorView()));
    }

    @Test
    public void redeemAFullStampCardFromTheHub() throws Exception {
        Activity hub = hubAs("7700900101", "apple123");
        HomeActivity home = cartFrom(hub);
        click(home.findViewById(R.id.layBack));
        // Back from the cart finishes HomeActivity and returns to the hub.
        assertTrue(home.isFinishing());
        click(hub.findViewById(R.id.txtRedeemm));
        HomeActivity checkout = (HomeActivity) follow(hub);
        idleUntil(() -> shown(checkout) instanceof ConfirmOrderFragment && !DialogHelper.getInstance().isProgressShowing());
        // The hub's redeem entry opens the checkout with the stamp reward applied: £17.00 − £4.50
        // = £12.50. Special offers are hidden while it applies.
        assertTrue(texts(checkout.findViewById(R.id.container)).containsAll(Arrays.asList("Paid stamp redeemed Free coffee", "- £4.50", "£12.50")));
        assertEquals(View.GONE, checkout.findViewById(R.id.laySpecialOffers).getVisibility());

        String url = payByCard(checkout);
        // The order carries isOfferType 2 and 9 redeemed stamps. Completing payment sets the stamp
        // count to zero on the server and in the app.
        assertEquals(2, lastOrder().get("isOfferType").getAsInt());
        assertEquals(9, lastOrder().get("redeemStamps").getAsInt());
        redirect(checkout, url.replace("/page?", "/judocompleteorder?"));
        fetch(url.replace("/page?", "/judocompleteorder?"));
        assertEquals(0, server.customer(501).get("noOfStamp").getAsInt());
        assertEquals(0, CustomerDetails.getCurrentLoginUser().getNoOfStamp());
    }

    @Test
    public void redeemNeedsNineStampsOnTheServerAndACart() throws Exception {
        Activity hub = hubAs("7700900102", "pear4567");
        // This customer's redeem control is disabled, and tapping txtRedeemm starts no screen.
        assertFalse(hub.findViewById(R.id.txtRedeem).isEnabled());
        click(hub.findViewById(R.id.txtRedeemm));
        assertNull(nextScreen(hub));

        hub = hubAs("7700900101", "apple123");
        click(hub.findViewById(R.id.txtRedeemm));
        // With an empty cart, a question offers the menu, and Yes starts a screen whose "MenuPos "
        // extra is 0.
        assertTrue(waitForDialogText().contains(com.lorretia.util.AppUtils.getLocalizedString(hub, R.string.no_item_cart)));
        click(shownDialog().findViewById(R.id.btnYes));
        assertEquals(0, nextScreen(hub).getIntExtra("MenuPos ", -1));

        HomeActivity home = cartFrom(hub);
        click(home.findViewById(R.id.layBack));
        // The server's stamp count drops after the hub has loaded, so the hub still offers redeem.
        // The checkout then refuses with the nine-stamp message and keeps special offers visible.
        server.customer(501).addProperty("noOfStamp", 5);
        click(hub.findViewById(R.id.txtRedeemm));
        HomeActivity checkout = (HomeActivity) follow(hub);
        assertEquals("You need 9 stamps to redeem your card.|OK", waitForDialogText());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.laySpecialOffers).getVisibility());
    }
}
