/*
 * An immutable value holding one success flag, which Moshi binds from the JSON key "is_success"
 * through the constructor's annotated parameter; equality, hashing and text are all derived from
 * that single flag.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;

public final class Result {
    private final boolean isSuccess;

    public Result(@Json(name = "is_success") boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    /**
     * Ignores this instance's flag and builds a new Result from the argument alone.
     */
    public final Result copy(@Json(name = "is_success") boolean isSuccess) {
        return new Result(isSuccess);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Result) {
                Result result = (Result) obj;
                return this.isSuccess == result.isSuccess;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean success = this.isSuccess;
        // Maps true to 1 and false to 0, so equal results always hash alike.
        return success ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Result(isSuccess=" + this.isSuccess + ")";
    }
}
