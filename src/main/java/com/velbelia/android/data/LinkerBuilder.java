/*
 * Collects interceptors and a resolved listener, then builds a ResolverImpl whose only link parser
 * is a fresh AppLinkRegistry. These calls must come before build, since build copies the
 * interceptor list at that moment.
 */
package com.velbelia.android.data;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import me.twocities.linker.LinkParser;
import me.twocities.linker.LinkResolver;
import me.twocities.linker.ResolverImpl;

import java.util.ArrayList;
import java.util.List;

public final class LinkerBuilder {
    private final List<LinkParser> modules;
    private final ArrayList<LinkResolver.Interceptor> interceptors;
    private LinkResolver.ResolvedListener listener;
    private LinkResolver.FallbackHandler fallback;
    private final Context context;

    public final LinkerBuilder addInterceptor(LinkResolver.Interceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    public final LinkerBuilder setListener(LinkResolver.ResolvedListener listener) {
        this.listener = listener;
        return this;
    }

    public final LinkResolver build() {
        // toList copies the interceptors, so adding more after build leaves the returned resolver
        // unchanged. The listener is passed as it is and stays null if setListener was never
        // called.
        return new ResolverImpl(this.context, this.modules, CollectionsKt.toList(this.interceptors), this.listener, this.fallback);
    }

    public LinkerBuilder(Context context) {
        super();
        this.context = context;
        this.modules = CollectionsKt.listOf(new AppLinkRegistry());
        this.interceptors = new ArrayList<>();
    }
}
