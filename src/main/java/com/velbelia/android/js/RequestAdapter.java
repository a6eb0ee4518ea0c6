/*
 * Converts Request to and from JSON with Moshi under the keys "scope", "method", "id" and
 * "params". The parameter map goes through a Moshi Map<String, Object> adapter fetched once in the
 * constructor. Reading requires the three string fields and reports all missing ones in a single
 * NullPointerException, while the parameter map is optional.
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

public final class RequestAdapter extends NamedJsonAdapter<Request> {

    private final JsonAdapter<Map<String, Object>> mapAdapter;

    /**
     * Positions 0 to 3 here are the case labels in fromJson.
     */
    private final static JsonReader.Options OPTIONS = JsonReader.Options.of("scope", "method", "id", "params");

    public RequestAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(Request)");
        this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));
    }

    public Request fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null maps to a null request.
            return reader.nextNull();
        } else {
            reader.beginObject();
            String methodScope = null;
            String methodName = null;
            String methodId = null;
            Map<String, ? extends Object> params = null;
            while (reader.hasNext()) {
                switch (reader.selectName(OPTIONS)) {
                    // On a miss selectName does not consume the name, so nextName reads it before
                    // skipValue drops the value.
                    case -1:
                        reader.nextName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A null value is read and discarded, leaving the field null so the check
                        // below reports it.
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            methodScope = reader.nextString();
                        }
                        break;
                    case 1:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            methodName = reader.nextString();
                        }
                        break;
                    case 2:
                        if (reader.peek() == JsonReader.Token.NULL) {
                            reader.nextNull();
                        } else {
                            methodId = reader.nextString();
                        }
                        break;
                    case 3:
                        params = mapAdapter.fromJson(reader);
                        break;
                }
            }
            reader.endObject();
            // For example, {"id":"7"} fails with a message naming methodScope and methodName.
            StringBuilder nullFields = null;
            if (methodScope == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "methodScope");
            }
            if (methodName == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "methodName");
            }
            if (methodId == null) {
                nullFields = KotshiUtils.appendNullableError(nullFields, "methodId");
            }
            // params is not part of this check, so a request without "params" is built with null
            // params.
            if (nullFields != null) {
                throw new NullPointerException(nullFields.toString());
            }
            return new Request(
                    methodScope,
                    methodName,
                    methodId,
                    params
            );
        }
    }

    /**
     * Keys are written with the same spelling that fromJson reads, so output parses back into an
     * equal request.
     */
    public void toJson(JsonWriter writer, Request value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("scope");
            writer.value(value.getMethodScope());
            writer.name("method");
            writer.value(value.getMethodName());
            writer.name("id");
            writer.value(value.getMethodId());
            writer.name("params");
            mapAdapter.toJson(writer, value.getParams());
            writer.endObject();
        }
    }

}
