package com.google.firebase.components;

final class r implements com.google.firebase.c.a {
    private final c<?> a;
    private final b b;

    private r(c<?> factory2, b container2) {
        this.a = factory2;
        this.b = container2;
    }

    public static com.google.firebase.c.a a(c<?> factory2, b container2) {
        return new r(factory2, container2);
    }

    @Override // com.google.firebase.c.a
    public final Object a() {
        return this.a.a(this.b);
    }
}
