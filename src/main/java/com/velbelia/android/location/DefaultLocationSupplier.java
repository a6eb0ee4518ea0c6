package com.velbelia.android.location;

import d.e.a.a_2;
import d.e.b.k;

final class DefaultLocationSupplier extends k implements a_2 {
    public static final DefaultLocationSupplier INSTANCE=new DefaultLocationSupplier();

    DefaultLocationSupplier() {
        super(0);
    }

    @Override
    public Object a() {
        return this.create();
    }

    public final FishLocation create() {
        return FishLocation.FACTORY.createDefault();
    }
}
