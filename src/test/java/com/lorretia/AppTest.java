/*
 * Base for end-to-end tests that run the app's real activities in Robolectric against a
 * RestaurantServer started for each test. startServer() clears the click throttle's static times,
 * starts the server, points Constants.BASE_URL at it and starts tracking resumed activities.
 * stopServer() pauses any activity still resumed, then stops the server. Subclasses walk screens
 * with launch(), follow(), locationScreen() and hubAs(), act with click() and tap(), and wait with
 * idleUntil(), which idles the main looper in 20 ms steps for at most ten seconds. Dialogs are
 * found with shownDialog() and read with texts().
 */
package com.lorretia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lorretia.analytics.Throttle;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;
import com.lorretia.server.RestaurantServer;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as a user does, against the replacement web service. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A fresh server for each test. Subclasses read and change its data to check what the app
     * sent.
     */
    protected RestaurantServer server;

    /** Screens resumed and not paused: the hub's customer refresh runs every ten seconds until it pauses. */
    private final List<Activity> resumed = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The click throttle's times outlive a test; the clock starts again with each one.
        Field lastCalls = Throttle.class.getDeclaredField("lastCallTimes");
        // The field is private and static, so it is made accessible and read with a null instance.
        // Clearing its map stops a test's first clicks being judged against times from an earlier
        // test.
        lastCalls.setAccessible(true);
        ((Map<?, ?>) lastCalls.get(null)).clear();
        server = RestaurantServer.start();
        // Must be set before any activity starts, because every request the app makes goes to this
        // base.
        Constants.BASE_URL = server.baseUrl();
        // Each callback only keeps resumed up to date. An activity leaves the list only when it
        // pauses.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) { resumed.add(activity); }
            public void onActivityPaused(Activity activity) { resumed.remove(activity); }
            public void onActivityCreated(Activity activity, Bundle state) { }
            public void onActivityStarted(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { }
        });
    }

    @After
    public void stopServer() {
        // Iterates over a copy, because pausing fires onActivityPaused, which removes from resumed
        // while the loop runs. Pausing comes before server.stop(), so the hub's refresh is stopped
        // before its server goes.
        for (Activity activity : new ArrayList<>(resumed)) {
            new Instrumentation().callActivityOnPause(activity);
        }
        server.stop();
    }

    /** The activity the manifest names MAIN/LAUNCHER, started from its intent. */
    protected static Activity launch() throws Exception {
        // setPackage limits the lookup to this app, so only its own launcher entry can match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lorretia");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, main.setClassName("com.lorretia", info.activityInfo.name)).setup().get();
    }

    /** Builds the activity the given one started, as the system would. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = nextScreen(from);
        // A new controller is built from the started intent itself, so the new screen gets every
        // extra the old one put there.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The next screen the activity started; the location screen's permission request is the host's, not one. */
    protected static Intent nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Each getNextStartedActivity call takes one intent off the queue. Intents with no
        // component are skipped, and null comes back once nothing else was started.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** From the launcher to the location list, filled from the server. */
    protected static Activity locationScreen() throws Exception {
        Activity main = launch();
        // peek leaves the intent queued for follow() to take.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity select = follow(main);
        ListView list = select.findViewById(R.id.locationList);
        // The adapter and its rows only appear once the server's location list has arrived.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return select;
    }

    /** From the launcher: the first location, Login, the customer's number and password, the hub. */
    protected static Activity hubAs(String mobile, String password) throws Exception {
        // The saved cart, the static selection and the confirm-order flag are reset, so each login
        // starts from an empty cart whatever ran before.
        PrefsHelper.getInstance().putString(PrefsHelper.cartKey, "");
        Constants.selectedItemIds = new ArrayList<>();
        Constants.FLAG_CONFIRM_ORDER = false;
        Activity locations = locationScreen();
        // Chooses the first location, then Login. The login screen is built from the intent the
        // location screen started.
        shadowOf((ListView) locations.findViewById(R.id.locationList)).performItemClick(0);
        click(locations.findViewById(R.id.btnLogin));
        Activity login = follow(locations);
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        ((TextView) login.findViewById(R.id.edtPassword)).setText(password);
        click(login.findViewById(R.id.btnLogin));
        // The login screen finishes once the login went through; only then is the next screen's
        // intent queued for follow().
        idleUntil(login::isFinishing);
        return follow(login);
    }

    /** A customer the app remembers from an earlier login. */
    protected static void remember(int customerId) {
        // Only the id is set; every other field keeps its default.
        CustomerDetails user = new CustomerDetails();
        user.setCustomerId(customerId);
        CustomerDetails.saveLoginUserCredentials(user);
    }

    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Returns quietly when ten seconds pass, so a condition that never came true shows up as
        // the caller's next failing assertion.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the click throttle's clock run on, then clicks. */
    protected static void click(View view) {
        // Moves the looper's clock 400 ms ahead, so clicks in a row are spaced apart in time. The
        // idle() afterwards runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message or question dialog showing (the loader has no button). */
    protected static Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks newest first. It skips dismissed dialogs and any dialog with no Button anywhere in
        // its tree, so the progress loader is never returned; null when none qualifies.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && hasButton(dialogs.get(i).getWindow().getDecorView())) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The texts of the dialog that shows next, joined by "|". */
    protected static String waitForDialogText() throws InterruptedException {
        idleUntil(() -> shownDialog() != null);
        // For example, a dialog with the text "Error" and a button "OK" gives "Error|OK". If the
        // wait ran out, shownDialog() is still null here and the call throws.
        return String.join("|", texts(shownDialog().getWindow().getDecorView()));
    }

    private static boolean hasButton(View view) {
        if (view instanceof Button) {
            return true;
        }
        // Depth-first. The loop condition also tests ViewGroup, so a leaf that isn't a Button
        // returns false at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (hasButton(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The texts a user sees in a view tree, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that isn't VISIBLE hides its whole subtree. Buttons are TextViews, so their
        // labels count too; empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps a list's row as a finger does (lists whose rows take taps through a touch listener). */
    protected static void tap(android.support.v7.widget.RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The row must be laid out, because findViewByPosition only finds attached views.
        View row = list.getLayoutManager().findViewByPosition(position);
        // getX and getY are relative to the parent, so the centre is in the list's own
        // coordinates, which is where dispatchTouchEvent expects it.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // A down then an up 50 ms later reaches the list's touch listener, which performClick on
        // the row would bypass.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
