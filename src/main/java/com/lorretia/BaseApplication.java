/*
 * Application subclass that, when the app process starts, publishes itself and its application
 * context through static fields, registers an activity lifecycle tracker, creates shared string
 * and typeface caches, and preloads four font assets. getTypeface loads each font from assets once
 * and afterwards returns the cached object. Network requests are tagged and added to a Volley
 * queue that is created on first use.
 */
package com.lorretia;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

public class BaseApplication extends Application {

    public static ActivityLifecycleTracker lifecycleTracker;
    public static boolean initialized = false;
    public static HashMap<String, String> stringCache;
    public static HashMap<String, Typeface> typefaceCache;

    private static Context appContext;
    public static BaseApplication instance;

    private RequestQueue requestQueue;

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public Typeface getTypeface(String typefaceName) {
        // typefaceCache is null until onCreate runs, so calling this earlier throws
        // NullPointerException.
        Typeface tf = typefaceCache.get(typefaceName);
        if (tf == null) {
            tf = Typeface.createFromAsset(this.getAssets(), typefaceName);
            typefaceCache.put(typefaceName, tf);
        }
        return tf;
    }

    /**
     * Only attaches a retry policy built from these values and does not enqueue the request. Use
     * addRequest for that.
     */
    public <T> void applyRetryPolicy(Request<T> request) {
        // Volley grows the timeout by the multiplier on each retry, so one request waits 50000 ms,
        // then 150000 ms, then 450000 ms before failing.
        int maxPerRequestWaitingTime = 50000;
        int maxRetries = 2;
        float backoffFactor = 2f;
        request.setRetryPolicy(new DefaultRetryPolicy(maxPerRequestWaitingTime, maxRetries, backoffFactor));
    }

    public <T> void addRequest(String tag, Request<T> request) {
        // The tag lets callers cancel every request sharing it through
        // RequestQueue.cancelAll(tag).
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public RequestQueue getRequestQueue() {
        // The queue is created lazily without locking and is built from the application context,
        // so it does not hold on to an activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getAppContext and getInstance return null until these two assignments run.
        appContext = getApplicationContext();

        instance = this;
        lifecycleTracker = new ActivityLifecycleTracker();
        this.registerActivityLifecycleCallbacks(lifecycleTracker);

        /**
         * Create the common string cache and the typeface cache
         */
        stringCache = new HashMap<>();
        // Both caches must exist before the getTypeface calls below, which read and fill
        // typefaceCache; each font name must exist in the assets folder.
        typefaceCache = new HashMap<>();

        /**
         * Cache all the used fonts
         */
        getTypeface("LOVE-BOX-demo.ttf");
        getTypeface("FF_DIN_Condensed_Medium.otf");
        getTypeface("FF_DIN_Condensed_Black_0.otf");
        getTypeface("FiraSans-Light.ttf");
    }
}
