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

import com.google.firebase.messaging.RemoteMessage;
import com.lorretia.activity.LocationSelectionActivity;
import com.lorretia.activity.MainActivity;
import com.lorretia.activity.PopUpActivity;
import com.lorretia.firebase.MyFirebaseMessagingService;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;

import java.lang.reflect.Field;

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
        started.setAccessible(true);
        started.setInt(null, 0);
        PrefsHelper.getInstance().putString("deviceToken", "");
    }

    private static void logIn(int customerId) {
        CustomerDetails user = new CustomerDetails();
        user.setCustomerId(customerId);
        CustomerDetails.saveLoginUserCredentials(user);
    }

    private static MyFirebaseMessagingService pushService() {
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A message as the push service hands it over: a notification part, or data alone. */
    private static RemoteMessage push(String body, String... data) {
        Bundle bundle = new Bundle();
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.body", body);
        }
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    /** Lets the main looper and the web service calls run for a moment. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 600;
        idleUntil(() -> System.currentTimeMillis() > end);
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

        pushService().onMessageReceived(push("Your order LK907 is ready."));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(PopUpActivity.class.getName(), next.getComponent().getClassName());
        Activity popUp = Robolectric.buildActivity(PopUpActivity.class, next).setup().get();
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("Your order LK907 is ready."));
        click(shownDialog().findViewById(R.id.btnOk));
        assertTrue(popUp.isFinishing());
        assertNull(shownDialog());
        assertEquals(0, shadowOf(notifications()).size());

        pushService().onMessageReceived(push(null, "message", "Table 4 is free.", "notificationType", "6"));
        next = shadowOf(app()).getNextStartedActivity();
        assertEquals("Table 4 is free.", next.getStringExtra("notification_msg"));
        assertEquals(6, next.getIntExtra("notification_type", 0));
    }

    @Test
    public void pushInTheBackgroundNotifiesAndItsTapOpensTheMessageOverTheLocations() throws Exception {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        start.pause().stop().destroy();
        Robolectric.buildActivity(LocationSelectionActivity.class, shadowOf(app()).getNextStartedActivity()).setup().pause().stop();
        assertTrue(!ActivityLifecycleTracker.isInForeground());
        shadowOf(app()).clearNextStartedActivities();

        pushService().onMessageReceived(push("Your order LK907 is ready."));
        assertNull(shadowOf(app()).getNextStartedActivity());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Your order LK907 is ready.", shadowOf(shown).getContentText().toString());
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
        launch();
        shadowOf(app()).clearNextStartedActivities();
        pushService().onMessageReceived(push(null, "notificationType", "2"));
        pushService().onMessageReceived(push(""));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void theFirstTokenIsStoredAndSentAndALaterOneKeepsIt() throws Exception {
        logIn(501);
        MyFirebaseMessagingService service = pushService();
        service.onNewToken("token-one");
        idleUntil(() -> server.deviceToken(501) != null);
        assertEquals("token-one", server.deviceToken(501));
        assertEquals("token-one", PrefsHelper.getInstance().getString("deviceToken", ""));

        service.onNewToken("token-two");
        settle();
        assertEquals("token-one", PrefsHelper.getInstance().getString("deviceToken", ""));
        assertEquals("token-one", server.deviceToken(501));
    }
}
