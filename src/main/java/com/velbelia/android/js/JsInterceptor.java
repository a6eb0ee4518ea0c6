/*
 * Contract for main-thread interceptors: shouldIntercept decides whether a Request is handled,
 * intercept produces its Response, and onRequest/onResponse are optional hooks.
 */
package com.velbelia.android.js;

import android.support.annotation.MainThread;

import kotlin.jvm.internal.Intrinsics;

public interface JsInterceptor {


    @MainThread
    public abstract boolean shouldIntercept(Request request);

    @MainThread
    public abstract Response intercept(Request request);

    @MainThread
    default void onRequest(Request request) {
        InterceptorDefaults.onRequest(this, request);
    }

    @MainThread
    default void onResponse(Request request, Response response) {
        InterceptorDefaults.onResponse(this, request, response);
    }

    /**
     * Holds the default hook bodies as static methods, and the default methods delegate here; they
     * throw if request or response is null and do nothing else.
     */
    final class InterceptorDefaults {
        @MainThread
        public static void onRequest(JsInterceptor _this, Request request) {
            Intrinsics.checkParameterIsNotNull(request, "request");
        }

        @MainThread
        public static void onResponse(JsInterceptor _this, Request request, Response response) {
            Intrinsics.checkParameterIsNotNull(request, "request");
            Intrinsics.checkParameterIsNotNull(response, "response");
        }
    }
}
