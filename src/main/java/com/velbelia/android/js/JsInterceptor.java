package com.velbelia.android.js;

import android.support.annotation.MainThread;

import d.e.b.j;

public interface JsInterceptor {


    @MainThread
    public abstract boolean shouldIntercept(Request request);

    @MainThread
    public abstract Response intercept(Request request);

    @MainThread
    public abstract void onRequest(Request request);

    @MainThread
    public abstract void onResponse(Request request, Response response);

    final class InterceptorDefaults {
        @MainThread
        public static void onRequest(JsInterceptor _this, Request request) {
            j.b(request, "request");
        }

        @MainThread
        public static void onResponse(JsInterceptor _this, Request request, Response response) {
            j.b(request, "request");
            j.b(response, "response");
        }
    }
}
