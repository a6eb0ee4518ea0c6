/*
 * Converts ShareResult to and from a JSON object with a single required result key. The nested
 * value is handled by a ShareContent adapter that the given Moshi instance resolves once in the
 * constructor, and both reading and writing delegate to it. Unknown keys are skipped, and a
 * whole-object null reads as null.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

@SuppressWarnings("ConstantConditions")
public final class ShareResultJsonAdapter extends NamedJsonAdapter<ShareResult> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("result");
    private final JsonAdapter<ShareResult.ShareContent> contentAdapter;

    public ShareResultJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ShareResult)");
        // Resolved once here and reused for every call; the Moshi passed in must be able to supply
        // a ShareContent adapter.
        this.contentAdapter = moshi.adapter(ShareResult.ShareContent.class);
    }

    @Override
    public ShareResult fromJson(JsonReader reader) throws IOException {
        return readShareResult(reader);
    }

    @Override
    public void toJson(JsonWriter writer, ShareResult value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        contentAdapter.toJson(writer, value.getResult());
        writer.endObject();
    }

    public ShareResult readShareResult(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        ShareResult.ShareContent result = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // The delegate consumes the entire value, including a JSON null, so no peek is
                    // done here; whatever it returns for null then meets the required check below.
                    result = contentAdapter.fromJson(reader);
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        StringBuilder message = null;
        // A missing or null result throws instead of building a ShareResult.
        if (result == null) {
            message = KotshiUtils.appendNullableError(message, "result");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        return new ShareResult(result);
    }

}
