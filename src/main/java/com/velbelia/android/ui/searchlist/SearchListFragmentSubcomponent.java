/*
 * Dagger subcomponent that injects a SearchListFragment. Its nested AndroidInjector.Builder
 * creates it for each fragment instance.
 */
package com.velbelia.android.ui.searchlist;

import com.velbelia.android.ui.search.list.SearchListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchListFragmentSubcomponent extends AndroidInjector<SearchListFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchListFragment> {
  }
}
