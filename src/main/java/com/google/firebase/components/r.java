package com.google.firebase.components;

final class r implements com.google.firebase.inject.Provider {
    private final ComponentFactory<?> a;
    private final ComponentContainer b;

    private r(ComponentFactory<?> factory2, ComponentContainer container2) {
        this.a = factory2;
        this.b = container2;
    }

    public static com.google.firebase.inject.Provider a(ComponentFactory<?> factory2, ComponentContainer container2) {
        return new r(factory2, container2);
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return this.a.create(this.b);
    }
}
