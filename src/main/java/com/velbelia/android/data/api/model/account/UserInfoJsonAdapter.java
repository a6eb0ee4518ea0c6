package com.velbelia.android.data.api.model.account;

import java.io.IOException;

public final class UserInfoJsonAdapter extends h.a.a.b_2<UserInfo> {
  private final static com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("nick_name", "avatar", "birthday", "gender", "mobile");

  public UserInfoJsonAdapter() {
    super("KotshiJsonAdapter(UserInfo)");
  }

  @Override public void a(com.d.a.p writer, UserInfo value_) throws IOException {
    if (value_ == null) {
      writer.e();
    } else {
      writer.c();
      writer.a("nick_name");
      writer.b(value_.getNickName());
      writer.a("avatar");
      writer.b(value_.getAvatarUrl());
      writer.a("birthday");
      writer.a(value_.getBirthday());
      writer.a("gender");
      writer.b(value_.getGender());
      writer.a("mobile");
      writer.b(value_.getMobile());
      writer.d();
    }
  }

  @Override public UserInfo a(com.d.a.j reader) throws IOException {
    if (reader.h() == com.d.a.j.b_2.NULL) {
      return reader.l();
    }
    reader.e();
    String nickName = null;
    String avatarUrl = null;
    Long birthday = null;
    String gender = null;
    String mobile = null;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            nickName = reader.j();
          }
          break;
        }
        case 1: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            avatarUrl = reader.j();
          }
          break;
        }
        case 2: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            birthday = reader.n();
          }
          break;
        }
        case 3: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            gender = reader.j();
          }
          break;
        }
        case 4: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            mobile = reader.j();
          }
          break;
        }
        case -1: {
          // Unknown name: skip it together with its value
          reader.i();
          reader.p();
          break;
        }
      }
    }
    reader.f();
    StringBuilder nullFields = null;
    if (nickName == null) {
      nullFields = h.a.a.a_2.a(nullFields, "nickName");
    }
    if (avatarUrl == null) {
      nullFields = h.a.a.a_2.a(nullFields, "avatarUrl");
    }
    if (mobile == null) {
      nullFields = h.a.a.a_2.a(nullFields, "mobile");
    }
    if (nullFields != null) {
      throw new NullPointerException(nullFields.toString());
    }

    return new UserInfo(nickName, avatarUrl, birthday, gender, mobile);
  }
}
