/*
 * Base support Fragment that injects itself through FishInjection on attach and exposes its
 * injected childFragmentInjector to child fragments via supportFragmentInjector.
 */
package com.velbelia.android.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.velbelia.android.FishInjection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import kotlin.jvm.internal.Intrinsics;

public abstract class FishFragment extends Fragment implements HasSupportFragmentInjector {

    public DispatchingAndroidInjector<Fragment> childFragmentInjector;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so injected fields are set before any base attach
        // work.
        FishInjection.inject((Fragment) this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.childFragmentInjector;
        // Throws if read before injection has set childFragmentInjector.
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
        }
        return injector;
    }
}
