/*
 * Layers a memory cache over a backing Cache2: writes and removals go to both levels, lookups try
 * memory first and copy a backing hit into memory. All four operations are synchronized on the
 * instance, so the two levels change together. wrapWithMemory builds the usual form, whose memory
 * level is a single-slot MemoryCache holding only the last key written or fetched from the backing
 * cache.
 */
package com.velbelia.android.commons.cache;

import com.velbelia.android.commons.cache.DiskCache.Cache2;

import arrow.core.None;
import arrow.core.Option;
import arrow.core.Some;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TwoLevelCache<T> implements DiskCache.Cache2<T> {
    public static final Companion companion = new Companion(null);
    private final Cache2<T> memory;
    private final Cache2<T> disk;

    public TwoLevelCache(Cache2<T> memory, Cache2<T> disk) {
        Intrinsics.checkParameterIsNotNull(memory, "memory");
        Intrinsics.checkParameterIsNotNull(disk, "disk");
        this.memory = memory;
        this.disk = disk;
    }


    @Override
    public synchronized boolean contains(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        return this.memory.contains(key) || this.disk.contains(key);
    }

    @Override
    public synchronized boolean put(String key, T value) {
        Intrinsics.checkParameterIsNotNull(key, "key");

        this.memory.put(key, value);
        // The memory level's result is ignored; the returned flag reports only whether the backing
        // cache stored the value.
        return this.disk.put(key, value);
    }

    @Override
    public synchronized Option<T> get(final String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");

        Option<T> memResult = this.memory.get(key);
        if (memResult.isDefined()) {
            return memResult;
        } else {
            Option<T> diskResult = this.disk.get(key);
            Object result;
            if (diskResult instanceof None) {
                result = None.INSTANCE;
            } else {
                if (!(diskResult instanceof Some)) {
                    throw new NoWhenBranchMatchedException();
                }

                final T v = (T) ((Some) diskResult).getT();
                // Promotes the hit so a repeated get of the same key skips the backing cache; with
                // MemoryCache this replaces whatever key the slot held.
                this.memory.put(key, v);
                result = new Some<>(v);
            }

            return (Option<T>) result;
        }
    }


    @Override
    public synchronized boolean remove(String key) {
        Intrinsics.checkParameterIsNotNull(key, "key");

        this.memory.remove(key);
        // As in put, the result comes only from the backing cache.
        return this.disk.remove(key);
    }


    /**
     * Holds at most one key and value; a put for a new key overwrites the old pair, so it only
     * speeds up repeated access to the most recent key.
     */
    private static final class MemoryCache<T> implements Cache2<T> {
        public static final Companion companion = new Companion(null);
        private T value;
        private String key;

        private MemoryCache(T value) {
            this.value = value;
        }

        @Override
        public boolean contains(String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            // A null value counts as absent, so storing null for a key makes contains and get
            // report a miss.
            return this.value != null && key.equals(this.key);
        }

        @Override
        public boolean put(String key, T value) {
            Intrinsics.checkParameterIsNotNull(key, "key");
            this.key = key;
            this.value = value;
            return true;
        }

        @Override
        public Option<T> get(String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");

            return Option.Companion.fromNullable(contains(key) ? this.value : null);
        }

        @Override
        public boolean remove(String key) {
            Intrinsics.checkParameterIsNotNull(key, "key");

            // Clearing only the value is enough because contains treats null as missing; a
            // different key is left alone, and true is returned either way.
            if (key.equals(this.key)) {
                this.value = null;
            }
            return true;
        }


        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final <T> MemoryCache<T> of(T value) {
                return new MemoryCache<>(value);
            }

            public static MemoryCache of$default(Companion companion, Object value, int mask, Object marker) {
                // Bit 0 of mask means the value argument was omitted, so the slot starts empty.
                if ((mask & 1) != 0) {
                    value = null;
                }

                return companion.of(value);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Cache2<T> wrapWithMemory(Cache2<T> typedCache) {
            Intrinsics.checkParameterIsNotNull(typedCache, "typedCache");
            // Mask 1 selects the default, so the memory level starts with no value and no key.
            return (Cache2) (new TwoLevelCache<>(MemoryCache.Companion.of$default(MemoryCache.companion, (Object) null, 1, (Object) null), typedCache));
        }
    }
}
