package com.velbelia.android.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context

object Dialogs {

    // a spinner with a message, shown while work is in progress
    fun createLoadingDialog(context: Context, message: String): Dialog =
            ProgressDialog(context).apply { setMessage(message) }
}
