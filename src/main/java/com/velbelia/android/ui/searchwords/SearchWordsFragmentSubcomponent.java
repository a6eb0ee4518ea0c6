/*
 * Dagger subcomponent that injects a SearchWordsFragment. Its nested AndroidInjector.Builder
 * creates it for each fragment instance.
 */
package com.velbelia.android.ui.searchwords;

import com.velbelia.android.ui.search.SearchWordsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SearchWordsFragmentSubcomponent extends AndroidInjector<SearchWordsFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchWordsFragment> {
  }
}
