/*
 * Static builders used by DataFactory and LocationFactory: provideData returns a new EventBus, and
 * provideLocation returns an AmapLocationProvider bound to the given Context and Storage.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.EventBus;
import com.velbelia.android.location.LocationComponent;
import com.velbelia.android.location.AmapLocationProvider;

public abstract class LocationModule {

    public static EventBus provideData() {
        return new EventBus();
    }

    public static LocationComponent provideLocation(Context context, Storage storage) {
         return new AmapLocationProvider(context, storage);
    }

}
