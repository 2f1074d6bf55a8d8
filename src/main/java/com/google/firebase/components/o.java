package com.google.firebase.components;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Routes each published event to the handlers registered for its exact class. Events published
 * before a() runs are held in queue b and delivered there.
 */
class o implements com.google.firebase.b.c, com.google.firebase.b.d {
    private Queue<com.google.firebase.b.a<?>> b;
    private final Executor c;
    private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.b.b<Object>, Executor>> a = new HashMap<>();

    o(Executor executor) {
        this.b = new ArrayDeque<>();
        this.c = executor;
    }

    /**
     * The returned set is a live view of a ConcurrentHashMap, so it can be iterated outside the
     * lock while handlers are still being registered.
     */
    private synchronized Set<Map.Entry<com.google.firebase.b.b<Object>, Executor>> b(com.google.firebase.b.a<?> event) {
        Map<com.google.firebase.b.b<Object>, Executor> subscribers = a.get(event.a());
        if (subscribers == null) {
            return Collections.emptySet();
        }
        return subscribers.entrySet();
    }

    /**
     * The queue is detached under the lock and replayed outside it. After this, b stays null, so
     * later events go straight to their handlers and a second call does nothing.
     */
    final void a() {
        Queue<com.google.firebase.b.a<?>> events = null;
        synchronized (this) {
            if (b != null) {
                events = b;
                b = null;
            }
        }
        if (events != null) {
            for (com.google.firebase.b.a<?> event : events) {
                a(event);
            }
        }
    }

    /**
     * While the queue exists, events are only buffered. After that, each handler runs on its own
     * executor.
     */
    public void a(com.google.firebase.b.a<?> event) {
        com.google.android.gms.common.internal.q.a(event);
        synchronized (this) {
            if (b != null) {
                b.add(event);
                return;
            }
        }
        for (Map.Entry<com.google.firebase.b.b<Object>, Executor> entry : b(event)) {
            entry.getValue().execute(p.a(entry, event));
        }
    }

    @Override
    public <T> void a(Class<T> eventClass, com.google.firebase.b.b<? super T> handler) {
        a(eventClass, this.c, handler);
    }

    public synchronized <T> void a(Class<T> eventClass, Executor executor, com.google.firebase.b.b<? super T> handler) {
        com.google.android.gms.common.internal.q.a(eventClass);
        com.google.android.gms.common.internal.q.a(handler);
        com.google.android.gms.common.internal.q.a(executor);
        if (!this.a.containsKey(eventClass)) {
            this.a.put(eventClass, new ConcurrentHashMap<>());
        }
        // Registering the same handler again for a class replaces its executor rather than adding
        // a second entry.
        this.a.get(eventClass).put((com.google.firebase.b.b<Object>) handler, executor);
    }
}
