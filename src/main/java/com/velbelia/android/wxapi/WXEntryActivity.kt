/*
 * Receives WeChat callbacks. A message launched from WeChat opens the redirect URL carried in its
 * extension JSON. A successful auth response starts login with the returned state and code, and
 * all other responses go to the base activity.
 */
package com.velbelia.android.wxapi

import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.account.LoginActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.umeng.socialize.weixin.view.WXCallbackActivity
import org.json.JSONObject

class WXEntryActivity: WXCallbackActivity() {
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> if (req is ShowMessageFromWX.Req) {
                val extendObject = req.message.mediaObject as WXAppExtendObject
                // extInfo must parse as JSON; optString reads any missing key as an empty string.
                val obj = JSONObject(extendObject.extInfo)
                val redirectUrl = obj.optString("redirect_url")
                val autoRedirect = obj.optString("auto_redirect")
                // auto_redirect is passed along as a string extra through the putExtra callback.
                AppUtils.openUrl(this, redirectUrl) {
                    it.putExtra("auto_redirect", autoRedirect)
                }
            }
        }
        // The base class handles every request, including after a redirect.
        super.onReq(req)
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            when(resp.errCode) {
                // Only cancellation gives feedback; other error codes show nothing.
                BaseResp.ErrCode.ERR_USER_CANCEL -> AppUtils.showToast(this, "用户取消")
                BaseResp.ErrCode.ERR_OK -> {
                    if (resp is SendAuth.Resp) {
                        startActivity(LoginActivity.createIntent(this, resp.state, resp.code))
                    }
                }
            }
            // Every auth response finishes here, whatever its outcome, so the base class never
            // receives it.
            finish()
        } else {
            super.onResp(resp)
        }
    }
}
