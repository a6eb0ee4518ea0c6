package com.velbelia.android;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

/** The application Android starts: Tinker loads any patch, then runs FishApplicationLike. */
public class FishApplication extends TinkerApplication implements HasActivityInjector, HasSupportFragmentInjector {

    public FishApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.velbelia.android.FishApplicationLike");
    }

    /** This application's FishApplicationLike, set by it when it is attached (Bugly's TinkerManager keeps only the first one a process makes). */
    FishApplicationLike like;

    private ApplicationInjector injector() {
        return like.fishControllerInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return injector().activityInjector();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector().supportFragmentInjector();
    }
}
