/*
 * Moshi adapter between a JSON object with a keyword string and HotWord. fromJson and toJson cast
 * and delegate to readHotWord and writeHotWord. Unknown keys are skipped and explicit nulls are
 * tolerated while scanning. Reading throws if no non-null keyword was seen by the time the object
 * closes.
 */
package com.velbelia.android.data.api.model.hotword;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class HotWordJsonAdapter extends NamedJsonAdapter {
    /**
     * The only option, so selectName returns 0 for keyword and -1 for every other name.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("keyword");

    public HotWordJsonAdapter() {
        super("KotshiJsonAdapter(HotWord)");
    }

    @Override
    public Object fromJson(JsonReader jsonReader) throws IOException {
        return readHotWord(jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object data) throws IOException {
        writeHotWord(jsonWriter, (HotWord) data);
    }

    public HotWord readHotWord(JsonReader jsonReader) throws IOException {
        StringBuilder errors = null;
        String keyword = null;
        HotWord hotWord;
        if (jsonReader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null produces a null HotWord rather than an error.
            return (HotWord) jsonReader.nextNull();
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    // A null keyword is consumed and ignored. If no later non-null keyword
                    // arrives, the check after the loop throws.
                    if (jsonReader.peek() == JsonReader.Token.NULL) {
                        jsonReader.nextNull();
                        break;
                    }
                    keyword = jsonReader.nextString();
                    break;
                // Other names are consumed along with their full values so the next hasNext sees
                // the following member.
                case -1:
                    jsonReader.nextName();
                    jsonReader.skipValue();
                    break;
                default:
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject. With duplicate keyword keys, the last non-null one is kept.
        if (keyword == null) {
            errors = KotshiUtils.appendNullableError(errors, "keyword");
        }
        if (errors != null) {
            throw new NullPointerException(errors.toString());
        }
        hotWord = new HotWord(keyword);
        return hotWord;
    }

    public void writeHotWord(JsonWriter writer, HotWord data) throws IOException {
        // A null HotWord is written as JSON null. Otherwise it is written as an object with the
        // single keyword member.
        if (data == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("keyword");
        writer.value(data.getKeyword());
        writer.endObject();
    }
}
