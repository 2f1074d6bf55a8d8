/*
 * Each test changes the server's version reply or stores a customer, launches the launcher screen
 * and waits until it navigates, shows a dialog or shows its under-construction layout. It then
 * checks the dialog texts, the next started intent and what start-up wrote to preferences and
 * static caches.
 */
package com.lorretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorretia.activity.LocationSelectionActivity;
import com.lorretia.helpers.PrefsHelper;
import com.lorretia.models.CustomerDetails;
import com.lorretia.util.AppUtils;

import java.util.Map;

import org.junit.Test;

/** J1: the start-up chain from the launcher screen. */
public class StartUpTest extends AppTest {

    /**
     * Stops waiting at the first of three outcomes: another activity started, a dialog shown, or
     * the under-construction layout made visible. Each caller then checks which one happened.
     */
    private static Activity startUntilSomethingShows() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null || shownDialog() != null
                || main.findViewById(R.id.layUnderContruction).getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void approvedAppOpensLocationSelectionWithTheServersTexts() throws Exception {
        Activity main = startUntilSomethingShows();
        assertNull(shownDialog());
        // Unlike peek, get removes the intent from the queue, so a second call would give the next
        // intent or null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("Browse as guest", AppUtils.getLocalizedString(main, R.string.skip));
        // The server's messages are kept in preferences as one JSON object, which Gson reads back
        // as a String-to-String map.
        Map<String, String> saved = new Gson().fromJson(PrefsHelper.getInstance().getString(PrefsHelper.appMessagesKey, ""),
                new TypeToken<Map<String, String>>() { }.getType());
        assertEquals("Browse as guest", saved.get("skip"));
        assertEquals(4, BaseApplication.typefaceCache.size());
        assertTrue(ActivityLifecycleTracker.isInForeground());
    }

    @Test
    public void storedCustomerGetsTheServersStampCount() throws Exception {
        remember(501);
        startUntilSomethingShows();
        // The stamp count can arrive after the screen has already shown something, so the test
        // waits again instead of asserting at once.
        idleUntil(() -> CustomerDetails.getCurrentLoginUser().getNoOfStamp() == 9);
        assertEquals(9, PrefsHelper.getInstance().getInt(PrefsHelper.noOfStampKey, 0));
        assertEquals("Ann", CustomerDetails.getCurrentLoginUser().getFirstname());
    }

    @Test
    public void unknownCustomerShowsTheServersMessage() throws Exception {
        remember(999);
        Activity main = launch();
        idleUntil(() -> shownDialog() != null);
        assertTrue(texts(shownDialog().getWindow().getDecorView()).contains("No customer found."));
        // Once OK closes the message, start-up still goes on to start another activity.
        click(shownDialog().findViewById(R.id.btnOk));
        assertEquals(null, shownDialog());
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unapprovedAppShowsMaintenanceAndOkClosesIt() throws Exception {
        // With isAppApproved set to 0 in the version reply, the launcher shows its maintenance
        // layout and starts nothing.
        server.version().addProperty("isAppApproved", 0);
        Activity main = startUntilSomethingShows();
        assertEquals("We are improving the app. Please come back soon.",
                ((TextView) main.findViewById(R.id.txtUnderMaintenance)).getText().toString());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        click(main.findViewById(R.id.btnOkUnderCons));
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogNoGoesOnAndYesOpensTheUpdateUrl() throws Exception {
        // With latestAppCode 2, the launcher shows the update dialog, as the text check below
        // confirms.
        server.version().addProperty("latestAppCode", 2);
        Activity main = startUntilSomethingShows();
        Dialog dialog = shownDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("A new version is ready."));
        click(dialog.findViewById(R.id.btnNo));
        assertEquals(LocationSelectionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The second launch shows the update dialog again, so latestAppCode 2 still holds, now
        // together with isUpdateType 2.
        server.version().addProperty("isUpdateType", 2);
        Activity again = startUntilSomethingShows();
        click(shownDialog().findViewById(R.id.btnYes));
        // Yes leads to a VIEW intent for the update URL instead of the next screen.
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.example/lorretia", open.getDataString());
    }
}
