/*
 * Dagger subcomponent that injects LoginActivity; its nested Builder lets dagger-android make one
 * for each activity.
 */
package com.velbelia.android.ui.login;

import com.velbelia.android.ui.account.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
  }
}
