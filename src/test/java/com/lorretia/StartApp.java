/*
 * Runs the launcher screen until it starts another activity or shows a dialog, then follows any
 * started activity and prints that screen's name, its texts and any dialog's texts, asserting
 * nothing.
 */
package com.lorretia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

/** The start example: the app's launcher screen runs its start-up chain against the replacement web service. */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity main = launch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null || shownDialog() != null);
        // peek does not remove the started intent; when only a dialog appeared, the launcher
        // screen itself is the one inspected.
        Activity screen = shadowOf(main).peekNextStartedActivity() != null ? follow(main) : main;
        idleUntil(() -> shownDialog() != null || !texts(screen.getWindow().getDecorView()).isEmpty());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts: " + texts(screen.getWindow().getDecorView()));
        if (shownDialog() != null) {
            System.out.println("Dialog: " + texts(shownDialog().getWindow().getDecorView()));
        }
    }
}
