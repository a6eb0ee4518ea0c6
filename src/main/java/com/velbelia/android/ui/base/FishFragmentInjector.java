/*
 * Static setter that injects the child-fragment DispatchingAndroidInjector into a FishFragment's
 * childFragmentInjector field.
 */
package com.velbelia.android.ui.base;

import android.support.v4.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class FishFragmentInjector {

    public static void setChildFragmentInjector(FishFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }
}
