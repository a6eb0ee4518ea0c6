/*
 * Dagger subcomponent that injects HomeCategoryFragment; its nested Builder lets dagger-android
 * make one for each fragment instance it injects.
 */
package com.velbelia.android.ui.homecategory;

import com.velbelia.android.ui.home.HomeCategoryFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface HomeCategoryFragmentSubcomponent extends AndroidInjector<HomeCategoryFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HomeCategoryFragment> {
  }
}
