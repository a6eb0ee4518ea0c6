/*
 * Static setter that injects the fragment DispatchingAndroidInjector into a BaseActivity's
 * fragmentInjector field.
 */
package com.velbelia.android.ui.base;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class FishActivityInjector {

    public static void setFragmentInjector(BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
