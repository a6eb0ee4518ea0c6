package com.velbelia.android.js

import com.squareup.moshi.Json

/** Native answer to a page's [Request]: echoes its scope, method and id. */
data class Response(@Json(name = "scope") val methodScope: String,
                    @Json(name = "method") val methodName: String,
                    @Json(name = "id") val methodId: String,
                    @Json(name = "code") val code: Int,
                    @Json(name = "data") val responseParams: Map<String, Any>)
