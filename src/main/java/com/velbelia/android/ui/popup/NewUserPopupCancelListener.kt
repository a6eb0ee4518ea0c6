/*
 * Dialog button listener that cancels the dialog whichever button was pressed.
 */
package com.velbelia.android.ui.popup

import android.content.DialogInterface

internal object NewUserPopupCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
