package com.velbelia.android.backend;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.provider.HostProviderManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** The backend's stand-in for one test: started and set as the API root, with Rx running on the test's thread; stopped after. */
public class BackendRule extends ExternalResource {
    /**
     * Public, so tests can take the requests it received.
     */
    public ShopBackend backend;
    private final boolean failingHost;

    public BackendRule() {
        this(false);
    }

    /** With failingHost, the app also knows a second API host, where every call fails (404): see {@link #switchHost()}. */
    public BackendRule(boolean failingHost) {
        this.failingHost = failingHost;
    }

    /** Moves the app to its next API host, as the app does after a failed call: to the failing one, whose failure moves it back. */
    public static void switchHost() {
        new HostProviderManager(new Storage(RuntimeEnvironment.getApplication())).switchHost();
    }

    @Override
    protected void before() throws IOException {
        backend = new ShopBackend().start();
        // A comma-separated list with the working host first, e.g. `<url>` alone, or
        // `<url>,<url>gone/` with failingHost.
        System.setProperty(ApiModule.API_URLS, backend.url() + (failingHost ? "," + backend.url() + "gone/" : ""));
        // Trampoline runs Rx work on the calling thread right away, so a call's result is in place
        // when it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        backend.shutdown();
        // Hooks are reset and the property cleared, so the next test starts with neither.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiModule.API_URLS);
    }

    /** The sign-in form: a phone and the SMS code sent to it. */
    public static Map<String, String> signIn(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("code", code);
        return params;
    }
}
