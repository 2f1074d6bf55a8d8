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
class o implements com.google.firebase.events.Subscriber, com.google.firebase.events.Publisher {
    private Queue<com.google.firebase.events.Event<?>> b;
    private final Executor c;
    private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.events.EventHandler<Object>, Executor>> a = new HashMap<>();

    o(Executor executor) {
        this.b = new ArrayDeque<>();
        this.c = executor;
    }

    /**
     * The returned set is a live view of a ConcurrentHashMap, so it can be iterated outside the
     * lock while handlers are still being registered.
     */
    private synchronized Set<Map.Entry<com.google.firebase.events.EventHandler<Object>, Executor>> b(com.google.firebase.events.Event<?> event) {
        Map<com.google.firebase.events.EventHandler<Object>, Executor> subscribers = a.get(event.getType());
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
        Queue<com.google.firebase.events.Event<?>> events = null;
        synchronized (this) {
            if (b != null) {
                events = b;
                b = null;
            }
        }
        if (events != null) {
            for (com.google.firebase.events.Event<?> event : events) {
                publish(event);
            }
        }
    }

    /**
     * While the queue exists, events are only buffered. After that, each handler runs on its own
     * executor.
     */
    public void publish(com.google.firebase.events.Event<?> event) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(event);
        synchronized (this) {
            if (b != null) {
                b.add(event);
                return;
            }
        }
        for (Map.Entry<com.google.firebase.events.EventHandler<Object>, Executor> entry : b(event)) {
            entry.getValue().execute(p.a(entry, event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> eventClass, com.google.firebase.events.EventHandler<? super T> handler) {
        subscribe(eventClass, this.c, handler);
    }

    public synchronized <T> void subscribe(Class<T> eventClass, Executor executor, com.google.firebase.events.EventHandler<? super T> handler) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(eventClass);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(handler);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(executor);
        if (!this.a.containsKey(eventClass)) {
            this.a.put(eventClass, new ConcurrentHashMap<>());
        }
        // Registering the same handler again for a class replaces its executor rather than adding
        // a second entry.
        this.a.get(eventClass).put((com.google.firebase.events.EventHandler<Object>) handler, executor);
    }

    public synchronized <T> void unsubscribe(Class<T> eventClass, com.google.firebase.events.EventHandler<? super T> handler) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(eventClass);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(handler);
        ConcurrentHashMap<com.google.firebase.events.EventHandler<Object>, Executor> handlers = this.a.get(eventClass);
        if (handlers != null) {
            handlers.remove(handler);
            if (handlers.isEmpty()) {
                this.a.remove(eventClass);
            }
        }
    }
}
