package com.velbelia.android.commons.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velbelia.android.location.FishLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import arrow.core.None;
import arrow.core.Some;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static final String KEY = "location_cache_key";

    @Test
    public void typedCacheKeepsValuesOnDiskAndInMemory() {
        Context context = RuntimeEnvironment.getApplication();
        Storage storage = new Storage(context);
        DiskCache.Cache2<FishLocation> cache = storage.getCache(FishLocation.class);
        FishLocation location = new FishLocation(30.25, 120.5);

        assertEquals(None.INSTANCE, cache.get(KEY));
        assertTrue(cache.put(KEY, location));
        // another Storage over the same files reads the value from disk
        assertEquals(new Some<>(location), new Storage(context).<FishLocation>getCache(FishLocation.class).get(KEY));

        // once gone from disk, the cache still serves it from memory
        assertTrue(storage.diskCache().typedCache(FishLocation.class).remove(KEY));
        assertEquals(None.INSTANCE, new Storage(context).<FishLocation>getCache(FishLocation.class).get(KEY));
        assertEquals(new Some<>(location), cache.get(KEY));
    }
}
