package com.velbelia.android.js;

import java.util.Map;

public final class Request {

    private final String methodScope;

    private final String methodName;

    private final String methodId;

    private final Map<String, Object> params;

    public Request(@com.d.a.e_2(a = "scope") String methodScope,
                   @com.d.a.e_2(a = "method") String methodName,
                   @com.d.a.e_2(a = "id") String methodId,
                   @com.d.a.e_2(a = "params") Map<String, ? extends Object> params) {
        this.methodScope = methodScope;
        this.methodName = methodName;
        this.methodId = methodId;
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

    public final Request copy(@com.d.a.e_2(a = "scope") String methodScope,
                              @com.d.a.e_2(a = "method") String methodName,
                              @com.d.a.e_2(a = "id") String methodId,
                              @com.d.a.e_2(a = "params") Map<String, ? extends Object> params) {
        return new Request(methodScope, methodName, methodId, params);
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request other = (Request) o;
                if (d.e.b.j.a(this.methodScope, other.methodScope) && d.e.b.j.a(this.methodName, other.methodName)
                        && d.e.b.j.a(this.methodId, other.methodId) && d.e.b.j.a(this.params, other.params)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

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
