/*
 * Helpers on string-keyed maps: one serializes the whole map to JSON text, and the others read a
 * value as a string with a fallback.
 */
package com.velbelia.android.js;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MapExtensionsKt {
    public static final String toJsonString(Map<String, ?> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        String json = null;

        try {
            json = (new JSONObject(receiver)).toString();
        } catch (Exception e) {
            // Any exception from building or printing the JSONObject is dropped, which leaves json
            // null as the result.
            ;
        }
        return json;
    }

    public static final String getStringOrDefault(Map<String, ?> receiver, String key, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(key, "key");

        Object value;
        String text;
        found: {
            value = receiver.get(key);
            if (value != null) {
                text = value.toString();
                if (text != null) {
                    // A present, non-null value is returned through its toString, e.g. {"a": 5}
                    // with key "a" gives "5"; a missing key or a null value falls through to
                    // defaultValue, which may itself be null.
                    break found;
                }
            }
            text = defaultValue;
        }
        return text;
    }

    // Uses a null default value when bit 0x2 of the mask is set.
    public static String getStringOrDefault(Map map, String key, String defaultValue, int mask, Object marker) {
        return (mask & 2) != 0 ? getStringOrDefault(map, key, null) : getStringOrDefault(map, key, defaultValue);
    }
}
