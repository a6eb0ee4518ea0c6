package com.velbelia.android.data;

import android.content.Intent;

import me.twocities.linker.e_2;

import timber.log.Timber;

public final class LinkerLogger implements e_2.c_2 {
    @Override
    public void a(String link, String reason) {
        Timber.tag("Linker").a("Can't resolve " + link + ", for " + reason, new Object[0]);
    }

    @Override
    public void a(String link, Intent target) {
        Timber.tag("Linker").a("Resolve " + link + " into " + target, new Object[0]);
    }
}
