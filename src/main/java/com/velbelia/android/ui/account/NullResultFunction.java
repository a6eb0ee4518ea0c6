/*
 * A zero-argument function that always returns null, shared as one INSTANCE.
 */
package com.velbelia.android.ui.account;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullResultFunction extends Lambda implements Function0 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    NullResultFunction() {
        super(0);
    }

    public final Void getNull() {
        return null;
    }

    @Override
    public Object invoke() {
        // invoke forwards to getNull, so its Object result is always null.
        return getNull();
    }
}
