package com.velbelia.android.data;

import android.content.Context;
import android.content.Intent;

import com.velbelia.android.ui.web.H5Activity;

import me.twocities.linker.c_2;
import me.twocities.linker.e_2;

import okhttp3.HttpUrl;

public final class WebLinkInterceptor implements e_2.b_2 {
    private final Context context;

    @Override
    public Intent a(String link, c_2 route) {
        return HttpUrl.parse(link) != null ? H5Activity.Companion.newIntent(this.context, link) : null;
    }

    public WebLinkInterceptor(Context context) {
        super();
        this.context = context;
    }
}
