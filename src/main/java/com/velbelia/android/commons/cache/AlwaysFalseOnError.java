/*
 * Shared one-argument Kotlin function that ignores the given Throwable and always yields false.
 */
package com.velbelia.android.commons.cache;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalseOnError extends Lambda implements Function1 {
    public static final AlwaysFalseOnError INSTANCE;

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails the cast with ClassCastException; null passes and still
        // yields false.
        return test((Throwable) o);
    }

    public final boolean test(Throwable it) {
        return false;
    }

    AlwaysFalseOnError() {
        super(1);
    }

    static {
        AlwaysFalseOnError instance = new AlwaysFalseOnError();
        INSTANCE = instance;
    }
}
