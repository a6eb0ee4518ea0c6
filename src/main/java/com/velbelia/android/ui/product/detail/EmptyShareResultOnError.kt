/*
 * Maps any Throwable to a ShareResult whose content has false as its first argument, with empty
 * strings and nulls elsewhere.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.detail.ShareResult
import io.reactivex.functions.Function

internal object EmptyShareResultOnError : Function<Throwable, ShareResult> {
    override fun apply(p1: Throwable): ShareResult {
        return ShareResult(ShareResult.ShareContent(false, "", "", "", "", "", null, null, null))
    }
}
