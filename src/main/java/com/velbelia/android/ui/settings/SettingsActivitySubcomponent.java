/*
 * Dagger subcomponent that injects a UserSettingsActivity. Its nested AndroidInjector.Builder
 * creates it for each activity instance.
 */
package com.velbelia.android.ui.settings;

import com.velbelia.android.ui.account.UserSettingsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SettingsActivitySubcomponent extends AndroidInjector<UserSettingsActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UserSettingsActivity> {
  }
}
