package com.velbelia.android;

import android.support.v4.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

// Injects a fragment with the injector of its nearest parent fragment, its activity or the application
// that implements HasSupportFragmentInjector.
public final class FishInjection {

    public static void inject(Fragment fragment) {
        AndroidSupportInjection.inject(fragment);
    }
}
