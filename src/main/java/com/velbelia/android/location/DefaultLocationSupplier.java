/*
 * Zero-argument function singleton that returns a default FishLocation from FishLocation.FACTORY
 * when invoked, usable wherever a Function0 is expected.
 */
package com.velbelia.android.location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultLocationSupplier extends Lambda implements Function0 {
    public static final DefaultLocationSupplier INSTANCE=new DefaultLocationSupplier();

    DefaultLocationSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return this.create();
    }

    public final FishLocation create() {
        return FishLocation.FACTORY.createDefault();
    }
}
