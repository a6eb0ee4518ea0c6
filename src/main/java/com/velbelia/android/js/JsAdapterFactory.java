/*
 * Keeps one shared Moshi adapter factory, a ModelAdapterFactory created when the class loads. The
 * static getter returns it, and the Companion getter forwards to that same getter, so both paths
 * always yield the same instance.
 */
package com.velbelia.android.js;

import com.squareup.moshi.JsonAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class JsAdapterFactory implements JsonAdapter.Factory {

    public static final Companion Companion = new Companion(null);

    private final static JsAdapterFactory instance = new ModelAdapterFactory();

    public final static JsAdapterFactory getInstance() {
        return instance;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes a marker argument that is ignored and chains to the private constructor; it exists
         * only so the public static Companion field can be created.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final JsAdapterFactory getInstance() {
            return JsAdapterFactory.getInstance();
        }

    }
}
