/*
 * Converts a two-picture JSON object to and from TwoPicsData, with desc, images, title and url all
 * required on read. The read loop matches keys by their position in the option table and stores
 * each value in a local. After the object closes it checks all four together, throwing one
 * NullPointerException that lists every missing name. Writing emits the four keys in table order,
 * delegating the images string list to a list adapter built from the Moshi instance at
 * construction.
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

public final class TwoPicsDataJsonAdapter extends NamedJsonAdapter {
    /**
     * Case numbers in readTwoPicsData are these positions: desc 0, images 1, title 2, url 3.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("desc", "images", "title", "url");
    private final JsonAdapter<List<String>> imagesAdapter;

    public TwoPicsDataJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TwoPicsData)");
        this.imagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readTwoPicsData(reader);
    }

    public void toJson(JsonWriter writer, TwoPicsData value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("desc");
            writer.value(value.getDesc());
            writer.name("images");
            // The images list goes through the list adapter rather than writer.value, since it is
            // an array of strings.
            this.imagesAdapter.toJson(writer, value.getImages());
            writer.name("title");
            writer.value(value.getTitle());
            writer.name("url");
            writer.value(value.getUrl());
            writer.endObject();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (TwoPicsData) value);
    }

    public TwoPicsData readTwoPicsData(JsonReader reader) throws IOException {
        List<String> images_value = null;
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null gives a null TwoPicsData without running any of the required-field
            // checks.
            return (TwoPicsData) reader.nextNull();
        }
        String desc_value = null;
        String title_value = null;
        String url_value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // A null token is consumed but leaves desc_value null, so an explicit null for
                    // a string key fails the required check below exactly as a missing key does.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    desc_value = reader.nextString();
                    break;
                case 1:
                    // The images token is passed to the list adapter without a null check of its
                    // own; a null result counts as missing below.
                    images_value = this.imagesAdapter.fromJson(reader);
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    title_value = reader.nextString();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    url_value = reader.nextString();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Collect the names of required properties that were absent
        StringBuilder missingProperties = null;
        if (desc_value == null) {
            missingProperties = KotshiUtils.appendNullableError(null, "desc");
        }
        if (images_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "images");
        }
        if (title_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "title");
        }
        if (url_value == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "url");
        }
        if (missingProperties == null) {
            return new TwoPicsData(desc_value, images_value, title_value, url_value);
        }
        throw new NullPointerException(missingProperties.toString());
    }
}
