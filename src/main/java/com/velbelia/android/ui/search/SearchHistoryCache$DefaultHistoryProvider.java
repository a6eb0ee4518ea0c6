package com.velbelia.android.ui.search;

import com.velbelia.android.data.api.model.hotword.HotWord;

import d.a.g_2;
import d.e.b.k;

import java.util.List;

final class SearchHistoryCache$DefaultHistoryProvider extends k implements d.e.a.a_2 {
   public static final SearchHistoryCache$DefaultHistoryProvider INSTANCE = new SearchHistoryCache$DefaultHistoryProvider();

   SearchHistoryCache$DefaultHistoryProvider() {
      super(0);
   }

   @Override
   public Object a() {
      return this.getDefaultHistory();
   }

   public final List<HotWord> getDefaultHistory() {
      return g_2.a();
   }
}
