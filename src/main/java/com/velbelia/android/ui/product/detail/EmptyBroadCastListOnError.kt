/*
 * RxJava error mapper that replaces any failure with an empty broadcast list, discarding the
 * Throwable.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.detail.BroadCast
import io.reactivex.functions.Function

internal object EmptyBroadCastListOnError : Function<Throwable, List<BroadCast>> {
    override fun apply(p1: Throwable): List<BroadCast> {
        return emptyList()
    }
}
