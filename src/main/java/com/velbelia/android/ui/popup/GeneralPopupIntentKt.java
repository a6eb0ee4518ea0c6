/*
 * Copies the parameters and image_url intent extras into the activity's fields.
 */
package com.velbelia.android.ui.popup;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralPopupIntentKt {
  public static final void loadIntentExtras(GeneralPopupActivity $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    Intent intent = $receiver.getIntent();
    // Each field is set only when its extra is present, so a missing extra leaves that field
    // unchanged.
    if (intent.hasExtra("parameters")) {
      $receiver.parameters = intent.getStringExtra("parameters");
    }

    if (intent.hasExtra("image_url")) {
      $receiver.imageUrl = intent.getStringExtra("image_url");
    }

  }
}
