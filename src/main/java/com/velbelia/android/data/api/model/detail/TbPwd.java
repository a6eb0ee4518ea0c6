/*
 * Immutable wrapper around one non-null Result, which is itself an immutable holder of a single
 * non-null tbpwd string. Both classes build equality, hashing and toString from their single
 * field, so two TbPwd values are equal exactly when their tbpwd strings are equal.
 */
package com.velbelia.android.data.api.model.detail;

import kotlin.jvm.internal.Intrinsics;

public final class TbPwd {
    private final TbPwd.Result result;

    public TbPwd(TbPwd.Result result) {
        // A null result is rejected here, so getResult never returns null for an instance built
        // through this constructor.
        Intrinsics.checkParameterIsNotNull(result, "result");
        this.result = result;
    }

    public final TbPwd.Result getResult() {
        return this.result;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TbPwd)) {
                return false;
            } else {
                TbPwd tbPwd = (TbPwd) o;
                // Equality defers to Result.equals, which compares the tbpwd strings.
                if (!Intrinsics.areEqual(this.result, tbPwd.result)) {
                    return false;
                }
            }
        }

        return true;
    }

    public int hashCode() {
        TbPwd.Result result = this.result;
        return result != null ? result.hashCode() : 0;
    }

    public String toString() {
        return "TbPwd(result=" + this.result + ")";
    }

    /**
     * Nested holder for the tbpwd string; its equality and hash come straight from that string.
     */
    public static final class Result {
        private final String tbpwd;

        public Result(String tbpwd) {
            Intrinsics.checkParameterIsNotNull(tbpwd, "tbpwd");
            this.tbpwd = tbpwd;
        }

        public final String getTbpwd() {
            return this.tbpwd;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof TbPwd.Result)) {
                    return false;
                } else {
                    TbPwd.Result result = (TbPwd.Result) o;
                    if (!Intrinsics.areEqual(this.tbpwd, result.tbpwd)) {
                        return false;
                    }
                }
            }

            return true;
        }

        public int hashCode() {
            String tbpwd = this.tbpwd;
            // The hash is the string's own hash, which keeps it consistent with the string-based
            // equals.
            return tbpwd != null ? tbpwd.hashCode() : 0;
        }

        public String toString() {
            return "Result(tbpwd=" + this.tbpwd + ")";
        }
    }
}
