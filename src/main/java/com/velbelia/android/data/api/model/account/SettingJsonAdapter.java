package com.velbelia.android.data.api.model.account;

import java.io.IOException;

public final class SettingJsonAdapter extends h.a.a.b_2<Setting> {
  private final static com.d.a.j.a_2 OPTIONS = com.d.a.j.a_2.a("left_title", "right_title", "right_title_color", "redirect_url", "has_red_point");

  public SettingJsonAdapter() {
    super("KotshiJsonAdapter(Setting)");
  }

  @Override public void a(com.d.a.p writer, Setting value_) throws IOException {
    if (value_ == null) {
      writer.e();
    } else {
      writer.c();
      writer.a("left_title");
      writer.b(value_.getLeftTitle());
      writer.a("right_title");
      writer.b(value_.getRightTitle());
      writer.a("right_title_color");
      writer.b(value_.getRightTitleColor());
      writer.a("redirect_url");
      writer.b(value_.getRedirectUrl());
      writer.a("has_red_point");
      writer.a(value_.getHasRedPoint());
      writer.d();
    }
  }

  @Override public Setting a(com.d.a.j reader) throws IOException {
    if (reader.h() == com.d.a.j.b_2.NULL) {
      return reader.l();
    }
    reader.e();
    String leftTitle = null;
    String rightTitle = null;
    String rightTitleColor = null;
    String redirectUrl = null;
    boolean hasRedPoint = false; boolean hasRedPoint_set = false;
    while (reader.g()) {
      switch (reader.a(OPTIONS)) {
        case 0: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            leftTitle = reader.j();
          }
          break;
        }
        case 1: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            rightTitle = reader.j();
          }
          break;
        }
        case 2: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            rightTitleColor = reader.j();
          }
          break;
        }
        case 3: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            redirectUrl = reader.j();
          }
          break;
        }
        case 4: {
          if (reader.h() == com.d.a.j.b_2.NULL) {
            reader.l();
          } else {
            hasRedPoint_set = true;
            hasRedPoint = reader.k();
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
    if (leftTitle == null) {
      nullFields = h.a.a.a_2.a(nullFields, "leftTitle");
    }
    if (rightTitle == null) {
      nullFields = h.a.a.a_2.a(nullFields, "rightTitle");
    }
    if (rightTitleColor == null) {
      nullFields = h.a.a.a_2.a(nullFields, "rightTitleColor");
    }
    if (redirectUrl == null) {
      nullFields = h.a.a.a_2.a(nullFields, "redirectUrl");
    }
    if (!hasRedPoint_set) {
      nullFields = h.a.a.a_2.a(nullFields, "hasRedPoint");
    }
    if (nullFields != null) {
      throw new NullPointerException(nullFields.toString());
    }

    return new Setting(leftTitle, rightTitle, rightTitleColor, redirectUrl, hasRedPoint);
  }
}
