/*
 * Wraps a single required "result" object. fromJson hands its value to the Moshi adapter for
 * RedirectUrl.Result and throws a NullPointerException if the result is absent or null. toJson
 * writes it back under the same key, and other keys in the envelope are skipped.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class RedirectUrlJsonAdapter extends NamedJsonAdapter<RedirectUrl> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("result");

    private final JsonAdapter<RedirectUrl.Result> resultAdapter;

    public RedirectUrlJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(RedirectUrl)");
        // Looked up once per instance. Whichever adapter Moshi holds for RedirectUrl.Result reads
        // and writes the nested object's fields.
        this.resultAdapter = moshi.adapter(RedirectUrl.Result.class);
    }

    @Override
    public RedirectUrl fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        RedirectUrl.Result result = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // If the inner adapter returns null for a JSON null, result stays null and the
                    // check below reports it as missing.
                    result = resultAdapter.fromJson(reader);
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
        StringBuilder missingProperties = null;
        // For example, {} reaches this point with result null and throws.
        if (result == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "result");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new RedirectUrl(result);
    }

    @Override
    public void toJson(JsonWriter writer, RedirectUrl value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        resultAdapter.toJson(writer, value.getResult());
        writer.endObject();
    }
}
