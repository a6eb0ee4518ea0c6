/*
 * Dagger subcomponent that injects a SubCategoryListActivity. Its nested AndroidInjector.Builder
 * creates it for each activity instance.
 */
package com.velbelia.android.ui.subcategory;

import com.velbelia.android.ui.category.SubCategoryListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SubCategoryListActivitySubcomponent extends AndroidInjector<SubCategoryListActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SubCategoryListActivity> {
  }
}
