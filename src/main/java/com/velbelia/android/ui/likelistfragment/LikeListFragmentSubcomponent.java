/*
 * Dagger subcomponent that injects LikeListFragment; its nested Builder lets dagger-android make
 * one for each fragment instance.
 */
package com.velbelia.android.ui.likelistfragment;

import com.velbelia.android.ui.like.LikeListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LikeListFragmentSubcomponent extends AndroidInjector<LikeListFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LikeListFragment> {
  }
}
