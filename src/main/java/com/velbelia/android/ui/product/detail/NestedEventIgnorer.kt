/*
 * Accepts an ErrorState and returns without any effect.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.ui.list.ErrorState

// Errors are deliberately ignored.
internal object NestedEventIgnorer : (ErrorState) ->Unit {
    override fun invoke(p1: ErrorState) {
        // Any other ErrorState subtype matches no branch and is ignored as well.
        when (p1) {
            is ErrorState.HttpError -> {
            }

            is ErrorState.UnexpectedError -> {
            }
        }
    }
}
