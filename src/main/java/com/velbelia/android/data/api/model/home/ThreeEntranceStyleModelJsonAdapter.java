/*
 * Converts a three-entrance style JSON object to and from ThreeEntranceStyleModel, where id, style
 * and data are all required on read. Reading first gathers each recognised key into a local, then
 * checks every required one and throws a single NullPointerException naming all that are missing,
 * so a partial object never reaches the constructor. Writing emits id, style and data in that
 * order, with the data list handled by a list adapter from the Moshi instance.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class ThreeEntranceStyleModelJsonAdapter extends NamedJsonAdapter {
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "style", "data");
    private final JsonAdapter<List<Entrance>> dataAdapter;

    public ThreeEntranceStyleModelJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ThreeEntranceStyleModel)");
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, Entrance.class));
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readThreeEntranceStyleModel(reader);
    }

    public void toJson(JsonWriter writer, ThreeEntranceStyleModel value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("id");
            writer.value(value.getId());
            writer.name("style");
            writer.value(value.getStyle());
            writer.name("data");
            this.dataAdapter.toJson(writer, value.getData());
            writer.endObject();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (ThreeEntranceStyleModel) value);
    }

    public ThreeEntranceStyleModel readThreeEntranceStyleModel(JsonReader reader) throws IOException {
        // id is an int whose default 0 is also a valid value, so this flag, not the value, records
        // whether id was read.
        boolean id_isSet = false;
        List<Entrance> data_value = null;
        if (reader.peek() == JsonReader.Token.NULL) {
            return (ThreeEntranceStyleModel) reader.nextNull();
        }
        int id_value = 0;
        String style_value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null skips the assignment, so "id": null leaves id_isSet false
                    // and is reported as missing just like an absent key.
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
                    style_value = reader.nextString();
                    break;
                case 2:
                    // Whatever the list adapter returns, including null, goes into data_value and
                    // is checked after the loop.
                    data_value = this.dataAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Collect the names of required properties that were absent
        StringBuilder missingProperties = null;
        if (!id_isSet) {
            missingProperties = KotshiUtils.appendNullableError(null, "id");
        }
        if (style_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "style");
        }
        if (data_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "data");
        }
        if (missingProperties == null) {
            return new ThreeEntranceStyleModel(id_value, style_value, data_value);
        }
        // Reached only when at least one of the three checks above found a gap.
        throw new NullPointerException(missingProperties.toString());
    }
}
