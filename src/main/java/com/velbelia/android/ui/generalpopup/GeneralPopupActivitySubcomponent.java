/*
 * Dagger subcomponent that injects GeneralPopupActivity; its nested Builder lets dagger-android
 * make one for each activity instance it injects.
 */
package com.velbelia.android.ui.generalpopup;

import com.velbelia.android.ui.popup.GeneralPopupActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GeneralPopupActivitySubcomponent extends AndroidInjector<GeneralPopupActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GeneralPopupActivity> {
  }
}
