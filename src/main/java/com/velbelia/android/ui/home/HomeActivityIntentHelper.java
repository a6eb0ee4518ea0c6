/*
 * Copies the launching intent's "index" string extra into the activity's index field and leaves
 * the field unchanged when that extra is absent.
 */
package com.velbelia.android.ui.home;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityIntentHelper {
    public static final void applyIndexExtra(HomeActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intent intent = $receiver.getIntent();
        if (intent.hasExtra("index")) {
            $receiver.index = intent.getStringExtra("index");
        }
    }
}
