package com.velbelia.android.ui.web.js

import android.content.Context
import android.content.Intent
import com.squareup.moshi.Moshi
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.Request
import com.velbelia.android.js.Response
import me.twocities.linker.LinkResolver

/**
 * Scope `linker`: the page's links out of it. `open` (param `url`) opens an app or web link (404 when it leads
 * nowhere); `share` hands its params, a ShareContent, to the share board (400 when they are none).
 */
class LinkerJsInterface(context: Context, private val moshi: Moshi, private val linker: LinkResolver,
                        private val helper: Helper) : JsInterceptor {

    /** The screen that shows the page, for its JS interfaces (H5Fragment). */
    interface Helper {
        fun startActivity(intent: Intent)
        fun share(content: ShareResult.ShareContent)
        fun close()
        fun login()
    }

    override fun shouldIntercept(request: Request) = request.methodScope == "linker"

    override fun intercept(request: Request): Response {
        // A request without params reads as an empty map, so `open` then resolves the empty link.
        val params = request.params.orEmpty()
        if (request.methodName == "share") {
            // A throw or a null while reading the params as a ShareContent answers 400, and
            // nothing is shared.
            val content = runCatching { moshi.adapter(ShareResult.ShareContent::class.java).fromJsonValue(params) }
                    .getOrNull() ?: return request.answer(code = 400)
            helper.share(content)
            return request.answer()
        }
        // Only `share` and `open` are handled; any other name in this scope answers 404.
        if (request.methodName != "open") return request.answer(code = 404)
        // A missing url resolves as the empty string; a link that gives no intent answers 404 and
        // starts nothing.
        val intent = linker.resolve(params["url"]?.toString() ?: "").intent ?: return request.answer(code = 404)
        helper.startActivity(intent)
        return request.answer()
    }
}
