/*
 * Converts TbPwd.Result to and from a JSON object with the single required key tbpwd. readResult
 * reads the string, ignores every other key, and throws a NullPointerException naming tbpwd when
 * the key is absent or null; toJson writes the one key back.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class TbPwdResultJsonAdapter extends NamedJsonAdapter<TbPwd.Result> {

    /**
     * The sole entry is case 0 in readResult; any other key makes selectName return -1.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("tbpwd");

    public TbPwdResultJsonAdapter() {
        super("KotshiJsonAdapter(TbPwd.Result)");
    }

    @Override
    public TbPwd.Result fromJson(JsonReader reader) throws IOException {
        return readResult(reader);
    }

    @Override
    public void toJson(JsonWriter writer, TbPwd.Result value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("tbpwd");
        writer.value(value.getTbpwd());
        writer.endObject();
    }

    public TbPwd.Result readResult(JsonReader reader) throws IOException {
        // A null token where the object should be gives a null Result rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        String tbpwd = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A null tbpwd is consumed and leaves the local null, which fails the check
                    // after the loop.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        tbpwd = reader.nextString();
                    }
                    break;
                }
                case -1: {
                    // Unknown name, skip it.
                    reader.skipName();
                    // The name and the value are both consumed so the next key is read correctly.
                    reader.skipValue();

                    break;
                }
            }
        }
        reader.endObject();
        StringBuilder message = null;
        if (tbpwd == null) {
            message = KotshiUtils.appendNullableError(message, "tbpwd");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        return new TbPwd.Result(tbpwd);
    }

}
