/*
 * Converts an Evaluate to and from a JSON object with five snake_case string keys, reading each
 * key into a local and writing the same five keys back from the getters. No key is required: a
 * missing key or a JSON null leaves its field null, and unknown keys are skipped. Even {} parses
 * to an Evaluate with all five fields null.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import se.ansman.kotshi.NamedJsonAdapter;

public final class EvaluateJsonAdapter extends NamedJsonAdapter<Evaluate> {

    /**
     * selectName returns the position of a matched key in this list, so the case numbers in
     * fromJson must follow this order; "score", for example, is index 3.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("level_background_color", "level_text", "level_text_color", "score", "title");

    public EvaluateJsonAdapter() {
      // The name labels this adapter, for example in its toString output.
      super("KotshiJsonAdapter(Evaluate)");
    }

    @Override
    public Evaluate fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null Evaluate rather than an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        String levelBackgroundColor = null;
        String levelText = null;
        String levelTextColor = null;
        String score = null;
        String title = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // The null check comes first because nextString throws on a null token.
                    // nextNull consumes the token without assigning, so
                    // {"level_background_color":"a","level_background_color":null} keeps "a".
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        levelBackgroundColor = reader.nextString();
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        levelText = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        levelTextColor = reader.nextString();
                    }
                    break;
                }
                case 3: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        // nextString also accepts a JSON number and returns its text, so "score":
                        // 85 is stored as "85".
                        score = reader.nextString();
                    }
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                case -1:
                    // An unmatched key returns -1. Skipping both its name and its value leaves the
                    // reader on the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new com.velbelia.android.data.api.model.home.Evaluate(levelBackgroundColor, levelText, levelTextColor, score, title);
    }

    @Override
    public void toJson(JsonWriter writer, Evaluate value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("level_background_color");
        // A null getter result goes through value(String), which Moshi handles as nullValue.
        // Whether the key then appears depends on the writer's serializeNulls setting.
        writer.value(value.getLevelBackgroundColor());
        writer.name("level_text");
        writer.value(value.getLevelText());
        writer.name("level_text_color");
        writer.value(value.getLevelTextColor());
        writer.name("score");
        writer.value(value.getScore());
        writer.name("title");
        writer.value(value.getTitle());
        writer.endObject();
    }
}
