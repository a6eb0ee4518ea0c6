/*
 * Shows a short toast: an HTTP error shows the message it carries, a network error one fixed text,
 * and every other state another fixed text.
 */
package com.velbelia.android.provider

import android.app.Activity
import android.widget.Toast
import com.velbelia.android.ui.list.ErrorState

/** Tells the user why a call failed. */
class ErrorPresenter(private val activity: Activity) {
    fun show(error: ErrorState) {
        val message = when (error) {
            is ErrorState.HttpError -> error.displayMsg
            is ErrorState.NetworkError -> "网络连接不可用"
            else -> "出错了，请稍后再试"
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
