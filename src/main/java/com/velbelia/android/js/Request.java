/*
 * Holds one call arriving from the JavaScript side: a scope, a method name, an id and a map of
 * parameters, with value-style equality, hashing and text form. The @Json annotations tie the
 * fields to the keys "scope", "method", "id" and "params" that RequestAdapter uses.
 */
package com.velbelia.android.js;

import com.squareup.moshi.Json;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Request {

    private final String methodScope;

    private final String methodName;

    private final String methodId;

    private final Map<String, Object> params;

    public Request(@Json(name = "scope") String methodScope,
                   @Json(name = "method") String methodName,
                   @Json(name = "id") String methodId,
                   @Json(name = "params") Map<String, ? extends Object> params) {
        this.methodScope = methodScope;
        this.methodName = methodName;
        this.methodId = methodId;
        // The map is kept as the same reference after an unchecked cast. It may be null, since
        // RequestAdapter does not require "params".
        this.params = (Map<String, Object>) params;
    }

    public final String getMethodScope() {
        return this.methodScope;
    }

    public final String getMethodName() {
        return this.methodName;
    }

    public final String getMethodId() {
        return this.methodId;
    }

    public final Request copy(@Json(name = "scope") String methodScope,
                              @Json(name = "method") String methodName,
                              @Json(name = "id") String methodId,
                              @Json(name = "params") Map<String, ? extends Object> params) {
        // All four values must be supplied, and none default to this request's own.
        return new Request(methodScope, methodName, methodId, params);
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request other = (Request) o;
                // Fields are compared null-safely, so matching nulls count as equal.
                if (Intrinsics.areEqual(this.methodScope, other.methodScope) && Intrinsics.areEqual(this.methodName, other.methodName)
                        && Intrinsics.areEqual(this.methodId, other.methodId) && Intrinsics.areEqual(this.params, other.params)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Equivalent to scope * 31^3 + name * 31^2 + id * 31 + params, with each null part counted as
     * 0. A request with all four fields null hashes to 0.
     */
    public int hashCode() {
        String text = this.methodScope;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.methodName;
        int partial = (text != null ? text.hashCode() : 0) + result;
        result = partial * 31;
        text = this.methodId;
        partial = (text != null ? text.hashCode() : 0) + result;
        result = partial * 31;
        Map<String, Object> map = this.params;
        return result + (map != null ? map.hashCode() : 0);
    }

    public String toString() {
        return "Request(methodScope=" + this.methodScope + ", methodName=" + this.methodName + ", methodId=" + this.methodId + ", params=" + this.params + ")";
    }
}
