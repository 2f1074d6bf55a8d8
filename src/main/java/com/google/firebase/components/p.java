package com.google.firebase.components;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Delivers one event to one handler, which is the entry's key. Scheduling on the entry's executor
 * happens in the caller.
 */
final class p implements Runnable {
    private final Map.Entry<com.google.firebase.events.EventHandler<Object>, Executor> a;
    private final com.google.firebase.events.Event<?> b;

    private p(Map.Entry<com.google.firebase.events.EventHandler<Object>, Executor> entry2, com.google.firebase.events.Event<?> event2) {
        this.a = entry2;
        this.b = event2;
    }

    public static Runnable a(Map.Entry<com.google.firebase.events.EventHandler<Object>, Executor> entry2, com.google.firebase.events.Event<?> event2) {
        return new p(entry2, event2);
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((com.google.firebase.events.EventHandler) this.a.getKey()).handle(this.b);
    }
}
