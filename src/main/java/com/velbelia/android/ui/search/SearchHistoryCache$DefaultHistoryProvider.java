/*
 * Supplies the fallback used when no search history is stored. It is a single shared, stateless
 * Kotlin zero-argument function whose invoke returns an empty list of hot words.
 */
package com.velbelia.android.ui.search;

import com.velbelia.android.data.api.model.hotword.HotWord;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SearchHistoryCache$DefaultHistoryProvider extends Lambda implements Function0 {
   public static final SearchHistoryCache$DefaultHistoryProvider INSTANCE = new SearchHistoryCache$DefaultHistoryProvider();

   SearchHistoryCache$DefaultHistoryProvider() {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   @Override
   public Object invoke() {
      // Returns Object because Function0's invoke is generic and erased, and the empty list is
      // handed back through it.
      return this.getDefaultHistory();
   }

   public final List<HotWord> getDefaultHistory() {
      return CollectionsKt.emptyList();
   }
}
