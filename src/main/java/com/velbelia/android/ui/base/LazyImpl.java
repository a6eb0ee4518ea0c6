/*
 * Read-only property delegate that computes its value with the given initializer on first read and
 * returns the cached value afterwards.
 */
package com.velbelia.android.ui.base;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LazyImpl<T, R> implements ReadOnlyProperty<T, R> {
    /**
     * Holds the UninitializedValue sentinel until the initializer succeeds; a null result is
     * cached too, since null never equals the sentinel.
     */
    private Object value;
    private final Function2<T, KProperty<?>, R> initializer;

    @Override
    public R getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        // If the initializer throws, value keeps the sentinel and the next read runs it again.
        if (Intrinsics.areEqual(this.value, UninitializedValue.INSTANCE)) {
            this.value = this.initializer.invoke(thisRef, property);
        }

        return (R) this.value;
    }

    public LazyImpl(Function2<? super T, ? super KProperty<?>, ? extends R> initializer) {
        super();
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");
        this.initializer = (Function2<T, KProperty<?>, R>) (Function2) initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    // marks a value that has not been computed yet
    private static final class UninitializedValue {
        public static final UninitializedValue INSTANCE = new UninitializedValue();
    }
}
