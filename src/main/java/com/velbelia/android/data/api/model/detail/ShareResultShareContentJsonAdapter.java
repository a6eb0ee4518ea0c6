/*
 * Converts ShareResult.ShareContent to and from JSON with nine keys, of which only content and url
 * are required. Scalar fields are read directly from the reader, while mini_program and types go
 * through adapters that the given Moshi instance resolves once in the constructor.
 * readShareContent keeps the last value seen per key, skips unknown keys, and leaves optional
 * fields null, or false for trigger, when absent. toJson writes all nine keys in the order of
 * OPTIONS.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ConstantConditions")
public final class ShareResultShareContentJsonAdapter extends NamedJsonAdapter<ShareResult.ShareContent> {

    /**
     * Each key's position is its case number in readShareContent, from 0 for trigger to 8 for
     * share_type.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("trigger", "content", "image", "url", "title", "trace_id", "mini_program", "types", "share_type");
    private final JsonAdapter<ShareResult.MiniProgram> miniProgramAdapter;
    private final JsonAdapter<List<String>> stringListAdapter;

    public ShareResultShareContentJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ShareResult.ShareContent)");
        this.miniProgramAdapter = moshi.adapter(ShareResult.MiniProgram.class);
        // Types.newParameterizedType builds the List<String> type so Moshi resolves a list adapter
        // rather than one for a raw List.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    public ShareResult.ShareContent fromJson(JsonReader reader) throws IOException {
        return readShareContent(reader);
    }

    @Override
    public void toJson(JsonWriter writer, ShareResult.ShareContent value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("trigger");
        writer.value(value.isTrigger());
        writer.name("content");
        writer.value(value.getContent());
        writer.name("image");
        writer.value(value.getImage());
        writer.name("url");
        writer.value(value.getUrl());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("trace_id");
        writer.value(value.getTraceId());
        writer.name("mini_program");
        // The nested mini program and the list are written by their delegate adapters, so their
        // JSON form is whatever those adapters produce.
        miniProgramAdapter.toJson(writer, value.getMiniProgram());
        writer.name("types");
        stringListAdapter.toJson(writer, value.getTypes());
        writer.name("share_type");
        writer.value(value.getShareType());
        writer.endObject();
    }

    public ShareResult.ShareContent readShareContent(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        // trigger has no isSet flag: an absent or null trigger becomes false rather than failing.
        boolean trigger = false;
        String content = null;
        String image = null;
        String url = null;
        String title = null;
        String traceId = null;
        ShareResult.MiniProgram miniProgram = null;
        List<String> types = null;
        String shareType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // Each scalar case peeks for null first, because calling nextBoolean or
                    // nextString on a null token raises an error; a null is consumed and the field
                    // keeps its default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        trigger = reader.nextBoolean();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        content = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        image = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        url = reader.nextString();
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
                case 5: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        traceId = reader.nextString();
                    }
                    break;
                }
                case 6: {
                    // The delegate reads the whole value itself, null included, and its result,
                    // possibly null, is stored without any check.
                    miniProgram = miniProgramAdapter.fromJson(reader);
                    break;
                }
                case 7: {
                    // types likewise comes straight from the list adapter and stays null when the
                    // key is missing.
                    types = stringListAdapter.fromJson(reader);
                    break;
                }
                case 8: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        shareType = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    // Consuming both the name and the value keeps the loop aligned on the
                    // following key.
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        // Only content and url are validated; with both missing the exception names both, and with
        // one missing it names just that one.
        StringBuilder message = null;
        if (content == null) {
            message = KotshiUtils.appendNullableError(message, "content");
        }
        if (url == null) {
            message = KotshiUtils.appendNullableError(message, "url");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        // image, title, traceId, miniProgram, types and shareType may all be null here.
        return new ShareResult.ShareContent(trigger, content, image, url, title, traceId, miniProgram, types, shareType);
    }

}
