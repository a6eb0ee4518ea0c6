package com.velbelia.android.js;

import com.d.a.f_2;
import com.d.a.s;

import d.e.b.j;

public final class JsonCodecKt {

    private static final s moshi = (new s.a_2()).a((f_2.a_2)JsAdapterFactory.Companion.getInstance()).a();

    public static final Request parseRequest(String json) {
        j.b(json, "json");
        Request request;
        try {
            s moshi = JsonCodecKt.moshi;
            Class<Request> type = Request.class;
            f_2 adapter = moshi.a(type);
            request = (Request)adapter.a(json);
        } catch (Exception e) {
            request = null;
        }

        return request;
    }

    public static final String toJson(JsMessage receiver) {
        j.b(receiver, "$receiver");
        s moshi = JsonCodecKt.moshi;
        Class<JsMessage> type = JsMessage.class;
        f_2 adapter = moshi.a(type);
        String json = adapter.a(receiver);
        j.a(json, "adapter.toJson(this)");
        return json;
    }

    public static final String toJson(Response receiver) {
        j.b(receiver, "$receiver");
        s moshi = JsonCodecKt.moshi;
        Class<Response> type = Response.class;
        f_2 adapter = moshi.a(type);
        String json = adapter.a(receiver);
        j.a(json, "adapter.toJson(this)");
        return json;
    }
}
