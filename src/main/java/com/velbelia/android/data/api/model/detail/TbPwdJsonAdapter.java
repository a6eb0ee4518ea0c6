/*
 * Converts TbPwd to and from a JSON object whose only known key is result, delegating the nested
 * value to a TbPwd.Result adapter that the given Moshi instance resolves once in the constructor.
 * Unknown keys are skipped, a whole-object null reads as null, and a missing or null result makes
 * reading throw.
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
public final class TbPwdJsonAdapter extends NamedJsonAdapter<TbPwd> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("result");
    private final JsonAdapter<TbPwd.Result> resultAdapter;

    public TbPwdJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(TbPwd)");
        // The Moshi instance must supply a TbPwd.Result adapter; it is looked up once and kept for
        // all calls.
        this.resultAdapter = moshi.adapter(TbPwd.Result.class);
    }

    @Override
    public TbPwd fromJson(JsonReader reader) throws IOException {
        return readTbPwd(reader);
    }

    @Override
    public void toJson(JsonWriter writer, TbPwd value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("result");
        resultAdapter.toJson(writer, value.getResult());
        writer.endObject();
    }

    public TbPwd readTbPwd(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }

        reader.beginObject();
        TbPwd.Result result = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // No null peek here: the delegate consumes the value itself, and a null it
                    // returns is caught by the check below.
                    result = resultAdapter.fromJson(reader);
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
        if (result == null) {
            message = KotshiUtils.appendNullableError(message, "result");
        }
        if (message != null) {
            throw new NullPointerException(message.toString());
        }
        // result is non-null here, so the TbPwd constructor's check passes.
        return new TbPwd(result);
    }

}
