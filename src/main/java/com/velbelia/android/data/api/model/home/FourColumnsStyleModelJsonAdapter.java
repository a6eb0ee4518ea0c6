/*
 * Reads and writes FourColumnsStyleModel, a JSON object with a data array of FourColumnsData, an
 * int id and a style string. The array goes through a Moshi list adapter that is looked up once in
 * the constructor and reused for every parse and write. All three keys are required. fromJson
 * gathers them in any order, then throws one NullPointerException naming every one that is absent.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class FourColumnsStyleModelJsonAdapter extends NamedJsonAdapter<FourColumnsStyleModel> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("data", "id", "style");

    private final JsonAdapter<List<FourColumnsData>> dataAdapter;

    public FourColumnsStyleModelJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(FourColumnsStyleModel)");
        // Types.newParameterizedType builds the List<FourColumnsData> type so that Moshi supplies
        // an adapter for that element type rather than for a raw List.
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, FourColumnsData.class));
    }

    @Override
    public FourColumnsStyleModel fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        List<FourColumnsData> data = null;
        int id = 0;
        // An int cannot be null, so this flag records whether id was read; without it, a missing
        // id would silently become 0. {"id":0,...} sets the flag, while {"id":null,...} leaves it
        // false and id is reported missing.
        boolean id_set = false;
        String style = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // The list adapter consumes the whole value itself. If it returns null, the
                    // check after the loop reports data.
                    data = dataAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextInt throws if the number has a fraction or does not fit in an int,
                        // such as 3000000000.
                        id = reader.nextInt();
                        id_set = true;
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        style = reader.nextString();
                    }
                    break;
                }
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        StringBuilder missingProperties = null;
        if (data == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "data");
        }
        if (!id_set) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "id");
        }
        if (style == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "style");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.FourColumnsStyleModel(data, id, style);
    }

    @Override
    public void toJson(JsonWriter writer, FourColumnsStyleModel value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("data");
        dataAdapter.toJson(writer, value.getData());
        writer.name("id");
        writer.value(value.getId());
        writer.name("style");
        writer.value(value.getStyle());
        writer.endObject();
    }
}
