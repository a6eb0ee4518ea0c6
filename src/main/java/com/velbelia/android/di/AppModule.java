/*
 * Static builders for JSON parsing and link routing. provideMoshi backs MoshiFactory and
 * provideLinker backs LinkerFactory, and each call builds a new object.
 */
package com.velbelia.android.di;

import android.content.Context;

import com.velbelia.android.data.LinkerBuilder;
import com.velbelia.android.data.LinkerLogger;
import com.velbelia.android.data.LoginInterceptor;
import com.velbelia.android.data.WebLinkInterceptor;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.home.StyleModel;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import me.twocities.linker.LinkResolver;

public final class AppModule {

    public static Moshi provideMoshi() {
        // Factories passed to add are tried before Moshi's built-in adapters, in the order added,
        // so the ModelHolder factory gets first chance at each type and then the StyleModel types
        // factory.
        return new Moshi.Builder()
                .add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance())
                .add(StyleModel.types.createAdapterFactory())
                .build();
    }

    public static LinkResolver provideLinker(Context context, AccountManager manager) {
        // The web-link interceptor is added before the login interceptor, which needs the
        // AccountManager. LinkerLogger is set as the listener, and build produces the resolver.
        return new LinkerBuilder(context).addInterceptor(new WebLinkInterceptor(context))
                        .addInterceptor(new LoginInterceptor(context, manager))
                        .setListener(new LinkerLogger())
                        .build();
    }
}
