/*
 * Caches an initializer's result behind a read-only property delegate. value starts as the private
 * Uninitialized marker. The first getValue call runs the initializer with the owner and the
 * property and stores the result, and later calls return the stored object.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

final class UnsafeLazy<T, R> implements ReadOnlyProperty<T, R> {
    private Object value;
    private final Function2<T, KProperty<?>, R> initializer;

    @Override
    public R getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull((Object)property, "property");
       // Compares against the marker rather than null, so an initializer that returns null is
       // stored and not run again.
       if (Intrinsics.areEqual(this.value, Uninitialized.INSTANCE)) {
            this.value = this.initializer.invoke(thisRef, property);
        }

        return (R)this.value;
    }

    public UnsafeLazy(Function2<? super T, ? super KProperty<?>, ? extends R> initializer) {
        Intrinsics.checkParameterIsNotNull((Object)initializer, "initializer");
        // The unchecked cast drops the wildcards so that the initializer fits the field's exact
        // type.
        this.initializer = (Function2<T, KProperty<?>, R>) (Function2) initializer;
        this.value = Uninitialized.INSTANCE;
    }

    // Marks a value that has not been computed yet
    private static final class Uninitialized {
        public static final Uninitialized INSTANCE = new Uninitialized();

        private Uninitialized() {
        }
    }
}
