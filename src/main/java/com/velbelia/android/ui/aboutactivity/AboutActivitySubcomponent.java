/*
 * Dagger subcomponent that injects AboutActivity; its nested Builder lets dagger-android make one
 * for each activity instance.
 */
package com.velbelia.android.ui.aboutactivity;

import com.velbelia.android.ui.about.AboutActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
  }
}
