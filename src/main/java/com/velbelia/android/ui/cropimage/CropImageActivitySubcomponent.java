/*
 * Dagger subcomponent that injects CropImageActivity; its nested Builder lets dagger-android make
 * one for each activity instance.
 */
package com.velbelia.android.ui.cropimage;

import com.velbelia.android.ui.account.CropImageActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface CropImageActivitySubcomponent extends AndroidInjector<CropImageActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CropImageActivity> {
  }
}
