/*
 * Maps any Throwable to a CommonResult whose Result is false, discarding the error itself.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.CommonResult
import io.reactivex.functions.Function

internal object EmptyCommonResultOnError : Function<Throwable, CommonResult> {
    override fun apply(p1: Throwable): CommonResult {
        return CommonResult(CommonResult.Result(false))
    }
}
