/*
 * Parses and writes RedirectUrl.Result, a JSON object with url, pid and trace_id strings. url and
 * trace_id must be present and non-null, while a missing or null pid reaches the constructor as
 * null. toJson writes all three keys in a fixed order from the getters.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class RedirectUrlResultJsonAdapter extends NamedJsonAdapter<RedirectUrl.Result> {

    /**
     * These indexes match cases 0 to 2. trace_id, at index 2, fills the traceId local.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("url", "pid", "trace_id");

    public RedirectUrlResultJsonAdapter() {
      super("KotshiJsonAdapter(RedirectUrl.Result)");
    }

    @Override
    public RedirectUrl.Result fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        String url = null;
        String pid = null;
        String traceId = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        url = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // For example, {"url":"u","trace_id":"t"} leaves pid null and still builds
                        // a Result.
                        pid = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        traceId = reader.nextString();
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
        // pid is optional; only url and traceId are required
        StringBuilder missingProperties = null;
        if (url == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "url");
        }
        if (traceId == null) {
            // The message uses the name traceId, not the JSON key trace_id, so an absent trace_id
            // is reported as traceId.
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "traceId");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.RedirectUrl.Result(url, pid, traceId);
    }

    @Override
    public void toJson(JsonWriter writer, RedirectUrl.Result value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("url");
        writer.value(value.getUrl());
        writer.name("pid");
        // A null pid goes through value(String), which Moshi handles as nullValue. Whether the key
        // appears then depends on the writer's serializeNulls setting.
        writer.value(value.getPid());
        writer.name("trace_id");
        writer.value(value.getTraceId());
        writer.endObject();
    }
}
