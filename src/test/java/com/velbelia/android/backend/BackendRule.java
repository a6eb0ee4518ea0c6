package com.velbelia.android.backend;

import com.velbelia.android.data.api.ApiModule;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.rules.ExternalResource;

/** The backend's stand-in for one test: started and set as the API root, with Rx running on the test's thread; stopped after. */
public class BackendRule extends ExternalResource {
    public ShopBackend backend;

    @Override
    protected void before() throws IOException {
        backend = new ShopBackend().start();
        System.setProperty(ApiModule.API_URLS, backend.url());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Override
    protected void after() {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiModule.API_URLS);
    }

    /** For a test class whose Application reads the API root when it is created: from @BeforeClass, then {@link #stop()} from @AfterClass. */
    public void start() throws IOException {
        before();
    }

    public void stop() {
        after();
    }

    /** The sign-in form: a phone and the SMS code sent to it. */
    public static Map<String, String> signIn(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile_phone", phone);
        params.put("code", code);
        return params;
    }
}
