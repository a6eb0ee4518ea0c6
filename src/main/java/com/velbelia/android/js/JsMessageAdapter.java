/*
 * Converts JsMessage to and from JSON with Moshi, using the keys "method", "scope", "code" and
 * "data" for both reading and writing. The nested data map goes through a Moshi adapter for
 * Map<String, Object>, looked up once in the constructor. Reading collects every missing field
 * before failing, so one error names all of them.
 */
package com.velbelia.android.js;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.Map;

public final class JsMessageAdapter extends NamedJsonAdapter<JsMessage> {

    private final JsonAdapter<Map<String, Object>> mapAdapter;

    /**
     * Positions 0 to 3 in this list are the case labels in fromJson, so reordering the names would
     * mismatch the switch.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("method", "scope", "code", "data");

    public JsMessageAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(JsMessage)");
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    public JsMessage fromJson(JsonReader reader) throws IOException {
        // A JSON null yields a null message rather than an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        } else {
            reader.beginObject();
            String messageName = null;
            String messageScope = null;
            int code = 0;
            // Separates an absent or null "code" from a real 0, since the int itself starts at 0
            // either way.
            boolean codeSet = false;
            Map<String, ? extends Object> params = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // selectName leaves an unknown name unread, so it is consumed here before its
                    // value is skipped.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        // An explicit null is consumed and leaves the field unset, so it is
                        // reported as missing just like an absent key.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            messageName = reader.nextString();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            messageScope = reader.nextString();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            code = reader.nextInt();
                            codeSet = true;
                        }
                        break;
                    case 3:
                        params = mapAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // Created only when a field is missing, and appendNullableError adds each missing name
            // to it. For {"method":"a","code":null} the exception names messageScope, code and
            // params.
            StringBuilder nullFields = null;
            if (messageName == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "messageName");
            }
            if (messageScope == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "messageScope");
            }
            if (!codeSet) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "code");
            }
            if (params == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "params");
            }
            if (nullFields != null) {
                throw new NullPointerException(nullFields.toString());
            }
            return new JsMessage(
                    messageName,
                    messageScope,
                    code,
                    params
            );
        }
    }

    /**
     * Output uses the same keys as OPTIONS, so a written message reads back through fromJson.
     */
    public void toJson(JsonWriter writer, JsMessage value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("method");
            writer.value(value.getMessageName());
            writer.name("scope");
            writer.value(value.getMessageScope());
            writer.name("code");
            writer.value(value.getCode());
            writer.name("data");
            mapAdapter.toJson(writer, value.getParams());
            writer.endObject();
        }
    }

}
