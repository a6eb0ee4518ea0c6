/*
 * Four interceptors add headers to each request through proceedWith, and HostInterceptor rewrites
 * the request URL; none of them keeps state between requests, and each reads its values again per
 * request.
 */
package com.velbelia.android.provider

import android.content.Context
import android.os.Build
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.share.DeviceUtils
import com.velbelia.android.share.GenderCache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

// The headers every API request carries, and the API host it goes to.

private fun Interceptor.Chain.proceedWith(vararg headers: Pair<String, String?>): Response {
    val builder = request().newBuilder()
    // header() replaces any header of the same name; a null value is skipped, which leaves a
    // header already on the request as it was.
    headers.forEach { (name, value) -> if (value != null) builder.header(name, value) }
    return proceed(builder.build())
}

class UserAgentInterceptor(private val appName: String, private val version: String) : Interceptor {
    /**
     * Example: appName "app" and version "1.0" on Android 9 give "app/1.0 (Android 9; " followed
     * by the device model and ")".
     */
    override fun intercept(chain: Interceptor.Chain) =
            chain.proceedWith("User-Agent" to "$appName/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
}

class DeviceInterceptor(private val context: Context, private val deviceUtils: DeviceUtils) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) =
            chain.proceedWith("Device-Id" to deviceUtils.deviceId, "App-Package" to context.packageName)
}

/** The signed-in user's token; none when signed out. */
class AccountInterceptor(private val accountManager: AccountManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceedWith("Access-Token" to accountManager.account?.accessToken)
}

class GenderInterceptor(private val genderCache: GenderCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceedWith("Gender" to genderCache.gender.value.toString())
}

/** Sends requests made against [base] to the host that [manager] has in use. */
class HostInterceptor(private val manager: HostProviderManager, private val base: HttpUrl) : Interceptor {
    /**
     * The host is read on every request, so a switch in HostProviderManager applies to the next
     * call. Example: with base B and host H, B + "home?x=1" becomes H + "home?x=1"; a URL not
     * starting with B passes unchanged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        if (!url.startsWith(base.toString())) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(manager.host.toString() + url.substring(base.toString().length)).build())
    }
}
