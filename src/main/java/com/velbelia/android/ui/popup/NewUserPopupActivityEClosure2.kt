package com.velbelia.android.ui.popup

import android.content.DialogInterface

internal object NewUserPopupActivityEClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
