/*
 * Adapts a Moshi JsonAdapter to the DiskCache value-converter contract, so cached values are
 * stored as JSON read from and written to okio streams. The nested factory builds one converter
 * per requested Type by asking its shared Moshi instance for that type's adapter.
 */
package com.velbelia.android.commons.cache;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSink;
import okio.BufferedSource;

public final class MoshiConverter<T> implements DiskCache.ValueConverter<T> {
    private final JsonAdapter<T> adapter;

    @Override
    public T read(BufferedSource source) throws IOException {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // An empty source returns null instead of being handed to the adapter, so a zero-length
        // cache entry reads back as no value.
        if (source.exhausted()) {
            return null;
        } else {
            Object value = this.adapter.fromJson(source);
            return (T) value;
        }
    }

    @Override
    public void write(BufferedSink sink, T value) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        this.adapter.toJson(sink, value);
    }

    public MoshiConverter(JsonAdapter<T> adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");

        this.adapter = adapter;
    }


    public static final class Factory implements DiskCache.ValueConverter.ConverterFactory {
        private final Moshi moshi;

        @Override
        public <T> DiskCache.ValueConverter<T> create(Type type) {
            Intrinsics.checkParameterIsNotNull(type, "type");
            // Adapter lookup happens once per create call, so a type Moshi cannot handle fails
            // here rather than on later reads or writes.
            JsonAdapter adapter = this.moshi.adapter(type);
            Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(type)");
            return (DiskCache.ValueConverter) (new MoshiConverter(adapter));
        }


        public Factory(Moshi moshi) {
            super();

            Intrinsics.checkParameterIsNotNull(moshi, "moshi");


            this.moshi = moshi;
        }
    }
}
