/*
 * Click listener that dismisses the given AlertDialog, whichever view was clicked.
 */
package com.velbelia.android.ui.product.detail

import android.support.v7.app.AlertDialog
import android.view.View

internal class DismissDialogListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(it: View?) {
        dialog.dismiss()
    }
}
