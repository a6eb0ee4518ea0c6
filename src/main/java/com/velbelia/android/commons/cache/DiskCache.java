/*
 * Stores byte streams under string keys in a DiskLruCache kept in a named folder of the app's
 * cache directory, opened lazily on first use. read, write and remove run under one lock object,
 * and contains is also called from inside read. typedCache pairs this store with a ValueConverter
 * for a Type, taken from a small LRU or built by the factory, and wraps both in a DiskCacheAdapter
 * that callers use as a Cache2.
 */
package com.velbelia.android.commons.cache;

import android.content.Context;
import android.support.v4.util.LruCache;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

import arrow.core.Option;

public final class DiskCache {
    static final KProperty[] properties = {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DiskCache.class), "cache",
                    "getCache()Lcom/jakewharton/disklrucache/DiskLruCache;"))
    };
    public static final Companion companion = new Companion(null);


    /**
     * Holds the DiskLruCache; DiskCacheOpener runs on the first getDiskCache call, so constructing
     * a DiskCache does no disk work.
     */
    private final Lazy diskCache;
    private final Object lock;
    /**
     * Keeps at most 8 converters keyed by Type; an evicted one is built again by converterFactory
     * on its next request.
     */
    private final LruCache<Type, ValueConverter<?>> converters;
    private final String cacheName;
    /**
     * Passed to DiskLruCache.open as its version, so raising it makes the library discard entries
     * written under the old value.
     */
    private final int appVersion;


    private final ValueConverter.ConverterFactory converterFactory;

    final class DiskCacheOpener extends Lambda implements Function0 {
        private final Context context;

        DiskCacheOpener(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public Object invoke() {
            return open();
        }

        /**
         * Any IOException from opening is rethrown unchecked, so it surfaces from whichever call
         * first touches the cache.
         */
        public final DiskLruCache open() {
            try {
                // one value per entry, at most 10 MiB on disk
                return DiskLruCache.open(new File(context.getCacheDir(), cacheName), getAppVersion(), 1, 10485760L);
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }
    }

    public DiskCache(Context context, int appVersion, String cacheName, ValueConverter.ConverterFactory converterFactory) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cacheName, "cacheName");
        Intrinsics.checkParameterIsNotNull(converterFactory, "converterFactory");

        this.appVersion = appVersion;
        this.cacheName = cacheName;
        this.converterFactory = converterFactory;
        lock = new Object();
        converters = new LruCache<>(8);
        diskCache = LazyKt.lazy((Function0) new DiskCacheOpener(context));
    }


    private final DiskLruCache getDiskCache() {
        Lazy diskCacheLazy = this.diskCache;
        KProperty property = properties[0];
        return (DiskLruCache) diskCacheLazy.getValue();
    }

    private final <T> ValueConverter<T> getConverter(Type type) {
        ValueConverter converter = this.converters.get(type);
        if (converter == null) {


            converter = converterFactory.create(type);


            this.converters.put(type, converter);
        }

        return (ValueConverter<T>) converter;
    }


    public final int getAppVersion() {
        return this.appVersion;
    }

    public final <T> Cache2<T> typedCache(Type type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return (Cache2<T>) new DiskCacheAdapter<>(this, this.<T>getConverter(type));
    }

    public final void read(String key, BufferedSink buf) throws IOException {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(buf, "buf");
        // The lock is held from the presence check until the copy ends, so a remove or write
        // through this object can't change the entry in between.
        synchronized (lock) {
            if (contains(key)) {
                // Index 0 is the single value each entry holds, matching the value count of 1
                // given to open.
                Closeable closeable = getDiskCache().get(key).getInputStream(0);
                Throwable error = null;
                try {
                    buf.writeAll(Okio.source((InputStream) closeable));
                } catch (Throwable e) {
                    error = e;
                    throw e;
                } finally {
                    // Closes the snapshot stream; if the copy failed, a close error is attached to
                    // the original error instead of replacing it.
                    CloseableKt.closeFinally(closeable, error);
                }
            }
        }
    }

    public final void write(String key, Source source) throws IOException {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(source, "source");
        synchronized (lock) {
            DiskLruCache.Editor editor = getDiskCache().edit(key);
            BufferedSink sink = Okio.buffer(Okio.sink(editor.newOutputStream(0)));
            Throwable error = null;
            try {
                sink.writeAll(source);
                // Flushing before commit pushes the buffered bytes into the editor's file, so the
                // committed entry is complete.
                sink.flush();
                editor.commit();
            } catch (Throwable e) {
                error = e;
                // Drops the half-written entry, so a failed copy leaves no partial value for read.
                editor.abortUnlessCommitted();
                throw e;
            } finally {
                CloseableKt.closeFinally(sink, error);
            }
        }
    }

    public final boolean contains(String key) {
        try {
            Intrinsics.checkParameterIsNotNull(key, "key");
            // A snapshot is opened only to test presence and is closed at once, so no file stays
            // open.
            DiskLruCache.Snapshot snapshot = getDiskCache().get(key);
            if (snapshot == null) {
                return false;
            }
            snapshot.close();
            return true;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final boolean remove(String key) {
        try {
            Intrinsics.checkParameterIsNotNull(key, "key");
            synchronized (lock) {
                // True only when an entry for the key existed and was deleted.
                return getDiskCache().remove(key);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast never fails and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the branch ends.
        throw (T) thrown;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface ValueConverter<T> {
        T read(BufferedSource source) throws IOException;

        void write(BufferedSink sink, T value) throws IOException;

        interface ConverterFactory {
            <T> ValueConverter<T> create(Type type);
        }
    }

    public interface Cache2<T> {
        boolean contains(String key);

        boolean put(String key, T item);

        Option<T> get(String key);

        boolean remove(String key);
    }
}
