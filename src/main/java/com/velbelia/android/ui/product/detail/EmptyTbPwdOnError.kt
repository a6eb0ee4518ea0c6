/*
 * An RxJava Function that turns any Throwable into a TbPwd holding an empty result.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.detail.TbPwd
import io.reactivex.functions.Function

internal object EmptyTbPwdOnError : Function<Throwable, TbPwd> {
    override fun apply(p1: Throwable): TbPwd {
        return TbPwd(TbPwd.Result(""))
    }
}
