/*
 * Handles the location scope, reading LocationComponent's location anew on each request. The
 * method name is never checked, so any method in this scope receives the location.
 */
package com.velbelia.android.ui.web.js

import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.Request
import com.velbelia.android.location.LocationComponent
import javax.inject.Inject

/** Scope `location`: the device's last location, or code 404 while there is none. */
class LocationJsInterface @Inject constructor(private val client: LocationComponent) : JsInterceptor {

    override fun shouldIntercept(request: Request) = request.methodScope == "location"

    override fun intercept(request: Request) = client.location.let {
        if (it.isValid) request.answer(mapOf("latitude" to it.latitude, "longitude" to it.longitude))
        else request.answer(code = 404)
    }
}
