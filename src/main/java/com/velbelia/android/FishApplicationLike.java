package com.velbelia.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.commonsdk.UMConfigure;
import com.velbelia.android.data.BuglyLogTree;
import com.velbelia.android.di.AppComponent;
import com.velbelia.android.di.DaggerAppComponent;
import com.velbelia.android.patch.TinkerSetup;
import com.velbelia.android.share.AppUtils;

import timber.log.Timber;

/** The app itself, run by Tinker's application (FishApplication) so that patches can replace it. */
public class FishApplicationLike extends DefaultApplicationLike {
    public PopupLifecycleCallbacks appController;
    public ApplicationInjector fishControllerInjector;
    private AppComponent appComponent;

    public FishApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
            long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime,
                tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        ((FishApplication) getApplication()).like = this;
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        Fresco.initialize(application);
        TinkerSetup.instance.init();
        Bugly.init(application, application.getString(R.string.bugly_app_id), false);
        Timber.plant(new BuglyLogTree());
        SensorsDataAPI.startWithConfigOptions(application,
                new SAConfigOptions(application.getString(R.string.sensors_server_url)));
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
        appComponent = DaggerAppComponent.builder().application(application).build();
        appComponent.inject(this);
        application.registerActivityLifecycleCallbacks(appController);
        appComponent.getLocationClient().start();
    }

    /** The app's link resolver answers under AppUtils.ROUTER_SERVICE. */
    @Override
    public Object getSystemService(String name, Object service) {
        return AppUtils.ROUTER_SERVICE.equals(name) ? appComponent.getLinker() : super.getSystemService(name, service);
    }
}
