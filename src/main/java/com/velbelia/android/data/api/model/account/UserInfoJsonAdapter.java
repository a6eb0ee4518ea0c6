/*
 * Converts a UserInfo to and from a JSON object keyed nick_name, avatar, birthday, gender and
 * mobile, following the same streaming pattern as SettingJsonAdapter. When reading, only nickName,
 * avatarUrl and mobile are required; birthday and gender may be absent or null and pass through as
 * null.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;

public final class UserInfoJsonAdapter extends NamedJsonAdapter<UserInfo> {
  /**
   * Index order must match the switch cases in fromJson; the JSON key avatar maps to the avatarUrl
   * field.
   */
  private final static JsonReader.Options OPTIONS = JsonReader.Options.of("nick_name", "avatar", "birthday", "gender", "mobile");

  public UserInfoJsonAdapter() {
    super("KotshiJsonAdapter(UserInfo)");
  }

  @Override public void toJson(JsonWriter writer, UserInfo value_) throws IOException {
    if (value_ == null) {
      writer.nullValue();
    } else {
      writer.beginObject();
      writer.name("nick_name");
      writer.value(value_.getNickName());
      writer.name("avatar");
      writer.value(value_.getAvatarUrl());
      writer.name("birthday");
      writer.value(value_.getBirthday());
      writer.name("gender");
      writer.value(value_.getGender());
      writer.name("mobile");
      writer.value(value_.getMobile());
      writer.endObject();
    }
  }

  @Override public UserInfo fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }
    reader.beginObject();
    String nickName = null;
    String avatarUrl = null;
    // Boxed Long so that an absent or null birthday stays null rather than defaulting to 0.
    Long birthday = null;
    String gender = null;
    String mobile = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            nickName = reader.nextString();
          }
          break;
        }
        case 1: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            avatarUrl = reader.nextString();
          }
          break;
        }
        case 2: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            // nextLong throws if the number has a fraction or does not fit in a long, so 1.5 fails
            // while 1000 is accepted.
            birthday = reader.nextLong();
          }
          break;
        }
        case 3: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            gender = reader.nextString();
          }
          break;
        }
        case 4: {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull();
          } else {
            mobile = reader.nextString();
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
    // Collects the names of required fields still null; birthday and gender are not checked, so a
    // response with only the three required keys still builds a UserInfo.
    StringBuilder nullFields = null;
    if (nickName == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "nickName");
    }
    if (avatarUrl == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "avatarUrl");
    }
    if (mobile == null) {
      nullFields = KotshiUtils.appendNullableError(nullFields, "mobile");
    }
    if (nullFields != null) {
      // All missing names go into one NullPointerException; a response without nick_name and
      // mobile reports nickName and mobile.
      throw new NullPointerException(nullFields.toString());
    }

    return new UserInfo(nickName, avatarUrl, birthday, gender, mobile);
  }
}
