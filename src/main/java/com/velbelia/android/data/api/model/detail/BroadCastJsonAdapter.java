/*
 * Converts BroadCast objects to and from JSON objects with the keys avatar_url, text and
 * redirect_url. fromJson hands off to readBroadCast, which walks the object key by key, keeps the
 * last value seen for each known key and skips the rest. It then rejects the result unless
 * avatar_url and text were present and non-null. toJson writes all three keys in a fixed order.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class BroadCastJsonAdapter extends NamedJsonAdapter<BroadCast> {

    /**
     * Position in this list fixes the case numbers in readBroadCast: 0 is avatar_url, 1 is text, 2
     * is redirect_url.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("avatar_url", "text", "redirect_url");

    public BroadCastJsonAdapter() {
        super("KotshiJsonAdapter(BroadCast)");
    }

    @Override
    public BroadCast fromJson(JsonReader reader) throws IOException {
        return readBroadCast(reader);
    }

    @Override
    public void toJson(JsonWriter writer, BroadCast value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("avatar_url");
        writer.value(value.getAvatarUrl());
        writer.name("text");
        writer.value(value.getText());
        writer.name("redirect_url");
        writer.value(value.getRedirectUrl());
        writer.endObject();
    }

    public BroadCast readBroadCast(JsonReader reader) throws IOException {
        // A JSON null where the object should be yields a null BroadCast instead of an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        String avatarUrl = null;
        String text = null;
        String redirectUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // An explicit null is consumed but leaves the local null, so it is treated the
                    // same as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        avatarUrl = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        text = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        redirectUrl = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    // Both the name and its value must be consumed so the next hasNext and
                    // selectName line up on the following key.
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        // Errors are gathered into one message, so a payload missing both avatar_url and text
        // reports both, under the property names avatarUrl and text.
        StringBuilder message = null;
        if (avatarUrl == null) {
            message = KotshiUtils.appendNullableError(message, "avatarUrl");
        }
        if (text == null) {
            message = KotshiUtils.appendNullableError(message, "text");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        // redirectUrl has no check and may still be null here.
        return new BroadCast(avatarUrl, text, redirectUrl);
    }

}
