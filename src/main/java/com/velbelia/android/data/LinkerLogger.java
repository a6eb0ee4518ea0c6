/*
 * Logs link resolution outcomes under the "Linker" tag: failures as warnings with the reason,
 * successes as debug with the resolved intent.
 */
package com.velbelia.android.data;

import android.content.Intent;

import me.twocities.linker.LinkResolver;

import timber.log.Timber;

public final class LinkerLogger implements LinkResolver.ResolvedListener {
    @Override
    public void onFailure(String link, String reason) {
        Timber.tag("Linker").w("Can't resolve " + link + ", for " + reason, new Object[0]);
    }

    @Override
    public void onSuccess(String link, Intent target) {
        Timber.tag("Linker").d("Resolve " + link + " into " + target, new Object[0]);
    }
}
