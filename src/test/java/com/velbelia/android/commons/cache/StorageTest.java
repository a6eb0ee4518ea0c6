/*
 * Checks Storage's typed caches. A value put through getCache goes to disk, where a fresh Storage
 * over the same application context can read it, and it also stays in memory in the cache object
 * that wrote it. That memory copy is only served for the key it was stored under. A DiskCache
 * write whose source throws does not block a later write to the same key.
 */
package com.velbelia.android.commons.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.velbelia.android.location.FishLocation;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;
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

        // Expects the key to be absent at the start, reported as arrow's None rather than null.
        assertEquals(None.INSTANCE, cache.get(KEY));
        assertTrue(cache.put(KEY, location));
        // another Storage over the same files reads the value from disk
        assertEquals(new Some<>(location), new Storage(context).<FishLocation>getCache(FishLocation.class).get(KEY));

        // once gone from disk, the cache still serves it from memory
        assertTrue(storage.diskCache().typedCache(FishLocation.class).remove(KEY));
        // A fresh Storage has no memory copy, so its None shows that removing the entry through
        // the typed DiskCache view really cleared the disk.
        assertEquals(None.INSTANCE, new Storage(context).<FishLocation>getCache(FishLocation.class).get(KEY));
        assertEquals(new Some<>(location), cache.get(KEY));
    }

    @Test
    public void anotherKeyIsNotServedTheValueInMemory() {
        DiskCache.Cache2<FishLocation> cache = new Storage(RuntimeEnvironment.getApplication()).getCache(FishLocation.class);
        cache.put(KEY, new FishLocation(30.25, 120.5));
        // A different key gets None from get and false from contains, so the memory copy is tied
        // to its own key.
        assertEquals(None.INSTANCE, cache.get("other_key"));
        assertFalse(cache.contains("other_key"));
    }

    @Test
    public void aWriteThatFailsLeavesTheKeyToTheNextWrite() throws IOException {
        DiskCache disk = new Storage(RuntimeEnvironment.getApplication()).diskCache();
        // Every read of this source throws, so the write fails while copying.
        Source failing = new Source() {
            @Override public long read(Buffer sink, long byteCount) throws IOException { throw new IOException("source gone"); }
            @Override public Timeout timeout() { return Timeout.NONE; }
            @Override public void close() { }
        };
        try {
            disk.write(KEY, failing);
            fail();
        } catch (IOException expected) {
        }
        // The same key then takes a new write and reads back exactly that content, so the failed
        // write left nothing that blocks it or mixes into it.
        disk.write(KEY, new Buffer().writeUtf8("next"));
        Buffer read = new Buffer();
        disk.read(KEY, read);
        assertEquals("next", read.readUtf8());
    }
}
