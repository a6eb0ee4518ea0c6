package com.velbelia.android.share

import com.velbelia.android.commons.cache.Storage

/** The gender the user chose, kept in the app's preferences; the API gets its [Gender.value]. */
class GenderCache(storage: Storage) {
    private val preferences = storage.appPreference

    var gender: Gender
        get() = preferences.getInt(GENDER, Gender.None.value).let { value -> Gender.values().first { it.value == value } }
        set(gender) = preferences.edit().putInt(GENDER, gender.value).apply()

    enum class Gender(val value: Int) { None(0), Male(1), Female(2) }

    private companion object {
        const val GENDER = "gender"
    }
}
