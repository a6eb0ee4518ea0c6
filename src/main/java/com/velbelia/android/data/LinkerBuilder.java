package com.velbelia.android.data;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import me.twocities.linker.d_2;
import me.twocities.linker.e_2;
import me.twocities.linker.g_2;

import java.util.ArrayList;
import java.util.List;

public final class LinkerBuilder {
    private final List<d_2> modules;
    private final ArrayList<e_2.b_2> interceptors;
    private e_2.c_2 listener;
    private e_2.a_2 fallback;
    private final Context context;

    public final LinkerBuilder addInterceptor(e_2.b_2 interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    public final LinkerBuilder setListener(e_2.c_2 listener) {
        this.listener = listener;
        return this;
    }

    public final e_2 build() {
        return (e_2)new g_2(this.context, this.modules, CollectionsKt.b((Iterable)this.interceptors), this.listener, this.fallback);
    }

    public LinkerBuilder(Context context) {
        super();
        this.context = context;
        this.modules = CollectionsKt.a(new AppLinkRegistry());
        this.interceptors = new ArrayList<>();
    }
}
