package com.google.firebase.components;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Delivers one event to one handler, which is the entry's key. Scheduling on the entry's executor
 * happens in the caller.
 */
final class p implements Runnable {
    private final Map.Entry<com.google.firebase.b.b<Object>, Executor> a;
    private final com.google.firebase.b.a<?> b;

    private p(Map.Entry<com.google.firebase.b.b<Object>, Executor> entry2, com.google.firebase.b.a<?> event2) {
        this.a = entry2;
        this.b = event2;
    }

    public static Runnable a(Map.Entry<com.google.firebase.b.b<Object>, Executor> entry2, com.google.firebase.b.a<?> event2) {
        return new p(entry2, event2);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.google.firebase.b.b) this.a.getKey()).a(this.b);
    }
}
