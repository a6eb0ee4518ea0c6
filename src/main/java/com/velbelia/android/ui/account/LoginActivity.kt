/*
 * Signs the user in by one of two paths, both ending in the same login field map: the phone number
 * and SMS code typed into the form, or the state and code placed in the launch intent by
 * createIntent. onCreate attaches both presenters to this view and wires up the buttons. The
 * WeChat button only sends WeChat an authorization request. On success the Account is stored and
 * tracked, and the activity finishes with RESULT_OK, opening any redirect link first.
 */
package com.velbelia.android.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.velbelia.android.R
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.CommonResult
import com.velbelia.android.data.api.model.account.Account
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.GenderCache
import com.velbelia.android.ui.Dialogs
import com.velbelia.android.ui.account.sms.AccountResultView
import com.velbelia.android.ui.account.sms.LoginPresenter
import com.velbelia.android.ui.account.sms.LoginView
import com.velbelia.android.ui.account.sms.SendSmsPresenter
import com.velbelia.android.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_login.*
import org.json.JSONObject

/** Sign-in with a phone and the SMS code sent to it, or with WeChat's state and code; answers RESULT_OK once signed in. */
class LoginActivity : BaseActivity(), AccountResultView<Account>, LoginView<CommonResult.Result> {
    /**
     * None of these is set in this class; each must be assigned before onCreate uses it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var accountManager: AccountManager
    lateinit var apiService: ApiService
    lateinit var genderCache: GenderCache
    lateinit var loginPresenter: LoginPresenter
    lateinit var sendSmsPresenter: SendSmsPresenter

    /**
     * Created on first use; the same dialog is shown and dismissed for every login attempt.
     */
    private val loadingDialog by lazy { Dialogs.createLoadingDialog(this, "登录中...") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        loginPresenter.attach(this)
        sendSmsPresenter.attach(this)
        toolbar.setNavigationOnClickListener { finish() }
        sendCodeView.setOnClickListener { sendSmsPresenter.sendSms(phoneView.text.toString().trim()) }
        loginView.setOnClickListener {
            login(mapOf("mobile_phone" to phoneView.text.toString().trim(), "code" to codeView.text.toString().trim()))
        }
        wechatLoginView.setOnClickListener {
            val appId = System.getProperty(WECHAT_APP_ID)
            val wxApi = WXAPIFactory.createWXAPI(this, appId)
            val request = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "velbelia_login" }
            // The checks short-circuit: registerApp runs only if WeChat is installed, and sendReq
            // only if registering succeeded; any false result shows the same install prompt.
            if (!wxApi.isWXAppInstalled || !wxApi.registerApp(appId) || !wxApi.sendReq(request)) {
                AppUtils.showToast(this, "请先安装微信")
            }
        }
        // Runs only on a fresh start; after a rotation savedInstanceState is non-null, so the code
        // is not sent a second time. A missing state extra becomes an empty string, and a missing
        // code skips login entirely.
        if (savedInstanceState == null) intent.getStringExtra(EXTRA_CODE)?.let { login(mapOf("state" to intent.getStringExtra(EXTRA_STATE).orEmpty(), "code" to it)) }
    }

    /**
     * Shows the dialog first, then hands the fields to loginPresenter; showResult and showError
     * both hide the dialog again.
     */
    private fun login(params: Map<String, String>) {
        showLoading()
        loginPresenter.setQueryParams(params)
    }

    override fun showLoading() = loadingDialog.show()

    override fun hideLoading() = loadingDialog.dismiss()

    override fun showSmsResult(data: CommonResult.Result) {
        AppUtils.showToast(this, if (data.isSuccess) "验证码已发送" else "验证码发送失败")
    }

    /**
     * The account is stored and the result set before any redirect link is opened, and finish
     * comes last.
     */
    override fun showResult(data: Account) {
        hideLoading()
        accountManager.setAccount(data)
        SensorsDataAPI.sharedInstance().track("login_click_login", JSONObject().put("result", true))
        setResult(RESULT_OK)
        intent.getStringExtra(EXTRA_REDIRECT_LINK)?.let { AppUtils.openUrl(this, it) }
        finish()
    }

    override fun showError(message: String) {
        hideLoading()
        AppUtils.showToast(this, message)
    }

    override fun onDestroy() {
        super.onDestroy()
        loginPresenter.detach(false)
        sendSmsPresenter.detach(false)
    }

    companion object {
        /** The setting (a system property) that holds the app's WeChat app id, for WeChat sign-in. */
        const val WECHAT_APP_ID = "velbelia.wechat.app.id"
        /**
         * Read in showResult: when present, this link is opened before the activity finishes.
         */
        const val EXTRA_REDIRECT_LINK = "com.dksheng.android.EXTRA_REDIRECT_LINK"
        private const val EXTRA_STATE = "state"
        private const val EXTRA_CODE = "code"

        /**
         * Either argument may be null; onCreate logs in only when code is present.
         */
        @JvmStatic
        fun createIntent(context: Context, state: String?, code: String?): Intent =
                Intent(context, LoginActivity::class.java).putExtra(EXTRA_STATE, state).putExtra(EXTRA_CODE, code)
    }
}
