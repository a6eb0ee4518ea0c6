/*
 * Supplies a new, empty, mutable ArrayList of DetailModel on every call.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.detail.DetailModel

internal object EmptyListSupplier : () -> List<DetailModel> {
    override fun invoke(): List<DetailModel> {
        return ArrayList()
    }
}
