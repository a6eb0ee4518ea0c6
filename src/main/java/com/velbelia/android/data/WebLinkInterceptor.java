/*
 * Resolver interceptor sending http and https links to the in-app web screen, with the intent
 * built from the stored context.
 */
package com.velbelia.android.data;

import android.content.Context;
import android.content.Intent;

import com.velbelia.android.ui.web.H5Activity;

import me.twocities.linker.LinkMetadata;
import me.twocities.linker.LinkResolver;

import okhttp3.HttpUrl;

public final class WebLinkInterceptor implements LinkResolver.Interceptor {
    private final Context context;

    @Override
    public Intent intercept(String link, LinkMetadata route) {
        // HttpUrl.parse returns null for other schemes or malformed links, which yields no intent
        // here.
        return HttpUrl.parse(link) != null ? H5Activity.Companion.newIntent(this.context, link) : null;
    }

    public WebLinkInterceptor(Context context) {
        super();
        this.context = context;
    }
}
