/*
 * A single shared Kotlin Function0 whose invoke always returns null, passed as the fallback
 * supplier to OptionKt.getOrElse.
 */
package com.velbelia.android.ui.account.sms;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullResultFunction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return nullValue();
    }

    public final Void nullValue() {
        return null;
    }

    public static final NullResultFunction INSTANCE;

    NullResultFunction() {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
    }

    static {
        INSTANCE = new NullResultFunction();
    }
}
