package com.velbelia.android.js;

public abstract class JsAdapterFactory implements com.d.a.f_2.a_2 {

    public static final JsAdapterFactory.Companion_ Companion = new JsAdapterFactory.Companion_(null);

    private final static JsAdapterFactory instance = new ModelAdapterFactory();

    public final static JsAdapterFactory getInstance() {
        return instance;
    }

    public static final class Companion_ {

        private Companion_() {
        }

        public Companion_(d.e.b.g_2 marker) {
            this();
        }

        public final JsAdapterFactory getInstance() {
            return JsAdapterFactory.getInstance();
        }

    }
}
