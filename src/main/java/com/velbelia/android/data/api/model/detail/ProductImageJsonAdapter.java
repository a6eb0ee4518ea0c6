/*
 * Converts ProductImage to and from JSON objects with the keys width, height and url.
 * readProductImage reads the keys in any order, skips unknown ones and then requires all three;
 * toJson writes them back in that fixed order. A JSON null in place of the whole object reads as
 * null.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class ProductImageJsonAdapter extends NamedJsonAdapter<ProductImage> {

    /**
     * Positions give the switch cases in readProductImage: 0 is width, 1 is height, 2 is url.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("width", "height", "url");

    public ProductImageJsonAdapter() {
        super("KotshiJsonAdapter(ProductImage)");
    }

    @Override
    public ProductImage fromJson(JsonReader reader) throws IOException {
        return readProductImage(reader);
    }

    @Override
    public void toJson(JsonWriter writer, ProductImage value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("width");
        writer.value(value.getWidth());
        writer.name("height");
        writer.value(value.getHeight());
        writer.name("url");
        writer.value(value.getUrl());
        writer.endObject();
    }

    public ProductImage readProductImage(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        // The ints start at 0, which is also a valid width, so separate flags record whether a
        // number was actually read.
        boolean widthIsSet = false;
        int width = 0;
        boolean heightIsSet = false;
        int height = 0;
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A null width is consumed but leaves widthIsSet false, so it fails the same
                    // way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        width = reader.nextInt();
                        widthIsSet = true;
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        height = reader.nextInt();
                        heightIsSet = true;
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
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        // Every missing field is appended before throwing, so {"url":"u"} produces one
        // NullPointerException naming both width and height.
        StringBuilder message = null;
        if (!widthIsSet) {
            message = KotshiUtils.appendNullableError(message, "width");
        }
        if (!heightIsSet) {
            message = KotshiUtils.appendNullableError(message, "height");
        }
        if (url == null) {
            message = KotshiUtils.appendNullableError(message, "url");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        // Reached only when all three were read, so the constructor's url check cannot fail here.
        return new ProductImage(width, height, url);
    }

}
