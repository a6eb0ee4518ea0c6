/*
 * Holds one dispatching injector for each of activities, support fragments, services and broadcast
 * receivers, and returns it from the matching method of the four interfaces it implements. It adds
 * no logic: each getter returns the field given to the constructor, so every call yields the same
 * object. FishApplicationLike_MembersInjector stores an instance in a FishApplicationLike.
 */
package com.velbelia.android;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

/** The application's injectors of activities, fragments, services and receivers. */
public final class ApplicationInjector implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector,
        HasBroadcastReceiverInjector {
    /**
     * All four fields are final and set once; the class never replaces or wraps them.
     */
    private final DispatchingAndroidInjector<Activity> activityInjector;
    private final DispatchingAndroidInjector<Fragment> fragmentInjector;
    private final DispatchingAndroidInjector<Service> serviceInjector;
    private final DispatchingAndroidInjector<BroadcastReceiver> receiverInjector;

    /**
     * No argument is checked; a null one is stored and handed out as null by its getter.
     */
    public ApplicationInjector(DispatchingAndroidInjector<Activity> activityInjector,
            DispatchingAndroidInjector<Fragment> fragmentInjector, DispatchingAndroidInjector<Service> serviceInjector,
            DispatchingAndroidInjector<BroadcastReceiver> receiverInjector) {
        this.activityInjector = activityInjector;
        this.fragmentInjector = fragmentInjector;
        this.serviceInjector = serviceInjector;
        this.receiverInjector = receiverInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return receiverInjector;
    }
}
