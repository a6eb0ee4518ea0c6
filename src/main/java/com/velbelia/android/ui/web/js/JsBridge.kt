/*
 * Handles the user scope for JsDispatcher. getUser reads the AccountManager's current account on
 * every call, and login goes through the helper; any other method gets code 404.
 */
package com.velbelia.android.ui.web.js

import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.Request

/** Scope `user`: `getUser` gives the signed-in user (`logged_in`, `user_id`, `access_token`); `login` opens the login screen. */
class JsBridge(private val helper: LinkerJsInterface.Helper, private val accountManager: AccountManager) : JsInterceptor {

    override fun shouldIntercept(request: Request) = request.methodScope == "user"

    override fun intercept(request: Request) = when (request.methodName) {
        "login" -> request.answer().also { helper.login() }
        "getUser" -> request.answer(accountManager.account?.let {
            mapOf("logged_in" to true, "user_id" to it.userId, "access_token" to it.accessToken)
        } ?: mapOf("logged_in" to false))
        else -> request.answer(code = 404)
    }
}
