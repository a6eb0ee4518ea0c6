/*
 * Converts between JSON text and the Request, Response and JsMessage types through one shared
 * Moshi instance set up with the JsAdapterFactory instance; parsing turns any failure into null,
 * while both serializers let failures propagate.
 */
package com.velbelia.android.js;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.jvm.internal.Intrinsics;

public final class JsonCodecKt {

    /**
     * Built once when the class loads, so every call shares the adapters registered by the
     * factory.
     */
    private static final Moshi moshi = new Moshi.Builder().add(JsAdapterFactory.Companion.getInstance()).build();

    public static final Request parseRequest(String json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        Request request;
        try {
            Class<Request> type = Request.class;
            JsonAdapter adapter = moshi.adapter(type);
            request = (Request)adapter.fromJson(json);
        } catch (Exception e) {
            // Any exception thrown while parsing, such as one from malformed JSON, becomes a null
            // return, so callers must check for null.
            request = null;
        }

        return request;
    }

    public static final String toJson(JsMessage receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Class<JsMessage> type = JsMessage.class;
        JsonAdapter adapter = moshi.adapter(type);
        String json = adapter.toJson(receiver);
        // Unlike parseRequest, nothing is caught here; a null result from the adapter fails this
        // check with an exception.
        Intrinsics.checkExpressionValueIsNotNull(json, "adapter.toJson(this)");
        return json;
    }

    public static final String toJson(Response receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Class<Response> type = Response.class;
        JsonAdapter adapter = moshi.adapter(type);
        String json = adapter.toJson(receiver);
        Intrinsics.checkExpressionValueIsNotNull(json, "adapter.toJson(this)");
        return json;
    }
}
