package com.velbelia.android.ui.search;

import com.d.a.u;
import com.velbelia.android.commons.cache.DiskCache;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.model.hotword.HotWord;

import d.e.b.g_2;
import d.e.b.j;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class SearchHistoryCache {
   private final DiskCache.Cache2<List<HotWord>> getHistoryStorage() {
      ParameterizedType type = u.a((Type) List.class, new Type[]{(Type) HotWord.class});
      Storage storage = this.storage;
      j.a(type, "type");
      return storage.getCache((Type)type);
   }

   public final List<HotWord> loadHistory() {
      List itemList = a.a.c_2.a(this.getHistoryStorage().get("cache_history_word"), (d.e.a.a_2)(SearchHistoryCache$DefaultHistoryProvider.INSTANCE));
      return itemList;
   }

   public final void saveHistory(List<HotWord> list) {
      j.b(list, "list");
      this.getHistoryStorage().put("cache_history_word", list);
   }

   public SearchHistoryCache(Storage storage) {
      j.b(storage, "storage");
      this.storage = storage;
   }

   private final Storage storage;
   public static final SearchHistoryCache.Companion Companion = new SearchHistoryCache.Companion((g_2)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
         this();
      }
   }
}
