/*
 * Wraps the Alibaba Baichuan trade SDK for login, logout and page display, and keeps the account
 * manager's Alibc-authorized flag in step with login results. After a successful login, if the app
 * account is also logged in, the Taobao session fields are sent to the API. An HTTP or unexpected
 * error from that request makes the host provider switch hosts. Every page opened through openPage
 * uses the same show parameters, built once in the constructor.
 */
package com.velbelia.android.alibc;

import android.app.Activity;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.share.RxHelper;
import com.velbelia.android.ui.list.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class AlibcManager {
    private final ApiService apiService;

    private final HostProviderManager hostProviderManager;

    /**
     * Shared by every openPage call: pages open natively (OpenType.Native), with the second
     * constructor flag false.
     */
    private AlibcShowParams showParams;
    private final HashMap<String, String> extraParams;

    private final AccountManager accountManager;


    public AlibcManager(ApiService apiService, HostProviderManager hostProviderManager, AccountManager accountManager) {
        this.apiService = apiService;
        this.hostProviderManager = hostProviderManager;
        this.accountManager = accountManager;

        this.showParams = new AlibcShowParams(OpenType.Native, false);
        this.extraParams = new HashMap<>();
    }

    public final void destroy() {
        AlibcTradeSDK.destory();
    }

    /**
     * Wraps the url in an AlibcPage and sends mPid as the first taoke field, with the other two
     * taoke fields as empty strings; the caller's callback is handed straight to AlibcTrade.show
     * and receives its result.
     */
    public final void openPage(Activity acty, String url, String mPid, final AlibcTradeCallback callback) {
        AlibcBasePage page = new AlibcPage(url);

        AlibcTaokeParams taokeParams = new AlibcTaokeParams(mPid, "", "");

        AlibcTrade.show(acty, page, showParams, taokeParams, null, callback);
    }

    /**
     * Clears the authorized flag only on a successful logout; a failure is forwarded with its code
     * and message, and the flag is left unchanged.
     */
    public final void logout(final AlibcLoginCallback logoutCallback) {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code) {
                // The flag is cleared before the caller's callback runs, so the caller already
                // sees the logged-out state.
                accountManager.setAlibcAuthorized(false);
                logoutCallback.onSuccess(code);
            }

            @Override
            public void onFailure(int code, String msg) {
                logoutCallback.onFailure(code, msg);
            }
        });
    }

    /**
     * Shows the SDK login screen; success may be null. A failed login has no effect here.
     */
    public final void login(final Function0<Unit> success) {
        final AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, final String msg) {
            }

            @Override
            public void onSuccess(int code) {
                // The flag is set before the caller's success action runs and before the token
                // request starts.
                accountManager.setAlibcAuthorized(true);

                if (success != null) {
                    success.invoke();
                }

                // The session is read after the login succeeds; its nick, avatarUrl, openId and
                // openSid become the saveTaobaoToken arguments.
                final Session session = alibcLogin.getSession();
                // The token is saved to the API only when an app account is logged in; otherwise
                // the Alibc login changes only the local flag.
                if (accountManager.isLoggedIn()) {
                    // Error handler for the token request, built as a one-argument Kotlin
                    // function; the generic invoke casts its argument to ErrorState and returns
                    // Unit.
                    class LoginSuccessAction extends Lambda implements Function1 {
                        LoginSuccessAction() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o) {
                            final ErrorState errorState = (ErrorState) o;
                            invoke(errorState);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ErrorState errorState) {
                            // Only HttpError and UnexpectedError make the host provider switch
                            // hosts; any other error state is ignored.
                            if ((errorState instanceof ErrorState.HttpError)
                                    || (errorState instanceof ErrorState.UnexpectedError)) {
                                hostProviderManager.switchHost();
                            }
                        }
                    }

                    // Runs the request through applySchedulers, then subscribes with a success
                    // handler that discards the result.
                    RxHelper.subscribeBy(RxHelper.applySchedulers(apiService.saveTaobaoToken(session.nick,
                            session.avatarUrl, session.openId, session.openSid)), result -> Unit.INSTANCE, new LoginSuccessAction());
                }
            }
        });
    }

    public final ApiService getApiService() {
        return apiService;
    }

    public final HostProviderManager getHostProviderManager() {
        return hostProviderManager;
    }

    public final AccountManager getAccountManager() {
        return accountManager;
    }

}
