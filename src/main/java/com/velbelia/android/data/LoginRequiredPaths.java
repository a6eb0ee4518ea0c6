/*
 * Exposes a shared list of login-required paths; it is initialised empty and never changed, so
 * none are listed.
 */
package com.velbelia.android.data;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LoginRequiredPaths {
    private static final List<String> paths;

    public static final List getPaths() {
        return paths;
    }

    static {
        List<String> emptyPaths = CollectionsKt.emptyList();
        paths = emptyPaths;
    }
}
