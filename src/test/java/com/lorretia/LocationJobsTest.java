/*
 * Drives the app in Robolectric from the launcher and the location list through the hub
 * (NavigationActivity) into the HomeActivity screens, and checks what each one shows and starts.
 * Tests share state through the PrefsHelper singleton (chosen location id, cart JSON, latitude and
 * longitude, stamps) and through the server's JSON data. Each test edits that data before the
 * screens open, because the screens read it while starting. Network replies land asynchronously,
 * so results are read only after idleUntil or a main-looper idle. The helpers tapRow, openHub and
 * openAboutUs chain the common steps.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.lorretia.activity.HomeActivity;
import com.lorretia.activity.LoginActivity;
import com.lorretia.activity.MainActivity;
import com.lorretia.activity.NavigationActivity;
import com.lorretia.fragments.AboutUsFragment;
import com.lorretia.fragments.LocationDetailFragment;
import com.lorretia.fragments.LocationFragment;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.location.LocationHelper;
import com.lorretia.models.CustomerDetails;
import com.lorretia.models.GalleryModel;
import com.lorretia.models.RestaurantModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J2 choose a location, J10 the hub, J27, J22 about us, J23 switch location, J24 gallery. */
public class LocationJobsTest extends AppTest {

    @Before
    public void pointDirectionsAtTheServer() {
        // Runs before every test, so that the first directions request already goes to this test's
        // server; the field is static and would otherwise keep its value across tests.
        Constants.DIRECTIONS_URL = server.directionsUrl();
    }

    private static void tapRow(Activity select, int position) {
        ListView list = select.findViewById(R.id.locationList);
        // The row comes from the adapter rather than from a laid-out child, so the tap does not
        // depend on a layout pass.
        View row = list.getAdapter().getView(position, null, list);
        // Moves the main-looper clock 400 ms, so that delayed work posted while the screen settled
        // has run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        list.performItemClick(row, position, 0);
    }

    @Test
    public void choosingAnActiveLocationThenSkipOpensTheHub() throws Exception {
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "[{\"locationId\":12,\"qty\":1}]");
        Activity select = locationScreen();
        ListView list = select.findViewById(R.id.locationList);
        assertEquals(3, list.getAdapter().getCount());
        View closed = list.getAdapter().getView(2, null, list);
        // Row 2 is the closed location: its texts are the name and the closure notice instead of
        // an address.
        assertEquals("[Station Road, Station Road is closed for a refit until spring.]", texts(closed).toString());

        tapRow(select, 2);
        // Tapping the closed row chooses nothing, so the Skip/Login panel stays hidden.
        assertEquals(View.GONE, select.findViewById(R.id.bottomPanel).getVisibility());
        tapRow(select, 0);
        // The cart belongs to location 12, and choosing row 0 (id 11) empties it; the default "x"
        // tells an emptied "" apart from a missing key.
        assertEquals(11, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "x"));
        assertEquals(View.VISIBLE, select.findViewById(R.id.bottomPanel).getVisibility());

        click(select.findViewById(R.id.btnSkip));
        assertEquals(NavigationActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginOpensLoginAndACartOfTheSameLocationStays() throws Exception {
        String cart = "[{\"locationId\":12,\"qty\":1}]";
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, cart);
        Activity select = locationScreen();
        // Row 1 is location 12, the cart's own location, so the cart is kept unchanged.
        tapRow(select, 1);
        assertEquals(cart, PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""));
        click(select.findViewById(R.id.btnLogin));
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFixReachesThePrefsThroughTheBroadcast() throws Exception {
        // With the permission granted, the location screen asks for a location and shows its
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        locationScreen();
        assertNotNull(shownDialog());
        Location fix = new Location("fused");
        fix.setLatitude(50.82);
        fix.setLongitude(-0.14);
        LocationHelper.getInstance().onLocationChanged(fix);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The newest broadcast is limited to the app's package; the prefs are written later by its
        // receiver, hence the wait.
        assertEquals("com.lorretia", sent.get(sent.size() - 1).getPackage());
        idleUntil(() -> "50.82".equals(PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, "")));
        assertEquals("50.82", PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, ""));
        assertEquals("-0.14", PrefsHelper.getInstance().getString(PrefsHelper.currentLongKey, ""));
    }

    @Test
    public void aRestaurantWithNoLocationsShowsAnEmptyList() throws Exception {
        // An empty locations array replaces the server's list before the launcher starts.
        server.data().add("locations", new JsonArray());
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        ListView list = select.findViewById(R.id.locationList);
        // The adapter is set only when the reply arrives, so the wait comes before reading the row
        // count.
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, select.findViewById(R.id.bottomPanel).getVisibility());
    }

    /** From the launcher through the location list and Skip to the hub. */
    private Activity openHub() throws Exception {
        Activity select = locationScreen();
        // Row 0 is Harbour Street, id 11.
        tapRow(select, 0);
        click(select.findViewById(R.id.btnSkip));
        return follow(select);
    }

    private static int opened(Activity from, View item) {
        click(item);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The extra key is used exactly as written, trailing space included; -1 means the extra
        // was absent.
        return next.getIntExtra("MenuPos ", -1);
    }

    @Test
    public void hubShowsTheCustomersStampCardAndOpensEachScreen() throws Exception {
        CustomerDetails user = new CustomerDetails();
        user.setCustomerId(501);
        // Saving customer 501 makes the hub ask the server for that customer's stamps.
        CustomerDetails.saveLoginUserCredentials(user);
        Activity hub = openHub();
        TextView count = hub.findViewById(R.id.txtStampCount);
        // The server reports 9 stamps: Redeem is enabled and the ninth stamp shows the selected
        // logo.
        idleUntil(() -> "9".equals(count.getText().toString()));
        assertEquals("9", count.getText().toString());
        assertTrue(hub.findViewById(R.id.txtRedeem).isEnabled());
        assertEquals(R.mipmap.ic_select_logo, shadowOf(((ImageView) hub.findViewById(R.id.imgStamp9)).getDrawable()).getCreatedFromResId());
        // The restaurant data has no page link yet, so that menu row is hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.layFacebook).getVisibility());

        // Tagged items are found from the window's decor view; tags "6" and "8" open positions 7
        // and 9, not their tag numbers.
        View root = hub.getWindow().getDecorView();
        assertEquals(0, opened(hub, hub.findViewById(R.id.LayNavigation)));
        assertEquals(1, opened(hub, hub.findViewById(R.id.layNavItem4)));
        assertEquals(2, opened(hub, hub.findViewById(R.id.layNavItem2)));
        assertEquals(3, opened(hub, hub.findViewById(R.id.layNavItem3)));
        assertEquals(4, opened(hub, hub.findViewById(R.id.layNavItem1)));
        assertEquals(7, opened(hub, root.findViewWithTag("6")));
        assertEquals(8, opened(hub, hub.findViewById(R.id.layNavItem5)));
        assertEquals(9, opened(hub, root.findViewWithTag("8")));
        assertEquals(13, opened(hub, hub.findViewById(R.id.imgBell)));
        assertEquals(14, opened(hub, hub.findViewById(R.id.imgCart)));
    }

    @Test
    public void guestHubHasNoStampsAndMyAccountAsksForLogin() throws Exception {
        // Without restaurant data or a saved customer, the hub opens as a guest.
        RestaurantModel.setRestaurantModel(null);
        Activity hub = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        assertEquals(View.GONE, hub.findViewById(R.id.layFacebook).getVisibility());
        assertEquals("0", ((TextView) hub.findViewById(R.id.txtStampCount)).getText().toString());
        assertFalse(hub.findViewById(R.id.txtRedeem).isEnabled());
        assertEquals(R.mipmap.ic_unselect_logo, shadowOf(((ImageView) hub.findViewById(R.id.imgStamp1)).getDrawable()).getCreatedFromResId());
        // layNavItem3, which opens position 3 for a customer, sends a guest to login, flagged as
        // coming from the navigation menu.
        click(hub.findViewById(R.id.layNavItem3));
        Intent login = shadowOf(hub).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(Constants.KEY_FROM_NAVIGATION, false));
    }

    @Test
    public void refreshCopiesTheServersStampsToTheCustomer() throws Exception {
        CustomerDetails user = new CustomerDetails();
        user.setCustomerId(501);
        user.setNoOfStamp(2);
        CustomerDetails.saveLoginUserCredentials(user);
        // The server has 7 stamps against the local 2, and a refresh copies them into both the
        // customer and the prefs.
        server.customer(501).addProperty("noOfStamp", 7);
        Activity hub = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        TextView count = hub.findViewById(R.id.txtStampCount);
        idleUntil(() -> "7".equals(count.getText().toString()));
        assertEquals(7, CustomerDetails.getCurrentLoginUser().getNoOfStamp());
        assertEquals(7, PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 0));
        hub.finish();

        user.setNoOfStamp(0);
        user.setTotalRewardPoints(0);
        CustomerDetails.saveLoginUserCredentials(user);
        // Local 0 and prefs 5 against the server's 7: the screen ends on 7, so the server's count
        // is the one kept.
        PrefsHelper.getInstance().putInt(PrefsHelper.noOfStampKey, 5);
        Activity again = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        TextView newCount = again.findViewById(R.id.txtStampCount);
        idleUntil(() -> "7".equals(newCount.getText().toString()));
        assertEquals(7, CustomerDetails.getCurrentLoginUser().getNoOfStamp());
        assertEquals("7", newCount.getText().toString());
    }

    @Test
    public void facebookItemOpensThePageInTheWebDialog() throws Exception {
        // Adding the page link makes the menu row visible and gives the web dialog a URL.
        server.restaurant().addProperty("facebookURL", "https://facebook.example/lorretia");
        Activity hub = openHub();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.layFacebook).getVisibility());
        click(hub.findViewById(R.id.layNavItem6));
        Dialog web = ShadowDialog.getLatestDialog();
        assertTrue(web.isShowing());
        WebView page = web.findViewById(R.id.webView);
        assertEquals("https://facebook.example/lorretia", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void homeShowsTheChosenScreenWithItsHeaderAndBackFinishes() throws Exception {
        // Two entries for location 11 with quantities 1 and 2 give a badge of 2, the number of
        // entries, not 3, the sum of quantities.
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "[{\"locationId\":11,\"qty\":1},{\"locationId\":11,\"qty\":2}]");
        Activity hub = openHub();
        click(hub.findViewById(R.id.layNavItem5));
        HomeActivity home = (HomeActivity) follow(hub);
        assertTrue(home.visibleFragment() instanceof AboutUsFragment);
        assertEquals("About Us", ((TextView) home.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layAutoBadge).getVisibility());
        assertEquals("2", ((TextView) home.findViewById(R.id.txtBadge)).getText().toString());
        click(home.findViewById(R.id.layBack));
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeWithNoScreenShowsAMessageSentToItAndBackFinishes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Sent through LocalBroadcastManager, so only receivers registered with the same instance
        // get it.
        Intent message = new Intent("com.lorretia.DISPLAY_MESSAGE").putExtra("message", "Kitchen closes at ten");
        LocalBroadcastManager.getInstance(home).sendBroadcast(message);
        assertTrue(waitForDialogText().contains("Kitchen closes at ten"));
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** From the start, with the host's location fix, Harbour Street chosen, to About us. */
    private HomeActivity openAboutUs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Activity select = locationScreen();
        Location fix = new Location("fused");
        fix.setLatitude(50.80);
        fix.setLongitude(-0.16);
        LocationHelper.getInstance().onLocationChanged(fix);
        // 50.80 is stored as "50.8", since a double prints without the trailing zero.
        idleUntil(() -> "50.8".equals(PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, "")));
        tapRow(select, 0);
        click(select.findViewById(R.id.btnSkip));
        Activity hub = follow(select);
        click(hub.findViewById(R.id.layNavItem5));
        HomeActivity home = (HomeActivity) follow(hub);
        // The location pages are added when the reply arrives, so the pager must have children
        // before page() is used.
        idleUntil(() -> ((ViewPager) home.findViewById(R.id.viewPager)).getChildCount() > 0);
        return home;
    }

    /** The pager's page of the given location. */
    private static View page(HomeActivity home, String name) {
        // LocationFragment keeps its pages in viewpagerLocation and About us in viewPager; null
        // comes back while no attached page has the name, so callers can poll.
        ViewPager pager = home.findViewById(home.visibleFragment() instanceof LocationFragment ? R.id.viewpagerLocation : R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (texts(pager.getChildAt(i)).contains(name)) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aboutUsShowsTheLocationsAndItsDirectionsShowTheRoute() throws Exception {
        // The logo URL is the server's base with the API path swapped for a gallery picture, so
        // the logo really loads.
        server.restaurant().addProperty("logoURL", server.baseUrl().replace("ApiOnlineV1.asmx/", "gallery/1.png"));
        HomeActivity home = openAboutUs();
        assertTrue(texts(home.getWindow().getDecorView()).contains("Fresh food cooked to order since 1998."));
        assertEquals(View.VISIBLE, home.findViewById(R.id.layAboutUs).findViewById(R.id.imgRestLogo).getVisibility());
        View harbour = page(home, "Harbour Street");
        assertEquals("[Harbour Street, 12 Harbour Street, Brighton, East Sussex, BN1 1AA, United Kingdom, Get directions, 01273 000111, Current location]",
                texts(harbour).toString());
        click(harbour.findViewById(R.id.txtMobileNo));
        // The started intent carries the dial intent inside EXTRA_INTENT, so the tel: data is read
        // from there.
        Intent call = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("tel:01273 000111", call.getDataString());

        click(harbour.findViewById(R.id.btnGetDirection));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The directions reply shows btnStep, which marks the route as drawn.
        idleUntil(() -> home.findViewById(R.id.btnStep) != null && home.findViewById(R.id.btnStep).getVisibility() == View.VISIBLE);
        assertTrue(home.visibleFragment() instanceof LocationDetailFragment);
        assertEquals("Harbour Street", ((TextView) home.findViewById(R.id.txtLocationName)).getText().toString());
        RecyclerView steps = home.findViewById(R.id.listSteps);
        assertEquals(2, steps.getAdapter().getItemCount());
        GoogleMap map = map(home, R.id.myMap);
        // Two markers, one for the user and one for the location; the route's second point,
        // latitude 50.8225, comes from the server's step.
        assertEquals(2, map.getMarkers().size());
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
        assertEquals(50.8225, map.getPolylines().get(0).getPoints().get(1).latitude, 1e-9);
        assertNotNull(map.getCamera().bounds);

        click(home.findViewById(R.id.btnStep));
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linWebView).getVisibility());
        // A RecyclerView creates child views only after measure and layout, which nothing runs
        // here otherwise.
        steps.measure(0, 0);
        steps.layout(0, 0, 1000, 1000);
        // Step rows read number, instruction, then distance with the duration in brackets.
        assertEquals("[1. , Head north, 2.5 km(4 mins)]", texts(steps.getChildAt(0)).toString());

        click(home.findViewById(R.id.layBack));
        // Back inside the detail pops back to About us instead of finishing the activity.
        assertTrue(home.visibleFragment() instanceof AboutUsFragment);
    }

    private static GoogleMap map(HomeActivity home, int id) {
        // The map fragment sits in the visible fragment's child manager, not in the activity's.
        return mapOf((SupportMapFragment) home.visibleFragment().getChildFragmentManager().findFragmentById(id));
    }

    /** The map the stand-in handed out, with what the app drew on it. */
    private static GoogleMap mapOf(SupportMapFragment fragment) {
        try {
            // Reads the fragment's private map field; a missing field turns into an AssertionError
            // that fails the test.
            Field map = SupportMapFragment.class.getDeclaredField("map");
            map.setAccessible(true);
            return (GoogleMap) map.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fullScreenMapDrawsTheRouteAndClosingRemovesIt() throws Exception {
        HomeActivity home = openAboutUs();
        click(page(home, "Harbour Street").findViewById(R.id.btnGetDirection));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> home.findViewById(R.id.btnStep).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.btnFullScreen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        // The full-screen map fragment is added to the activity's own fragment manager, and
        // closing the dialog removes it again, as the last assertion shows.
        SupportMapFragment fullMap = (SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.mypFullScreen);
        assertEquals(1, mapOf(fullMap).getPolylines().size());
        click(full.findViewById(R.id.imgClose));
        assertFalse(full.isShowing());
        assertEquals(null, home.getSupportFragmentManager().findFragmentById(R.id.mypFullScreen));
    }

    @Test
    public void aFullScreenMapClosedBeforeTheStepsArriveLeavesTheRouteToTheEmbeddedMap() throws Exception {
        HomeActivity home = openAboutUs();
        click(page(home, "Harbour Street").findViewById(R.id.btnGetDirection));
        // The dialog opens and closes while the clock stands still (idle() runs only work already
        // due), so the directions reply is handled after the close.
        home.findViewById(R.id.btnFullScreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.imgClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> home.findViewById(R.id.btnStep).getVisibility() == View.VISIBLE);
        // The route still lands on the embedded map.
        assertFalse(map(home, R.id.myMap).getPolylines().isEmpty());
    }

    @Test
    public void withoutAFixTheMapShowsTheLocationAndNoSteps() throws Exception {
        // Empty coordinates mean no known position; location 12 is chosen.
        PrefsHelper.getInstance().putString(PrefsHelper.currentLatKey, "");
        PrefsHelper.getInstance().putString(PrefsHelper.currentLongKey, "");
        PrefsHelper.getInstance().putInt(PrefsHelper.locationIdKey, 12);
        Activity select = locationScreen();
        // Position 8 opens About us directly, without the hub.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(select, HomeActivity.class).putExtra("MenuPos ", 8)).setup().get();
        idleUntil(() -> page(home, "Market Square") != null);
        click(page(home, "Market Square").findViewById(R.id.btnGetDirection));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idleUntil(() -> map(home, R.id.myMap).getCamera() != null);
        GoogleMap map = map(home, R.id.myMap);
        assertEquals(1, map.getMarkers().size());
        // With no start point, one marker at the location's latitude and a zoom of 17 replace the
        // route, and no steps are offered.
        assertEquals(50.8739, map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(17f, map.getCamera().zoom, 0);
        assertEquals(View.GONE, home.findViewById(R.id.btnStep).getVisibility());
    }

    @Test
    public void switchingLocationAsksThenClearsTheCartAndStoresTheNewOne() throws Exception {
        Activity select = locationScreen();
        tapRow(select, 0);
        String cart = "[{\"locationId\":11,\"qty\":1}]";
        // The cart is stored for location 11, the one just chosen, so only switching away from it
        // raises the question.
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, cart);
        click(select.findViewById(R.id.btnSkip));
        Activity hub = follow(select);
        click(hub.getWindow().getDecorView().findViewWithTag("6"));
        HomeActivity home = (HomeActivity) follow(hub);
        assertTrue(home.visibleFragment() instanceof LocationFragment);
        idleUntil(() -> page(home, "Market Square") != null);
        assertTrue(texts(page(home, "Harbour Street")).contains("Current location"));

        click(page(home, "Harbour Street").findViewById(R.id.btnCurrentLocation));
        // Choosing the current location again shows no dialog.
        assertEquals(null, shownDialog());
        click(page(home, "Market Square").findViewById(R.id.btnCurrentLocation));
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains(home.getString(R.string.cart_from_different_location)));
        // No keeps both the location id and the cart.
        click(shownDialog().findViewById(R.id.btnNo));
        assertEquals(11, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
        assertEquals(cart, PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""));

        click(page(home, "Market Square").findViewById(R.id.btnCurrentLocation));
        click(shownDialog().findViewById(R.id.btnYes));
        assertEquals(12, PrefsHelper.getInstance().getInt(PrefsHelper.locationIdKey, 0));
        // Yes stores 12, empties the cart and moves the "Current location" label to Market Square.
        assertEquals("", PrefsHelper.getInstance().getString(PrefsHelper.cartKey, "x"));
        idleUntil(() -> texts(page(home, "Market Square")).contains("Current location"));
        assertTrue(texts(page(home, "Harbour Street")).contains("Select location"));
        // An empty cart hides the badge with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.layAutoBadge).getVisibility());
    }

    @Test
    public void galleryPagesThePicturesAndOpensOneFullScreen() throws Exception {
        Activity hub = openHub();
        click(hub.getWindow().getDecorView().findViewWithTag("8"));
        HomeActivity home = (HomeActivity) follow(hub);
        ViewPager pager = home.findViewById(R.id.viewpagerGallery);
        idleUntil(() -> pager.getChildCount() > 0);
        assertEquals(3, pager.getAdapter().getCount());
        TextView count = home.findViewById(R.id.txtPageCount);
        // The counter shows the page index plus one over the count: item 2 of 3 reads "3 / 3".
        assertEquals("1 / 3", count.getText().toString());
        pager.setCurrentItem(2);
        assertEquals("3 / 3", count.getText().toString());

        View picture = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.imGallery);
            // Only pages next to the current one are attached, so the picture is matched by its
            // GalleryModel id, not by its child index.
            if (((GalleryModel) image.getTag()).getGalleryId() == 3) {
                picture = image;
            }
        }
        click(picture);
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        SubsamplingScaleImageView zoom = full.findViewById(R.id.imgGallery);
        // Picasso hands finished pictures over in batches, 200 ms apart on the clock.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return zoom.getSWidth() > 0;
        });
        // The zoomable view reports the source picture's width once it is decoded.
        assertEquals(64, zoom.getSWidth());
        click(full.findViewById(R.id.imgClose));
        assertFalse(full.isShowing());
    }

    @Test
    public void noPicturesShowsItsMessage() throws Exception {
        // Two pictures are removed and the third loses its link, which leaves none to show.
        server.gallery().remove(0);
        server.gallery().remove(0);
        server.gallery().get(0).getAsJsonObject().addProperty("imageurl", ""); // a picture without a link is left out
        // The launcher runs first and may start its next screen before the gallery opens at
        // position 9.
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(main, HomeActivity.class).putExtra("MenuPos ", 9)).setup().get();
        TextView none = home.findViewById(R.id.txtNoRecord);
        idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals("No images found.", none.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.viewpagerGallery).getVisibility());
    }

    @Test
    public void aPushMessageTheAppWasOpenedWithShowsOverTheList() throws Exception {
        // The launch intent carries the push text, as when the app is opened from a notification.
        Intent tapped = new Intent(Intent.ACTION_MAIN).putExtra("notification_msg", "Your order is ready.");
        Activity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        idleUntil(() -> shownDialog() != null);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("Your order is ready."));
        // The message dialog opens over the location list, which still loads its three rows.
        assertEquals(3, ((ListView) select.findViewById(R.id.locationList)).getAdapter().getCount());
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals(null, shownDialog());
    }
}
