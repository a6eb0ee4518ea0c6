/*
 * Dagger subcomponent that injects H5Fragment; its nested Builder lets dagger-android make one for
 * each fragment.
 */
package com.velbelia.android.ui.h5fragment;

import com.velbelia.android.ui.web.H5Fragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface H5FragmentSubcomponent extends AndroidInjector<H5Fragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<H5Fragment> {
  }
}
