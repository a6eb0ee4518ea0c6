/*
 * Builds a key-value message by chaining put calls on an insertion-ordered map, then gives out a
 * copy through toMap.
 */
package com.velbelia.android.js;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsMessageBuilder {

    private final Map<String, Object> values = new LinkedHashMap<String, Object>();


    public final JsMessageBuilder setErrorMessage(String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Map<String, Object> map = values;
        map.put("error_message", msg);
        // Both steps store msg under "error_message", and the same builder is returned for
        // chaining.
        return put("error_message", (Object)msg);
    }

    public final JsMessageBuilder put(String key, Object value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        Map<String, Object> map = this.values;
        map.put(key, value);
        return this;
    }

    public final Map<String, Object> toMap() {
        // Returns a copy, so later puts don't change maps already given out.
        return MapsKt.toMap(this.values);
    }

}
