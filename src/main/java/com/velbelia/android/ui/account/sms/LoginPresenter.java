/*
 * Drives a login request for a view that shows account results. setQueryParams stores the request
 * parameters and calls subscribeData, and getDataSource builds the login call from whatever map is
 * stored at that moment. A successful Account goes to the view through onDataReceived; HTTP
 * failures go to handleHttpError. That method splits errors into a fixed-message case and all
 * others, reports the failed login to analytics in both cases, and then hides the view's loading
 * state. Every callback relies on requireView returning the attached view.
 */
package com.velbelia.android.ui.account.sms;

import arrow.core.OptionKt;

import android.content.Context;

import io.reactivex.Observable;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.ApiErrorResponse;
import com.velbelia.android.data.api.model.account.Account;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;
import com.velbelia.android.ui.list.ErrorState;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginPresenter extends BasePresenter<AccountResultView<? super Account>, Account> {

    /**
     * Starts as an empty map so getDataSource has parameters before setQueryParams is first
     * called; later calls replace the map as a whole and never merge into it.
     */
    private Map<String, String> queryParams;
    private final ApiService apiService;
    private final HostProviderManager hostProviderManager;

    public LoginPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
        super(context, hostProviderManager);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(apiService, "apiService");
        Intrinsics.checkParameterIsNotNull(hostProviderManager, "hostProviderManager");
        this.apiService = apiService;
        this.hostProviderManager = hostProviderManager;
        queryParams = MapsKt.emptyMap();
    }

    @Override
    public Observable<Account> getDataSource() {
        // Reads the field at call time, so the request always uses the map from the most recent
        // setQueryParams.
        return apiService.login(queryParams);
    }

    @Override
    public void onDataReceived(Account data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        ((AccountResultView<? super Account>) this.requireView()).showResult(data);
    }

    @Override
    protected void handleHttpError(ErrorState.HttpError httpError) {
        // The try is needed because JSONObject.put declares the checked JSONException.
        try {
            Intrinsics.checkParameterIsNotNull(httpError, "httpError");
            // falls back to null when no API error could be read
            Object apiError = OptionKt.getOrElse(httpError.getApiError(), (Function0) NullResultFunction.INSTANCE);
            // Anything that is not an ApiErrorResponse, including the null fallback, is treated as
            // having no API error code.
            final ApiErrorResponse optionError = apiError instanceof ApiErrorResponse ? (ApiErrorResponse) apiError : null;
            // 4030009: wrong verification code
            if (optionError != null && 4030009 == optionError.getCode()) {
                AccountResultView view = (AccountResultView) this.requireView();
                String showError = "验证码错误";
                // The text shown to the user is the same string that is sent as the analytics
                // error_reason.
                view.showError(showError);
                SensorsDataAPI.sharedInstance().track("login_click_login", new JSONObject().put("result", false).put("error_reason", showError));
            } else {
                // The host provider manager is notified only in this branch, not for the
                // verification-code case.
                hostProviderManager.onRequestFailed();
                // Concatenates the display message with the API code: message "Timeout" with code
                // 5000 gives "Timeout5000", and with no API error the string "null" is appended,
                // giving "Timeoutnull". The view below receives only the message.
                String errorReason = httpError.getDisplayMsg() + (optionError != null ? optionError.getCode() : null);
                ((AccountResultView) this.requireView()).showError(httpError.getDisplayMsg());
                SensorsDataAPI.sharedInstance().track("login_click_login", new JSONObject().put("result", false).put("error_reason", errorReason));
            }
            // Runs after either branch, so loading is hidden on every HTTP error unless building
            // the analytics JSON throws first.
            AccountResultView view = (AccountResultView) this.requireView();
            view.hideLoading();
        } catch (JSONException e) {
            // Rethrows the JSONException without wrapping it; the leading throw only satisfies the
            // compiler, because sneakyThrow always throws and never returns.
            throw sneakyThrow(e);
        }
    }

    public final void setQueryParams(Map<String, String> queryMap) {
        Intrinsics.checkParameterIsNotNull(queryMap, "queryMap");
        this.queryParams = queryMap;
        // Every call triggers subscribeData, so setting parameters is what starts a login attempt.
        this.subscribeData();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates
        // unchanged.
        throw (T) thrown;
    }
}
