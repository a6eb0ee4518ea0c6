package com.velbelia.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.backend.ShopBackend;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.model.ApiErrorResponse;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.account.Account;
import com.velbelia.android.data.api.model.home.StyleModel;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.DeviceUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.list.BasePresenter;
import com.velbelia.android.ui.list.BaseView;
import com.velbelia.android.ui.list.ErrorState;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ApiService through the app's network stack (NetworkModule, ApiModule, provider/) against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiStackTest {
    private static final String PHONE = "13800138000";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One Storage is shared by the account, gender and device helpers and by each
     * HostProviderManager, so they all work over the same stored state.
     */
    private final Storage storage = new Storage(context);
    private final AccountManager accountManager = new AccountManager(storage);
    private final GenderCache genderCache = new GenderCache(storage);
    private final DeviceUtils deviceUtils = new DeviceUtils(context, storage);
    /**
     * Every message the attached view is given, in order; the refused-connection test reads the
     * first one.
     */
    private final List<String> shownErrors = new ArrayList<>();
    private ShopBackend backend;
    private HostProviderManager hosts;

    /** A presenter of one call, noting the HTTP and network errors it is given. */
    private class CallPresenter extends BasePresenter<BaseView, Object> {
        Observable<Object> call;
        Object data;
        ErrorState.HttpError httpError;
        Throwable networkError;

        CallPresenter() {
            super(context, hosts);
            // The view is a lambda that appends each message it is shown to shownErrors; the cast
            // gives the method reference BaseView as its target type.
            attach((BaseView) shownErrors::add);
        }

        @SuppressWarnings("unchecked")
        CallPresenter load(Observable<?> call) {
            // The unchecked cast lets a call of any element type pass through the presenter's
            // Object-typed data source.
            this.call = (Observable<Object>) call;
            // With the schedulers on trampoline, as BackendRule sets them, data or one of the
            // error fields is filled before load returns, which every test here relies on.
            subscribeData();
            return this;
        }

        @Override public Observable<Object> getDataSource() { return call; }
        @Override public void onDataReceived(Object data) { this.data = data; }
        /**
         * Each error handler records what it got and then keeps BasePresenter's own handling,
         * whose shown message the refused-connection test checks.
         */
        @Override protected void handleHttpError(ErrorState.HttpError error) { httpError = error; super.handleHttpError(error); }
        @Override protected void handleNetworkError(Throwable throwable) { networkError = throwable; super.handleNetworkError(throwable); }
    }

    @Rule
    public final BackendRule rule = new BackendRule();

    @Before
    public void setUp() {
        // The rule has already started the backend by now, because JUnit rules run around @Before
        // methods.
        backend = rule.backend;
    }

    /** The app's ApiService, its setting pointing at these API roots. */
    private ApiService api(String roots) {
        // Replaces the roots that BackendRule put in the same property; it is set before the host
        // manager and providers below are built.
        System.setProperty(ApiModule.API_URLS, roots);
        hosts = new HostProviderManager(storage);
        // The network-level interceptors, keyed by number as provideOkHttpClientWithInterceptors
        // takes them; the host and gender interceptors go in the separate app map.
        Map<Integer, Interceptor> network = new HashMap<>();
        network.put(1, NetworkModule.provideAppHeaderInterceptor());
        network.put(2, NetworkModule.provideAccountInterceptor(accountManager));
        network.put(3, NetworkModule.provideDeviceInterceptor(context, deviceUtils));
        Map<Integer, Interceptor> app = new HashMap<>();
        // The host interceptor gets the manager just made, so any host switch it causes can be
        // read back from the hosts field.
        app.put(0, NetworkModule.provideHostInterceptor(hosts, ApiModule.provideBaseUrl()));
        app.put(4, NetworkModule.provideGenderInterceptor(genderCache));
        // The same adapter factories the app's Moshi uses, so responses decode as they do in the
        // app.
        Moshi moshi = new Moshi.Builder()
                .add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance())
                .add(StyleModel.types.createAdapterFactory())
                .build();
        return ApiModule.provideApiService(ApiModule.provideRetrofit(
                NetworkModule.provideOkHttpClientWithInterceptors(network, app, context), moshi, ApiModule.provideBaseUrl()));
    }

    @Test
    public void interceptorsPutTheirHeadersOnRequests() throws InterruptedException {
        genderCache.setGender(GenderCache.Gender.Female);
        // The call needs no sign-in; blockingFirst waits for the response, so the request has been
        // recorded before it is taken.
        api(backend.url()).getHotWords().blockingFirst();
        RecordedRequest request = backend.takeRequest();
        // The assertion message carries the actual header, so a failed prefix check shows what was
        // sent.
        assertTrue(request.getHeader("User-Agent"), request.getHeader("User-Agent").startsWith("sampleapp-android/1.0.5 (Android"));
        assertEquals(deviceUtils.getDeviceId(), request.getHeader("Device-Id"));
        // Female goes out as "2".
        assertEquals("2", request.getHeader("Gender"));
        // No account is set, so no token header is sent.
        assertNull(request.getHeader("Access-Token"));
    }

    @Test
    public void smsCodeSignsInAndTheTokenGoesWithLaterCalls() throws InterruptedException {
        ApiService api = api(backend.url());
        assertTrue(api.sendSMSCode(PHONE).blockingFirst().getResult().isSuccess());
        String code = backend.lastSmsCode(PHONE);

        // Appending a digit makes the code wrong. The presenter records the HTTP error, and the
        // API error body parsed from it carries 4030009.
        CallPresenter wrong = new CallPresenter().load(api.login(BackendRule.signIn(PHONE, code + "1")));
        assertEquals(4030009, ((ApiErrorResponse) wrong.httpError.getApiError().orNull()).getCode());

        // A successful login arrives as the presenter's data and is cast to Account.
        Account account = (Account) new CallPresenter().load(api.login(BackendRule.signIn(PHONE, code))).data;
        accountManager.setAccount(account);
        assertEquals(account, accountManager.getAccount());
        assertEquals(PHONE, api.getProfileDetail().blockingFirst().getUserInfo().getMobile());
        // The first three recorded requests are the SMS send, the wrong login and the right login;
        // the fourth is the profile call.
        backend.takeRequest();
        backend.takeRequest();
        backend.takeRequest();
        // Setting the account is enough for later calls to carry its token.
        assertEquals(account.getAccessToken(), backend.takeRequest().getHeader("Access-Token"));
    }

    @Test
    public void failedRequestMovesToTheNextHost() throws InterruptedException {
        // Clears the app preferences before the host manager is built, so no host choice stored
        // earlier carries over.
        storage.getAppPreference().edit().clear().commit();
        // The first root ends in v0/, where the hot words call fails; the second root is the plain
        // one.
        ApiService api = api(backend.url() + "v0/," + backend.url());
        CallPresenter presenter = new CallPresenter().load(api.getHotWords());
        assertEquals(4040000, ((ApiErrorResponse) presenter.httpError.getApiError().orNull()).getCode());
        // After the failure the manager has moved to the second root.
        assertEquals(backend.url(), hosts.getHost().toString());

        // The repeated call succeeds on the new host with three hot words. Of the two recorded
        // paths, the first is under v0 and the second is not.
        assertEquals(3, ((List<?>) presenter.load(api.getHotWords()).data).size());
        assertEquals("/api/v0/hot_words", backend.takeRequest().getPath());
        assertEquals("/api/hot_words", backend.takeRequest().getPath());
    }

    @Test
    public void presenterAttachedAgainLoadsAgain() {
        ApiService api = api(backend.url());
        // A presenter that was detached and attached again still delivers the next load's data.
        CallPresenter presenter = new CallPresenter();
        presenter.detach(true);
        presenter.attach((BaseView) shownErrors::add);
        assertEquals(3, ((List<?>) presenter.load(api.getHotWords()).data).size());
    }

    @Test
    public void refusedConnectionIsTheNetworkError() throws IOException {
        // Starting and then shutting down a backend gives a URL on which connections are refused.
        ShopBackend stopped = new ShopBackend().start();
        stopped.shutdown();
        ApiService api = api(stopped.url());
        CallPresenter presenter = new CallPresenter().load(api.getHotWords());
        // The refused connection reaches handleNetworkError as an IOException. The first message
        // the view is shown is the presenter's network-unavailable text.
        assertTrue(presenter.networkError instanceof IOException);
        assertEquals(presenter.networkUnavailableMsg, shownErrors.get(0));
    }
}
