/*
 * Injects dependencies into a SearchWordsFragment by writing its fields directly: the hot-words
 * presenter and the search history cache, each through its own setter.
 */
package com.velbelia.android.ui.search;

import com.velbelia.android.ui.search.hotwords.HotWordsPresenter;

public final class SearchFragmentBinder {
   public static void setPresenter(SearchWordsFragment fragment, HotWordsPresenter presenter) {
      fragment.hotWordPresenter = presenter;
   }

   public static void setHotWordsCache(SearchWordsFragment fragment, SearchHistoryCache cache) {
      fragment.hotWordsCache = cache;
   }
}
