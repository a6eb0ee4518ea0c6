/*
 * Dagger subcomponent that injects LikeListActivity; its nested Builder lets dagger-android make
 * one for each activity instance.
 */
package com.velbelia.android.ui.likelistactivity;

import com.velbelia.android.ui.like.LikeListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LikeListActivitySubcomponent extends AndroidInjector<LikeListActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LikeListActivity> {
  }
}
