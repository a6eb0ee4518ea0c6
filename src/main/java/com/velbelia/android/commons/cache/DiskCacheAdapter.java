/*
 * Stores typed values in a DiskCache under the MD5 hex of each caller key, using a ValueConverter
 * to turn values into bytes and back through an in-memory okio Buffer. Each operation swallows its
 * failure. contains and remove fall back through a Try, while put and get log the exception under
 * the "DiskCache" tag and return false or an empty Option.
 */
package com.velbelia.android.commons.cache;

import com.velbelia.android.commons.utils.UrlCodec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import arrow.core.Option;
import arrow.data.Try;
import arrow.data.TryKt;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

import timber.log.Timber;

public final class DiskCacheAdapter<T> implements DiskCache.Cache2<T> {
    private final DiskCache diskCache;
    private final DiskCache.ValueConverter<T> converter;

    @Override
    public boolean contains(String key) {
        Try result;
        try {
            // The key is hashed with mask 1, so UTF-8 is used even though the charset argument is
            // null. All four operations hash the key with this same call, so a given key always
            // reaches the same stored entry.
            result = new Try.Success<>(this.diskCache.contains(UrlCodec.md5HexWithDefaults(key, null, 1, null)));
        } catch (Throwable e) {
            result = new Try.Failure<>(e);
        }
        // A thrown error becomes a Failure, so the result comes from the fallback supplier instead
        // of propagating.
        return (Boolean) TryKt.getOrDefault(result, (Function0) AlwaysFalse.INSTANCE);
    }

    @Override
    public boolean put(String key, T value) {
        boolean saved = false;

        try {
            Buffer buffer = new Buffer();
            // The value is serialised fully into memory before the disk is touched, so a converter
            // failure returns false without writing anything for this key.
            this.converter.write((BufferedSink) buffer, value);
            this.diskCache.write(UrlCodec.md5HexWithDefaults(key, null, 1, null), buffer);
            Timber.tag("DiskCache").d("put " + key + " done", new Object[0]);
            saved = true;
        } catch (Exception e) {
            Timber.tag("DiskCache").e(e, "Can't save cache for given key: " + key, new Object[0]);
            saved = false;
        }

        return saved;
    }

    @Override
    public Option<T> get(String key) {
        Option cached;

        try {
            Buffer buffer = new Buffer();
            this.diskCache.read(UrlCodec.md5HexWithDefaults(key, null, 1, null), buffer);
            // A converter that yields null maps to an empty Option, the same result as a read
            // failure.
            cached = Option.Companion.fromNullable(this.converter.read((BufferedSource) buffer));
        } catch (Exception e) {
            Timber.tag("DiskCache").e(e, "Can't get cached value by key: " + key, new Object[0]);
            cached = Option.Companion.empty();
        }

        return cached;
    }

    @Override
    public boolean remove(String key) {
        Try result;
        try {
            result = new Try.Success<>(this.diskCache.remove(UrlCodec.md5HexWithDefaults(key, null, 1, null)));
        } catch (Throwable e) {
            result = new Try.Failure<>(e);
        }
        return (Boolean) TryKt.getOrElse(result, (Function1) AlwaysFalseOnError.INSTANCE);
    }

    public DiskCacheAdapter(DiskCache diskCache, DiskCache.ValueConverter<T> converter) {
        this.diskCache = diskCache;
        this.converter = converter;
    }
}
