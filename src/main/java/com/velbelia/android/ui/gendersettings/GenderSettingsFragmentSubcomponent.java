/*
 * Dagger subcomponent that injects GenderSettingsFragment; its nested Builder lets dagger-android
 * make one for each fragment instance it injects.
 */
package com.velbelia.android.ui.gendersettings;

import com.velbelia.android.ui.home.GenderSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface GenderSettingsFragmentSubcomponent extends AndroidInjector<GenderSettingsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<GenderSettingsFragment> {
  }
}
