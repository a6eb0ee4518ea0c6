package com.velbelia.android.provider

import com.velbelia.android.commons.cache.Storage
import com.velbelia.android.data.api.ApiModule
import okhttp3.HttpUrl

/** The API host in use, out of the API roots the app knows ([ApiModule.apiRoots]), and the switch to the next one after a failure. */
class HostProviderManager(storage: Storage) {
    private val preferences = storage.appPreference
    private val hosts = ApiModule.apiRoots()

    val host: HttpUrl
        get() = hosts[preferences.getInt(HOST_INDEX, 0) % hosts.size]

    fun switchHost() = preferences.edit().putInt(HOST_INDEX, (preferences.getInt(HOST_INDEX, 0) + 1) % hosts.size).apply()

    fun onRequestFailed() = switchHost()

    fun fetchHomeApi() = switchHost()

    private companion object {
        const val HOST_INDEX = "api_host_index"
    }
}
