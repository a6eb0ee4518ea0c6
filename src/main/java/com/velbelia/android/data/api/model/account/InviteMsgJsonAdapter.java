/*
 * Moshi adapter between a JSON object holding a text string and InviteMsg. fromJson and toJson
 * cast and delegate to readInviteMsg and writeInviteMsg. Reading skips unknown keys and tolerates
 * a null text while scanning. It throws when the object closes without a non-null text.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class InviteMsgJsonAdapter extends NamedJsonAdapter {
    /**
     * A single option, so selectName yields 0 for text and -1 for any other name.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("text");

    public InviteMsgJsonAdapter() {
        super("KotshiJsonAdapter(InviteMsg)");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        return readInviteMsg(jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object data) throws IOException {
        writeInviteMsg(jsonWriter, (InviteMsg) data);
    }

    public InviteMsg readInviteMsg(JsonReader jsonReader) throws IOException {
        StringBuilder errors = null;
        String text = null;
        InviteMsg inviteMsg;
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null returns a null InviteMsg instead of failing.
            return (InviteMsg) jsonReader.nextNull();
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    // A null text is consumed and leaves text unset. It therefore ends in the
                    // missing-field error below rather than a null InviteMsg field.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    text = jsonReader.nextString();
                    break;
                // Unknown names are read and their values skipped whole, nested structures
                // included.
                case -1:
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Checked after endObject, so a duplicate text key simply lets the last non-null value
        // win.
        if (text == null) {
            errors = KotshiUtils.appendNullableError(errors, "text");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        inviteMsg = new InviteMsg(text);
        return inviteMsg;
    }

    public void writeInviteMsg(JsonWriter writer, InviteMsg data) throws IOException {
        // Writes JSON null for a null message. Otherwise it writes an object with the single text
        // member.
        if (data == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("text");
        writer.value(data.getText());
        writer.endObject();
    }
}
