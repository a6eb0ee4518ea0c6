/*
 * Converts Category to and from a JSON object keyed "category_id", "id", "name" and "image". The
 * JSON names differ from the model's: "category_id" fills channelId and "image" fills imgUrl, and
 * the error messages use the model's names. fromJson reads keys in any order and skips unknown
 * keys. Once the object closes, it throws one NullPointerException listing every required field
 * that was absent or JSON null, and all four fields are required. A JSON null instead of the
 * object returns null.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class CategoryJsonAdapter extends NamedJsonAdapter<Category> {
    /**
     * Index order must match the switch in fromJson: 0 is category_id, 1 is id, 2 is name and 3 is
     * image.
     */
    private static final JsonReader.Options options = JsonReader.Options.of("category_id", "id", "name", "image");

    public CategoryJsonAdapter() {
        super("KotshiJsonAdapter(Category)");
    }

    @Override
    public void toJson(JsonWriter writer, Category value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("category_id");
            writer.value(value.getChannelId());
            writer.name("id");
            writer.value(value.getId());
            writer.name("name");
            writer.value(value.getName());
            writer.name("image");
            writer.value(value.getImgUrl());
            writer.endObject();
        }

    }

    @Override
    public Category fromJson(JsonReader reader) throws IOException {
        Category result;
        if (reader.peek() == JsonReader.Token.NULL) {
            result = (Category) reader.nextNull();
        } else {
            reader.beginObject();
            String image = null;
            String name = null;
            long id = 0L;
            // Both long fields default to 0, so separate flags record whether each one was
            // actually read. A JSON value of 0 is kept, while a missing or null "id" leaves hasId
            // false and fails the check below.
            boolean hasId = false;
            long channelId = 0L;
            boolean hasChannelId = false;
            StringBuilder errors = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            channelId = reader.nextLong();
                            hasChannelId = true;
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            id = reader.nextLong();
                            hasId = true;
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            name = reader.nextString();
                        }
                        break;
                    case 3:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            image = reader.nextString();
                        }
                }
            }

            reader.endObject();
            // The appends run in the order channelId, id, name, imgUrl, so a body of {} produces a
            // message naming all four in that sequence.
            if (!hasChannelId) {
                errors = KotshiUtils.appendNullableError(null, "channelId");
            }

            if (!hasId) {
                errors = KotshiUtils.appendNullableError(errors, "id");
            }

            if (name == null) {
                errors = KotshiUtils.appendNullableError(errors, "name");
            }

            if (image == null) {
                errors = KotshiUtils.appendNullableError(errors, "imgUrl");
            }

            if (errors != null) {
                throw new NullPointerException(errors.toString());
            }

            // Arguments follow the constructor's order: channelId first, then id, name and image.
            result = new Category(channelId, id, name, image);
        }

        return result;
    }
}
