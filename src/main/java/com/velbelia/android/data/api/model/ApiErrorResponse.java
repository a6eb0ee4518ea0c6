/*
 * Holds just the numeric error code the API returned; nothing here maps codes to meanings.
 */
package com.velbelia.android.data.api.model;

/**
 * 接口返回的错误
 */
public final class ApiErrorResponse {
    private final int code;

    public ApiErrorResponse(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
