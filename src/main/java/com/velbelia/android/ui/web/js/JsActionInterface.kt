/*
 * Handles the action scope for JsDispatcher. Each reply is built with Request.answer, and the side
 * effect runs before the reply is returned.
 */
package com.velbelia.android.ui.web.js

import android.content.Context
import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.Request
import com.velbelia.android.share.AppUtils

/** Scope `action`: the page's actions on its screen: `close` it, `toast` a `message`. */
class JsActionInterface(private val context: Context, private val helper: LinkerJsInterface.Helper) : JsInterceptor {

    override fun shouldIntercept(request: Request) = request.methodScope == "action"

    override fun intercept(request: Request) = when (request.methodName) {
        "close" -> request.answer().also { helper.close() }
        "toast" -> request.answer().also { AppUtils.showToast(context, request.params?.get("message")?.toString()) }
        else -> request.answer(code = 404)
    }
}
