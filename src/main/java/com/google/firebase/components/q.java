package com.google.firebase.components;

/**
 * Computes the value at most once using double-checked locking. The private sentinel marks "not
 * yet computed", so a null result is cached too.
 */
final class q<T> implements com.google.firebase.c.a<T> {
    private static final Object a = new Object();
    private volatile com.google.firebase.c.a<T> c;
    private volatile Object b;

    q(c<T> component, b container) {
        this.b = a;
        this.c = r.a(component, container);
    }

    @Override // com.google.firebase.c.a
    public final T a() {
        T current = (T) this.b;
        if (current == a) {
            synchronized (this) {
                current = (T) this.b;
                if (current == a) {
                    current = this.c.a();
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
