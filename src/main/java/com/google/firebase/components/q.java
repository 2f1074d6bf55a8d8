package com.google.firebase.components;

/**
 * Computes the value at most once using double-checked locking. The private sentinel marks "not
 * yet computed", so a null result is cached too.
 */
final class q<T> implements com.google.firebase.inject.Provider<T> {
    private static final Object a = new Object();
    private volatile com.google.firebase.inject.Provider<T> c;
    private volatile Object b;

    q(ComponentFactory<T> component, ComponentContainer container) {
        this.b = a;
        this.c = r.a(component, container);
    }

    @Override // com.google.firebase.inject.Provider
    public final T get() {
        T current = (T) this.b;
        if (current == a) {
            synchronized (this) {
                current = (T) this.b;
                if (current == a) {
                    current = this.c.get();
                    this.b = current;
                    // Drops the factory once the value exists, so it no longer holds the component
                    // and container.
                    this.c = null;
                }
            }
        }
        return current;
    }
}
