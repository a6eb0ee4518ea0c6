/*
 * Dagger subcomponent that injects HomeActivity; its nested Builder lets dagger-android make one
 * for each activity.
 */
package com.velbelia.android.ui.homeactivity;

import com.velbelia.android.ui.home.HomeActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
  }
}
