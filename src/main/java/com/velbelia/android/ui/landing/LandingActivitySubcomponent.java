/*
 * Dagger subcomponent that injects LandingActivity; its nested Builder lets dagger-android make
 * one for each activity.
 */
package com.velbelia.android.ui.landing;

import com.velbelia.android.LandingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LandingActivitySubcomponent extends AndroidInjector<LandingActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LandingActivity> {
  }
}
