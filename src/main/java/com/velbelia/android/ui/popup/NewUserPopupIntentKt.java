/*
 * Copies the parameters intent extra into the activity's extraText field.
 */
package com.velbelia.android.ui.popup;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class NewUserPopupIntentKt {
  public static final void loadIntentExtras(NewUserPopupActivity $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    Intent intent = $receiver.getIntent();
    // Without that extra, extraText keeps its previous value.
    if (intent.hasExtra("parameters")) {
      $receiver.extraText = intent.getStringExtra("parameters");
    }

  }
}
