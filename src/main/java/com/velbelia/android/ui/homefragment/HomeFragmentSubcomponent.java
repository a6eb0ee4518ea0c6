/*
 * Dagger subcomponent that injects HomeFragment; its nested Builder lets dagger-android make one
 * for each fragment.
 */
package com.velbelia.android.ui.homefragment;

import com.velbelia.android.ui.home.HomeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
  }
}
