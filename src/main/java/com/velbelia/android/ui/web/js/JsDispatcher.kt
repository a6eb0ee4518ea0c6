package com.velbelia.android.ui.web.js

import android.webkit.WebView
import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.JsonCodecKt
import com.velbelia.android.js.Request
import com.velbelia.android.js.Response
import timber.log.Timber

/**
 * The callback of [com.velbelia.android.js.PromptChromeClient]: hands each request a page sends through
 * `prompt(json)` to the handler of its scope, and its answer back to the page's [CALLBACK] function.
 * A prompt that is no request is left to the web view; a request no handler takes gets no answer.
 */
class JsDispatcher(private val webView: WebView, private val interceptors: Set<JsInterceptor>) : (String) -> Boolean {

    override fun invoke(message: String): Boolean {
        val request = JsonCodecKt.parseRequest(message) ?: return false
        val interceptor = interceptors.firstOrNull { it.shouldIntercept(request) }
        if (interceptor == null) {
            Timber.tag("JS").w("no handler for $request")
            return true
        }
        interceptor.onRequest(request)
        val response = interceptor.intercept(request)
        interceptor.onResponse(request, response)
        webView.evaluateJavascript("$CALLBACK(${JsonCodecKt.toJson(response)})", null)
        return true
    }

    companion object {
        /** The page's function that receives every answer. */
        const val CALLBACK = "window.onNativeResponse"
    }
}

/** The answer to this request: its scope, method and id with the given code and data. */
fun Request.answer(data: Map<String, Any> = emptyMap(), code: Int = 200) =
        Response(methodScope, methodName, methodId, code, data)
