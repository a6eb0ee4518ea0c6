/*
 * Converts Entrance to and from a JSON object with "desc", "title", "position", "image" and "url"
 * keys, using the same names on both sides. toJson writes all five keys in that order. fromJson
 * accepts keys in any order, skips unknown ones and treats a JSON null field as absent. Afterwards
 * desc, title, position and image are required, and any that are missing are reported together in
 * one NullPointerException; url may stay null. A JSON null in place of the object returns null.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class EntranceJsonAdapter extends NamedJsonAdapter<Entrance> {
    /**
     * Indexes 0 through 4 here are the case labels in fromJson. Adding a key means appending it to
     * this list and adding a new case with the next index.
     */
    private static final JsonReader.Options options = JsonReader.Options.of("desc", "title", "position", "image", "url");

    public EntranceJsonAdapter() {
        super("KotshiJsonAdapter(Entrance)");
    }

    @Override
    public void toJson(JsonWriter writer, Entrance value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("desc");
            writer.value(value.getDesc());
            writer.name("title");
            writer.value(value.getTitle());
            writer.name("position");
            writer.value(value.getPosition());
            writer.name("image");
            writer.value(value.getImage());
            writer.name("url");
            // url can be null on instances built by fromJson, and it is passed to the writer
            // unchanged.
            writer.value(value.getUrl());
            writer.endObject();
        }
    }

    @Override
    public Entrance fromJson(JsonReader reader) throws IOException {
        Entrance result;
        if (reader.peek() == JsonReader.Token.NULL) {
            result = (Entrance) reader.nextNull();
        } else {
            reader.beginObject();
            String url = null;
            String image = null;
            String position = null;
            String title = null;
            String desc = null;
            StringBuilder errors = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are consumed, name and value alike, so extra fields are skipped
                    // whole, even nested objects or arrays.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            desc = reader.nextString();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            title = reader.nextString();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            position = reader.nextString();
                        }
                        break;
                    case 3:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            image = reader.nextString();
                        }
                        break;
                    case 4:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            url = reader.nextString();
                        }
                }
            }

            reader.endObject();
            // There are four checks and none for url. The body
            // {"desc":"d","title":"t","position":"p","image":"i"} decodes to an Entrance whose url
            // is null, while dropping "title" fails with a message naming title.
            if (desc == null) {
                errors = KotshiUtils.appendNullableError(null, "desc");
            }

            if (title == null) {
                errors = KotshiUtils.appendNullableError(errors, "title");
            }

            if (position == null) {
                errors = KotshiUtils.appendNullableError(errors, "position");
            }

            if (image == null) {
                errors = KotshiUtils.appendNullableError(errors, "image");
            }

            if (errors != null) {
                throw new NullPointerException(errors.toString());
            }

            result = new Entrance(desc, title, position, image, url);
        }

        return result;
    }
}
