package com.velbelia.android.commons.cache;

import com.velbelia.android.commons.utils.UrlCodec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

import timber.log.Timber;

public final class DiskCacheAdapter<T> implements DiskCache.Cache2<T> {
    private final DiskCache diskCache;
    private final DiskCache.ValueConverter<T> converter;

    @Override
    public boolean contains(String key) {
        a.b.a_2.a_3 companion = a.b.a_2.a;
        a.b.a_2 result;
        try {
            result = (a.b.a_2) new a.b.a_2.c_2<>(this.diskCache.contains(UrlCodec.md5HexWithDefaults(key, null, 1, null)));
        } catch (Throwable e) {
            result = (a.b.a_2) new a.b.a_2.b_2<>(e);
        }
        return (Boolean) a.b.b_2.a(result, (Function0) AlwaysFalse.INSTANCE);
    }

    @Override
    public boolean put(String key, T value) {
        boolean saved = false;

        try {
            Buffer buffer = new Buffer();
            this.converter.write((BufferedSink) buffer, value);
            this.diskCache.put(UrlCodec.md5HexWithDefaults(key, null, 1, null), (Source) buffer);
            Timber.tag("DiskCache").a("put " + key + " done", new Object[0]);
            saved = true;
        } catch (Exception e) {
            Timber.tag("DiskCache").a(e, "Can't save cache for given key: " + key, new Object[0]);
            saved = false;
        }

        return saved;
    }

    @Override
    public a.a.b_2<T> get(String key) {
        a.a.b_2 cached;

        try {
            Buffer buffer = new Buffer();
            this.diskCache.get(UrlCodec.md5HexWithDefaults(key, null, 1, null), (BufferedSink) buffer);
            cached = a.a.b_2.b.a(this.converter.read((BufferedSource) buffer));
        } catch (Exception e) {
            Timber.tag("DiskCache").a(e, "Can't get cached value by key: " + key, new Object[0]);
            cached = a.a.b_2.b.a();
        }

        return cached;
    }

    @Override
    public boolean delete(String key) {
        a.b.a_2.a_3 companion = a.b.a_2.a;
        a.b.a_2 result;
        try {
            result = (a.b.a_2) new a.b.a_2.c_2<>(this.diskCache.remove(UrlCodec.md5HexWithDefaults(key, null, 1, null)));
        } catch (Throwable e) {
            result = (a.b.a_2) new a.b.a_2.b_2<>(e);
        }
        return (Boolean) a.b.b_2.a(result, (Function1) AlwaysFalseOnError.INSTANCE);
    }

    public DiskCacheAdapter(DiskCache diskCache, DiskCache.ValueConverter<T> converter) {
        this.diskCache = diskCache;
        this.converter = converter;
    }
}
