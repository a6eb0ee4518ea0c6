package com.velbelia.android.share

import android.content.Context
import com.velbelia.android.commons.cache.Storage
import java.util.UUID

/** This install's device id for the API: made once, kept in the app's preferences. */
class DeviceUtils(context: Context, storage: Storage) {
    val deviceId: String = storage.appPreference.let { preferences ->
        preferences.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString().also { preferences.edit().putString(DEVICE_ID, it).apply() }
    }

    private companion object {
        const val DEVICE_ID = "device_id"
    }
}
