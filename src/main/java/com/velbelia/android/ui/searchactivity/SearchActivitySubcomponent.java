/*
 * Dagger subcomponent that injects a SearchActivity. Its nested AndroidInjector.Builder creates it
 * for each activity instance.
 */
package com.velbelia.android.ui.searchactivity;

import com.velbelia.android.ui.search.SearchActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
  }
}
