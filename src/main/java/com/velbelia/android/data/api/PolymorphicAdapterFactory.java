/*
 * Moshi calls create for each type it needs; this factory answers only for the base type and
 * builds, from the subtypes registered so far, one label-to-adapter map that fromJson and toJson
 * share. Register every subtype before Moshi first asks for the base type.
 */
package com.velbelia.android.data.api;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads a value of the base type as the subtype named by its label (the value of labelKey in the JSON object).
 * The label stays in the object: the subtype's adapter reads the whole object.
 */
public final class PolymorphicAdapterFactory implements JsonAdapter.Factory {
    private final Class<?> baseType;
    private final String labelKey;
    private final Map<String, Class<?>> subtypes = new LinkedHashMap<>();

    public PolymorphicAdapterFactory(Class<?> baseType, String labelKey) {
        this.baseType = baseType;
        this.labelKey = labelKey;
    }

    /**
     * A repeated label replaces the earlier subtype but keeps its place in the order; returning
     * this allows chained calls.
     */
    public PolymorphicAdapterFactory registerSubtype(Class<?> subtype, String label) {
        subtypes.put(label, subtype);
        return this;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Returning null lets Moshi try its next factory. The raw type must equal the base type
        // exactly, so the moshi.adapter calls below, which ask for subtypes, do not come back
        // here.
        if (!annotations.isEmpty() || Types.getRawType(type) != baseType) {
            return null;
        }
        final Map<String, JsonAdapter<Object>> adapters = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : subtypes.entrySet()) {
            adapters.put(entry.getKey(), moshi.<Object>adapter(entry.getValue()));
        }
        return new JsonAdapter<Object>() {
            @Override
            public Object fromJson(JsonReader reader) throws IOException {
                String label = null;
                // peekJson reads ahead on a copy and leaves reader at the start of the object.
                // Example with labelKey "type": {"id":3,"type":"a"} skips id, stops at "a", and
                // the adapter for "a" then reads both id and type.
                JsonReader peeked = reader.peekJson();
                try {
                    peeked.beginObject();
                    while (label == null && peeked.hasNext()) {
                        if (labelKey.equals(peeked.nextName())) {
                            // nextString also accepts a number and returns its text, so a label of
                            // 2 matches "2".
                            label = peeked.nextString();
                        } else {
                            peeked.skipValue();
                        }
                    }
                } finally {
                    peeked.close();
                }
                JsonAdapter<Object> adapter = adapters.get(label);
                if (adapter == null) {
                    // A missing label leaves label null and also ends here.
                    throw new JsonDataException("Unknown " + labelKey + " " + label + " at " + reader.getPath());
                }
                return adapter.fromJson(reader);
            }

            @Override
            public void toJson(JsonWriter writer, Object value) throws IOException {
                for (Map.Entry<String, Class<?>> entry : subtypes.entrySet()) {
                    // Exact class match: a subclass of a registered subtype falls through and
                    // throws below.
                    if (entry.getValue() == value.getClass()) {
                        adapters.get(entry.getKey()).toJson(writer, value);
                        return;
                    }
                }
                throw new IllegalArgumentException("Unregistered subtype " + value.getClass());
            }
        }.nullSafe();
    }
}
