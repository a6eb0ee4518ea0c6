/*
 * Moshi adapter that turns a JSON object with user_id and access_token into an Account, and back.
 * fromJson and toJson only cast and delegate to readAccount and writeAccount, which walk the token
 * stream by hand. Reading skips unknown keys and accepts explicit nulls while scanning. It throws
 * once the object ends if either field is absent or null.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class AccountJsonAdapter extends NamedJsonAdapter {
    /**
     * The order here fixes the indices selectName returns: 0 for user_id and 1 for access_token,
     * matching the switch cases below.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("user_id", "access_token");

    public AccountJsonAdapter() {
        super("KotshiJsonAdapter(Account)");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        return readAccount(jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object data) throws IOException {
        writeAccount(jsonWriter, (Account) data);
    }

    public Account readAccount(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null Account rather than an error.
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            return (Account) jsonReader.nextNull();
        }
        jsonReader.beginObject();
        // Bit 1 records that user_id was read. A primitive long starting at 0 cannot otherwise
        // tell a missing value from a real zero.
        int seen0 = 0;
        long userId = 0;
        String accessToken = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    // An explicit null is consumed but the bit stays clear, so {"user_id":null}
                    // ends in the same error as an absent key.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    userId = jsonReader.nextLong();
                    seen0 |= 1;
                    break;
                case 1:
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    accessToken = jsonReader.nextString();
                    break;
                // -1 means a name not in OPTIONS. The name and its whole value, even a nested
                // object or array, are skipped so the loop stays aligned.
                case -1:
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        StringBuilder errors = null;
        // Failures are gathered into one builder before throwing, so a body missing both fields
        // reports userId and accessToken together.
        if ((seen0 & 1) == 0) {
            errors = KotshiUtils.appendNullableError(null, "userId");
        }
        if (accessToken == null) {
            errors = KotshiUtils.appendNullableError(errors, "accessToken");
        }
        if (errors != null) {
            // Raised only after endObject, so the reader has already consumed the whole object
            // when this is thrown.
            throw new NullPointerException(errors.toString());
        }
        return new Account(userId, accessToken);
    }

    public void writeAccount(JsonWriter writer, Account data) throws IOException {
        // A null Account is written as the JSON literal null, which readAccount turns back into
        // null.
        if (data == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("user_id");
        writer.value(data.getUserId());
        writer.name("access_token");
        writer.value(data.getAccessToken());
        writer.endObject();
    }
}
