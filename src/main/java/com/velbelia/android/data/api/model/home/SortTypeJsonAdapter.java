/*
 * Converts SortType values to and from JSON objects holding an integer "id" and a string "name",
 * using Moshi's streaming reader and writer. The Object-typed overrides pass to the typed methods:
 * fromJson to readSortType, toJson to the SortType overload. Unknown fields are skipped, and an
 * object lacking either field fails with NullPointerException.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class SortTypeJsonAdapter extends NamedJsonAdapter {
    /**
     * Indices line up with the switch cases below: 0 is "id", 1 is "name", and selectName gives -1
     * for any other name.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "name");

    public SortTypeJsonAdapter() {
        super("KotshiJsonAdapter(SortType)");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readSortType(reader);
    }

    public void toJson(JsonWriter writer, SortType value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("id");
            writer.value(value.getId());
            writer.name("name");
            writer.value(value.getName());
            writer.endObject();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A value that is not a SortType fails this cast with ClassCastException.
        toJson(writer, (SortType) value);
    }

    public SortType readSortType(JsonReader reader) throws IOException {
        boolean id_isSet = false;
        StringBuilder missingProperties = null;
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null at the top level yields a null SortType rather than an error.
            return (SortType) reader.nextNull();
        }
        int id_value = 0;
        String name_value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null id is consumed but leaves id_isSet false, so it is reported
                    // like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    id_value = reader.nextInt();
                    id_isSet = true;
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    name_value = reader.nextString();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Collect the names of required properties that were absent
        if (!id_isSet) {
            missingProperties = KotshiUtils.appendNullableError(null, "id");
        }
        if (name_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "name");
        }
        if (missingProperties == null) {
            return new SortType(id_value, name_value);
        }
        throw new NullPointerException(missingProperties.toString());
    }
}
