/*
 * Assigns the given search presenter straight to the fragment's searchListPresenter field; null is
 * stored as given.
 */
package com.velbelia.android.ui.search.list;

import com.velbelia.android.ui.search.hotwords.SearchPresenter;

public final class SearchListFragmentInjector
{
  public static void injectPresenter(SearchListFragment fragment, SearchPresenter presenter)
  {
    fragment.searchListPresenter = presenter;
  }
}
