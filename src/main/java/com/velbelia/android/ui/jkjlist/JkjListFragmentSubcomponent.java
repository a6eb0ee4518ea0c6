/*
 * Dagger subcomponent that injects JkjListFragment; its nested Builder lets dagger-android make
 * one for each fragment instance.
 */
package com.velbelia.android.ui.jkjlist;

import com.velbelia.android.ui.jkj.JkjListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface JkjListFragmentSubcomponent extends AndroidInjector<JkjListFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<JkjListFragment> {
  }
}
