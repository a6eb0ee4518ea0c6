/*
 * Reads the required parameters intent extra and passes it to the activity's setParameters.
 */
package com.velbelia.android.ui.popup;

import kotlin.jvm.internal.Intrinsics;

public final class RedEnvelopIntentKt {
  public static final void readParameters(RedEnvelopActivity $receiver) {
    Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
    String parameters = $receiver.getIntent().getStringExtra("parameters");
    // This throws when the extra is missing, so setParameters never receives null from here.
    Intrinsics.checkExpressionValueIsNotNull(parameters, "intent.getStringExtra(\"parameters\")");
    $receiver.setParameters(parameters);
  }
}
