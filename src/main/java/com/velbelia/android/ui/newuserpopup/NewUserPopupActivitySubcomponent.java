/*
 * Dagger subcomponent that injects NewUserPopupActivity; its nested Builder lets dagger-android
 * make one for each activity instance it injects.
 */
package com.velbelia.android.ui.newuserpopup;

import com.velbelia.android.ui.popup.NewUserPopupActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface NewUserPopupActivitySubcomponent extends AndroidInjector<NewUserPopupActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<NewUserPopupActivity> {
  }
}
