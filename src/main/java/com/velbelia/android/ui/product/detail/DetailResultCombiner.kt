/*
 * Merges four RxJava results into one AdditionInfo, passing the first three through unchanged.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.CommonResult
import com.velbelia.android.data.api.model.detail.AdditionInfo
import com.velbelia.android.data.api.model.detail.BroadCast
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.data.api.model.detail.TbPwd
import io.reactivex.functions.Function4

internal object DetailResultCombiner : Function4<ShareResult, TbPwd, List<BroadCast>, CommonResult, AdditionInfo> {
    override fun apply(
        t1: ShareResult,
        t2: TbPwd,
        t3: List<BroadCast>,
        t4: CommonResult
    ): AdditionInfo {
        // Keeps only the CommonResult's success flag, so a result built by
        // EmptyCommonResultOnError yields false here.
        return AdditionInfo(t1, t2, t3, t4.result.isSuccess)
    }
}
