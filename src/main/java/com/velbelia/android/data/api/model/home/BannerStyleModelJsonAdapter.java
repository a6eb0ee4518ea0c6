/*
 * Converts BannerStyleModel to and from a JSON object with "data", "style" and "id" keys. The list
 * under "data" is handed to a List<BannerData> adapter taken from the Moshi instance given to the
 * constructor, so each banner entry is decoded by whatever adapter Moshi supplies for BannerData.
 * fromJson ignores unknown keys and treats a JSON null field like an absent one. It throws a
 * single NullPointerException naming every required field it did not get. A JSON null in place of
 * the object gives null.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class BannerStyleModelJsonAdapter extends NamedJsonAdapter<BannerStyleModel> {
    private static final JsonReader.Options options = JsonReader.Options.of("data", "style", "id");
    /**
     * Obtained once per adapter from the Moshi instance and reused for every read and write of the
     * banner list.
     */
    private final JsonAdapter<List<BannerData>> dataAdapter;

    public BannerStyleModelJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(BannerStyleModel)");
        this.dataAdapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{BannerData.class}));
    }

    @Override
    public void toJson(JsonWriter writer, BannerStyleModel value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("data");
            this.dataAdapter.toJson(writer, value.getData());
            writer.name("style");
            writer.value(value.getStyle());
            writer.name("id");
            // The int id is widened to long to fit the writer's numeric overload; the number
            // written is unchanged.
            writer.value((long) value.getId());
            writer.endObject();
        }

    }

    @Override
    public BannerStyleModel fromJson(JsonReader reader) throws IOException {
        BannerStyleModel result;
        if (reader.peek() == JsonReader.Token.NULL) {
            result = (BannerStyleModel) reader.nextNull();
        } else {
            reader.beginObject();
            int id = 0;
            // id is a primitive whose default of 0 could also be a real value, so this flag, not
            // the number, records whether an "id" was read. {"data":[],"style":"BANNER","id":0} is
            // accepted, while leaving out "id" is an error.
            boolean hasId = false;
            String style = null;
            List data = null;
            StringBuilder errors = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The list adapter's result is stored with no null check of its own. If it
                        // returns null, that is reported as missing "data" below.
                        data = (List) this.dataAdapter.fromJson(reader);
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            style = reader.nextString();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            id = reader.nextInt();
                            hasId = true;
                        }
                }
            }

            reader.endObject();
            if (data == null) {
                errors = KotshiUtils.appendNullableError(null, "data");
            }

            if (style == null) {
                errors = KotshiUtils.appendNullableError(errors, "style");
            }

            if (!hasId) {
                errors = KotshiUtils.appendNullableError(errors, "id");
            }

            if (errors != null) {
                throw new NullPointerException(errors.toString());
            }

            result = new BannerStyleModel(data, style, id);
        }

        return result;
    }
}
