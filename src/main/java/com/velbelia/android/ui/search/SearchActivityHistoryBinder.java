/*
 * Injects a SearchHistoryCache into a SearchActivity by assigning its hotWordsCache field
 * directly.
 */
package com.velbelia.android.ui.search;

public final class SearchActivityHistoryBinder {
   public static void bindHistoryCache(SearchActivity activity, SearchHistoryCache cache) {
      activity.hotWordsCache = cache;
   }
}
