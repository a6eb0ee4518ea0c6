/*
 * Gives Moshi the hand-written adapters for Response, JsMessage and Request, so those three types
 * are serialized by them.
 */
package com.velbelia.android.js;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import se.ansman.kotshi.NamedJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

final class ModelAdapterFactory extends JsAdapterFactory {

    // Only unannotated Response, JsMessage and Request types get an adapter here.
    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        NamedJsonAdapter<?> adapter = null;
        // A qualifier annotation, or any other type including a parameterized one, leaves the
        // result null, so Moshi moves on to its other factories.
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
