/*
 * Sends an SMS code request for a phone number and passes the result to the attached view. The
 * view is typed as a LoginView, and getDataSource builds the request from the number that sendSms
 * stored.
 */
package com.velbelia.android.ui.account.sms

import android.content.Context

import io.reactivex.Observable

import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.CommonResult
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter

class SendSmsPresenter(context: Context, private val apiService: ApiService, hostProviderManager: HostProviderManager) :
        BasePresenter<LoginView<CommonResult.Result>, CommonResult>(context, hostProviderManager) {

    private var mobilePhone: String = ""

    override fun getDataSource(): Observable<CommonResult> = apiService.sendSMSCode(mobilePhone = mobilePhone)

    fun sendSms(mobilePhone: String) {
        // The number is stored before subscribeData runs, so getDataSource reads this number and
        // not the one from an earlier call.
        this.mobilePhone = mobilePhone
        subscribeData()
    }

    override fun onDataReceived(data: CommonResult) {
        requireView().showSmsResult(data.result)
    }
}
