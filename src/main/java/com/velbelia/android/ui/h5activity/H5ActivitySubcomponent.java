/*
 * Dagger subcomponent that injects H5Activity; its nested Builder lets dagger-android make one for
 * each activity.
 */
package com.velbelia.android.ui.h5activity;

import com.velbelia.android.ui.web.H5Activity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface H5ActivitySubcomponent extends AndroidInjector<H5Activity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<H5Activity> {
  }
}
