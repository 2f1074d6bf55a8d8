package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.ListView;

import com.lorretia.activity.LocationSelectionActivity;
import com.lorretia.activity.LoginActivity;
import com.lorretia.activity.NavigationActivity;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.location.LocationHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J2 choose a location, J10 the hub, J27, J22 about us, J23 switch location, J24 gallery. */
public class LocationJobsTest extends AppTest {

    /** From the launcher to the location list, loaded from the server. */
    private Activity openLocations() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        ListView list = select.findViewById(R.id.locationList);
        idleUntil(() -> list.getAdapter() != null);
        return select;
    }

    private static void tapRow(Activity select, int position) {
        ListView list = select.findViewById(R.id.locationList);
        View row = list.getAdapter().getView(position, null, list);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        list.performItemClick(row, position, 0);
    }

    @Test
    public void choosingAnActiveLocationThenSkipOpensTheHub() throws Exception {
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "[{\"locationId\":12,\"qty\":1}]");
        Activity select = openLocations();
        ListView list = select.findViewById(R.id.locationList);
        assertEquals(3, list.getAdapter().getCount());
        View closed = list.getAdapter().getView(2, null, list);
        assertEquals("[Station Road, Station Road is closed for a refit until spring.]", texts(closed).toString());

        tapRow(select, 2);
        assertEquals(View.GONE, select.findViewById(R.id.bottomPanel).getVisibility());
        tapRow(select, 0);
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
        Activity select = openLocations();
        tapRow(select, 1);
        assertEquals(cart, PrefsHelper.getInstance().getString(PrefsHelper.cartKey, ""));
        click(select.findViewById(R.id.btnLogin));
        assertEquals(LoginActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFixReachesThePrefsThroughTheBroadcast() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Activity select = openLocations();
        assertNotNull(shownDialog());
        Location fix = new Location("fused");
        fix.setLatitude(50.82);
        fix.setLongitude(-0.14);
        LocationHelper.getInstance().onLocationChanged(fix);
        idleUntil(() -> "50.82".equals(PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, "")));
        assertEquals("50.82", PrefsHelper.getInstance().getString(PrefsHelper.currentLatKey, ""));
        assertEquals("-0.14", PrefsHelper.getInstance().getString(PrefsHelper.currentLongKey, ""));
        assertTrue(select instanceof LocationSelectionActivity);
    }
}
