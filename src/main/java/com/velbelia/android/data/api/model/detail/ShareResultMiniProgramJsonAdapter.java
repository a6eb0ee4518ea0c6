/*
 * Converts ShareResult.MiniProgram to and from JSON objects keyed user_name, path, image_url, type
 * and title. readMiniProgram accepts keys in any order, skips unknown ones and treats an explicit
 * null like an absent key. Afterwards it requires all five, collecting every missing one into a
 * single NullPointerException. toJson writes the five keys in the same order as OPTIONS.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class ShareResultMiniProgramJsonAdapter extends NamedJsonAdapter<ShareResult.MiniProgram> {

    /**
     * Each key's position is its case number in readMiniProgram, from 0 for user_name to 4 for
     * title; reordering this list without the switch would store values in the wrong fields.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_name", "path", "image_url", "type", "title");

    public ShareResultMiniProgramJsonAdapter() {
        super("KotshiJsonAdapter(ShareResult.MiniProgram)");
    }

    @Override
    public ShareResult.MiniProgram fromJson(JsonReader reader) throws IOException {
        return readMiniProgram(reader);
    }

    @Override
    public void toJson(JsonWriter writer, ShareResult.MiniProgram value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("user_name");
        // Values are written straight from the getters in the same key set that readMiniProgram
        // understands, so the output can be read back by it.
        writer.value(value.getUserName());
        writer.name("path");
        writer.value(value.getPath());
        writer.name("image_url");
        writer.value(value.getImageUrl());
        writer.name("type");
        writer.value(value.getType());
        writer.name("title");
        writer.value(value.getTitle());
        writer.endObject();
    }

    public ShareResult.MiniProgram readMiniProgram(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        String userName = null;
        String path = null;
        String imageUrl = null;
        // type is an int whose default 0 cannot mark absence, so typeIsSet records whether a
        // number was read.
        boolean typeIsSet = false;
        int type = 0;
        String title = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        userName = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        path = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        imageUrl = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    // A null type is consumed but typeIsSet stays false, so it fails validation
                    // later.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        type = reader.nextInt();
                        typeIsSet = true;
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    // Unknown keys are dropped by consuming both the name and its value, keeping
                    // the reader positioned at the next key.
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        // Checks use property names, not JSON keys: input {"path":"p","type":1} reports userName,
        // imageUrl and title together in one message.
        StringBuilder message = null;
        if (userName == null) {
            message = KotshiUtils.appendNullableError(message, "userName");
        }
        if (path == null) {
            message = KotshiUtils.appendNullableError(message, "path");
        }
        if (imageUrl == null) {
            message = KotshiUtils.appendNullableError(message, "imageUrl");
        }
        if (!typeIsSet) {
            message = KotshiUtils.appendNullableError(message, "type");
        }
        if (title == null) {
            message = KotshiUtils.appendNullableError(message, "title");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        // Every string here is non-null and type was read, since any gap would have thrown above.
        return new ShareResult.MiniProgram(userName, path, imageUrl, type, title);
    }

}
