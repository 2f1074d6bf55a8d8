/*
 * Both overloads call Log.v directly: the one-argument form uses the fixed tag below, the other
 * the caller's own tag.
 */
package com.lorretia.util;

import android.util.Log;

/**
 * Debug log wrapper; every line goes out at verbose level.
 */
public class AppLogger {

    private static final String TAG = "Lorretia";

    public static void log(String message) {
        Log.v(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.v(tag, message);
    }
}
