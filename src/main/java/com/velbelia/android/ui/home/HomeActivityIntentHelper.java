package com.velbelia.android.ui.home;

import android.content.Intent;

public final class HomeActivityIntentHelper {
    public static final void applyIndexExtra(HomeActivity $receiver) {
        d.e.b.j.b($receiver, "$receiver");
        Intent intent = $receiver.getIntent();
        if (intent.hasExtra("index")) {
            $receiver.index = intent.getStringExtra("index");
        }
    }
}
