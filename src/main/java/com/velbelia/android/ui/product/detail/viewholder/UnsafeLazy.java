package com.velbelia.android.ui.product.detail.viewholder;

import d.e.b.j;

final class UnsafeLazy<T, R> implements d.f.a_2<T, R> {
    private Object value;
    private final d.e.a.c_2<T, d.h.e_2<?>, R> initializer;

    @Override
    public R a(T thisRef, d.h.e_2<?> property) {
        j.b((Object)property, "property");
       if (j.a(this.value, Uninitialized.INSTANCE)) {
            this.value = this.initializer.a(thisRef, property);
        }

        return (R)this.value;
    }

    public UnsafeLazy(d.e.a.c_2<? super T, ? super d.h.e_2<?>, ? extends R> initializer) {
        j.b((Object)initializer, "initializer");
        this.initializer = (d.e.a.c_2<T, d.h.e_2<?>, R>) (d.e.a.c_2) initializer;
        this.value = Uninitialized.INSTANCE;
    }

    // Marks a value that has not been computed yet
    private static final class Uninitialized {
        public static final Uninitialized INSTANCE = new Uninitialized();

        private Uninitialized() {
        }
    }
}
