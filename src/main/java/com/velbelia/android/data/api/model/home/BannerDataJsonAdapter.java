/*
 * Converts BannerData to and from a JSON object whose "image" key holds the image link and whose
 * "url" key holds the redirect link. toJson writes both keys in that order. fromJson reads keys in
 * any order and skips unknown ones. It then rejects the object with one NullPointerException that
 * names every field that was absent or JSON null. A JSON null in place of the whole object yields
 * a null BannerData rather than an error.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class BannerDataJsonAdapter extends NamedJsonAdapter<BannerData> {
    /**
     * Positions in this list are the case numbers in fromJson: index 0 is "image" and 1 is "url".
     * Reordering the list without also changing the switch would swap the two fields.
     */
    private static final JsonReader.Options options = JsonReader.Options.of("image", "url");

    public BannerDataJsonAdapter() {
        super("KotshiJsonAdapter(BannerData)");
    }

    @Override
    public void toJson(JsonWriter writer, BannerData value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("image");
            writer.value(value.getImageUrl());
            writer.name("url");
            writer.value(value.getRedirectUrl());
            writer.endObject();
        }

    }

    @Override
    public BannerData fromJson(JsonReader reader) throws IOException {
        BannerData result;
        if (reader.peek() == JsonReader.Token.NULL) {
            result = (BannerData) reader.nextNull();
        } else {
            reader.beginObject();
            String url = null;
            String imageUrl = null;
            StringBuilder errors = null;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // selectName gives -1 for a key that is not in options. Both that key's name
                    // and its value are consumed, so the reader stays in step with the stream.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            imageUrl = reader.nextString();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            url = reader.nextString();
                        }
                }
            }

            reader.endObject();
            // Errors are gathered rather than thrown one at a time. If both keys are missing, the
            // single message names imageUrl and redirectUrl together.
            if (imageUrl == null) {
                errors = KotshiUtils.appendNullableError(null, "imageUrl");
            }

            if (url == null) {
                errors = KotshiUtils.appendNullableError(errors, "redirectUrl");
            }

            if (errors != null) {
                throw new NullPointerException(errors.toString());
            }

            result = new BannerData(imageUrl, url);
        }

        return result;
    }
}
