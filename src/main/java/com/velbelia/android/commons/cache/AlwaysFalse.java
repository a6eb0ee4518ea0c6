/*
 * Shared stateless no-argument Kotlin function that always yields false; invoke boxes the result
 * of evaluate.
 */
package com.velbelia.android.commons.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlwaysFalse extends Lambda implements Function0 {
    public static final AlwaysFalse INSTANCE;

    @Override
    public Object invoke() {
        return evaluate();
    }

    public final boolean evaluate() {
        return false;
    }

    AlwaysFalse() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    static {
        AlwaysFalse instance = new AlwaysFalse();
        INSTANCE = instance;
    }
}
