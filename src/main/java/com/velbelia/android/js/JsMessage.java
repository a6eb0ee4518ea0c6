/*
 * Holds one message for the JavaScript side of a web view: a name, a scope, a numeric code and a
 * map of data, with value-style equality, hashing and text form. The @Json annotations tie the
 * fields to the JSON keys "method", "scope", "code" and "data", which JsMessageAdapter reads and
 * writes. The companion's create builds outgoing messages with code 200 from a builder.
 */
package com.velbelia.android.js;

import com.squareup.moshi.Json;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A message exchanged with the JavaScript side of a web view.
 *
 */
public final class JsMessage {

    public static final Companion Companion = new Companion(null);

    private final String messageName;

    private final String messageScope;

    private final int code;

    private final Map<String, Object> params;

    public JsMessage(@Json(name = "method") String messageName,
                     @Json(name = "scope") String messageScope,
                     @Json(name = "code") int code,
                     @Json(name = "data") Map<String, ? extends Object> params) {
        this.messageName = messageName;
        this.messageScope = messageScope;
        this.code = code;
        // The map is stored as the same reference it was given, after an unchecked cast from the
        // wildcard type. getParams hands back this same reference.
        this.params = (Map<String, Object>) params;
    }

    public final String getMessageName() {
        return this.messageName;
    }

    public final String getMessageScope() {
        return this.messageScope;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns a new message. No argument defaults to this message's values, so all four must be
     * passed.
     */
    public final JsMessage copy(@Json(name = "method") String messageName,
                                @Json(name = "scope") String messageScope,
                                @Json(name = "code") int code,
                                @Json(name = "data") Map<String, ? extends Object> params) {
        return new JsMessage(messageName,
                messageScope, code, params);
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof JsMessage) {
                JsMessage other = (JsMessage) o;
                // Intrinsics.areEqual compares null-safely, so two messages with null names or
                // null params are equal when the other fields match.
                if (Intrinsics.areEqual(this.messageName, other.messageName) && Intrinsics.areEqual(this.messageScope, other.messageScope)
                        && this.code == other.code && Intrinsics.areEqual(this.params, other.params)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.messageName;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.messageScope;
        // Each null part counts as 0, and the name's hash ends up multiplied by 31 three times.
        // For example, a null name, scope and params with code 200 give 200 * 31 = 6200.
        int combined = (((text != null ? text.hashCode() : 0) + result) * 31 + this.code) * 31;
        Map<String, Object> map = this.params;
        return combined + (map != null ? map.hashCode() : 0);
    }

    public String toString() {
        return "JsMessage(messageName=" + this.messageName + ", messageScope=" + this.messageScope + ", code=" + this.code + ", params=" + this.params + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Builds a message with code 200 whose data is filled in by the given initializer.
        public final JsMessage create(String scope, String name, Function1<? super JsMessageBuilder, Unit> init) {
            // These checks run before the builder is made, so a null argument never reaches init.
            Intrinsics.checkParameterIsNotNull(scope, "scope");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(init, "init");
            JsMessageBuilder builder = new JsMessageBuilder();
            init.invoke(builder);
            // Argument order differs: create takes scope then name, while the constructor takes
            // name then scope. The initializer has already run on the builder, so whatever it
            // added appears in the data.
            return new JsMessage(name, scope, 200, builder.toMap());
        }

    }
}
