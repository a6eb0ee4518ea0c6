package com.velbelia.android.js;

import com.d.a.s;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

final class ModelAdapterFactory extends JsAdapterFactory {

    // Only unannotated Response, JsMessage and Request types get an adapter here.
    @Override
    public com.d.a.f_2<?> a(Type type, Set<? extends Annotation> annotations, s moshi) {
        h.a.a.b_2 adapter = null;
        if (annotations.isEmpty()) {
            if (type.equals(Response.class)) {
                adapter = new ResponseAdapter(moshi);
            } else if (type.equals(JsMessage.class)) {
                adapter = new JsMessageAdapter(moshi);
            } else if (type.equals(Request.class)) {
                adapter = new RequestAdapter(moshi);
            }
        }
        return adapter;
    }

}
