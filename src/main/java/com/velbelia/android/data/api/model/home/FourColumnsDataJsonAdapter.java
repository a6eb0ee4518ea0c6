/*
 * Parses and writes FourColumnsData as a JSON object with title, image and url strings, all three
 * required. fromJson collects the keys into locals in any order and skips unknown ones. Once the
 * object closes, every field that is still null is named in a single NullPointerException, so a
 * missing key and an explicit null fail the same way. toJson writes the three keys in a fixed
 * order from the getters.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class FourColumnsDataJsonAdapter extends NamedJsonAdapter<FourColumnsData> {

    /**
     * The order is title 0, image 1, url 2, and it must match the switch cases.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("title", "image", "url");

    public FourColumnsDataJsonAdapter() {
      super("KotshiJsonAdapter(FourColumnsData)");
    }

    @Override
    public FourColumnsData fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        String title = null;
        String image = null;
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A JSON null is consumed without assigning, so title stays null and the check
                    // after the loop reports it.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        image = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        url = reader.nextString();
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
        // This stays null while nothing is missing, so valid input never builds a message.
        // appendNullableError creates or extends it with each absent name.
        StringBuilder missingProperties = null;
        if (title == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "title");
        }
        if (image == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "image");
        }
        if (url == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "url");
        }
        if (missingProperties != null) {
            // For example, {"title":"t"} reports both image and url in this one exception instead
            // of stopping at the first.
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.FourColumnsData(title, image, url);
    }

    @Override
    public void toJson(JsonWriter writer, FourColumnsData value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("image");
        writer.value(value.getImage());
        writer.name("url");
        writer.value(value.getUrl());
        writer.endObject();
    }
}
