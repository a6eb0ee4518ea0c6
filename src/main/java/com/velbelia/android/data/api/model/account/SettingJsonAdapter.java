/*
 * Converts a Setting to and from a JSON object with five snake_case keys, using Moshi's streaming
 * reader and writer. Reading collects each field into a local, skips unknown keys, then rejects
 * the object if any field is still unset, naming every missing field in one exception. Writing
 * emits all five keys in a fixed order, or a JSON null for a null value.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class SettingJsonAdapter extends NamedJsonAdapter<Setting> {
  /**
   * Key order here fixes the indices selectName returns, so cases 0 to 4 in fromJson must follow
   * the same order.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("left_title", "right_title", "right_title_color", "redirect_url", "has_red_point");

  public SettingJsonAdapter() {
    super("KotshiJsonAdapter(Setting)");
  }

  @Override public void toJson(JsonWriter writer, Setting value_) throws IOException {
    if (value_ == null) {
      writer.nullValue();
    } else {
      writer.beginObject();
      writer.name("left_title");
      writer.value(value_.getLeftTitle());
      writer.name("right_title");
      writer.value(value_.getRightTitle());
      writer.name("right_title_color");
      writer.value(value_.getRightTitleColor());
      writer.name("redirect_url");
      writer.value(value_.getRedirectUrl());
      writer.name("has_red_point");
      writer.value(value_.getHasRedPoint());
      writer.endObject();
    }
  }

  @Override public Setting fromJson(JsonReader reader) throws IOException {
    // A JSON null for the whole object yields a null Setting instead of an error.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String leftTitle = null;
    String rightTitle = null;
    String rightTitleColor = null;
    String redirectUrl = null;
    // A primitive boolean cannot signal absence, so the extra flag records whether has_red_point
    // was actually read; a false value would otherwise look the same as a missing key.
    boolean hasRedPoint = false; boolean hasRedPoint_set = false;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          // An explicit JSON null is consumed but leaves the field null, so it fails the
          // required-field check below just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            leftTitle = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rightTitle = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            rightTitleColor = reader.nextString();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            redirectUrl = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            hasRedPoint_set = true;
            // Throws if the value is not a JSON boolean, such as the string "true".
            hasRedPoint = reader.nextBoolean();
          }
          break;
        }
        case -1: {
          // Unknown name: skip it together with its value
          reader.nextName();
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    // Stays null while nothing is missing; each missing field appends its name, so an object
    // lacking both left_title and has_red_point reports leftTitle and hasRedPoint together.
    StringBuilder nullFields = null;
    if (leftTitle == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "leftTitle");
    }
    if (rightTitle == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "rightTitle");
    }
    if (rightTitleColor == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "rightTitleColor");
    }
    if (redirectUrl == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "redirectUrl");
    }
    if (!hasRedPoint_set) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "hasRedPoint");
    }
    if (nullFields != null) {
      throw new NullPointerException(nullFields.toString());
    }

    return new Setting(leftTitle, rightTitle, rightTitleColor, redirectUrl, hasRedPoint);
  }
}
