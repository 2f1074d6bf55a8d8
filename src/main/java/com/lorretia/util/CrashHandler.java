/*
 * Puts a logging step in front of whatever default uncaught-exception handler existed when this
 * object was built.
 */
package com.lorretia.util;

import android.app.Activity;
import android.util.Log;

/**
 * Logs an uncaught exception with the screen that installed this handler, then hands it on to the
 * handler that was the default before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final String screenName;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Activity activity) {
        this.screenName = activity.getClass().getSimpleName();
        // The previous default is captured here, so the object must be built before it is
        // installed as the default; otherwise it would capture itself and call itself without end.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + screenName, throwable);
        // With no previous default the exception is only logged, and this handler does nothing
        // more to the thread.
        if (previousHandler != null)
            previousHandler.uncaughtException(thread, throwable);
    }
}
