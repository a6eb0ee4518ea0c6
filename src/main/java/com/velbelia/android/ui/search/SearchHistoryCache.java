/*
 * Persists the search-history list of hot words under one fixed key in a Storage-backed cache.
 * Each load or save first asks the storage for a cache typed as List<HotWord>, then reads or
 * writes that single key. Loading falls back to an empty list when nothing is stored. The only
 * state held is the storage itself, so each save replaces the whole list.
 */
package com.velbelia.android.ui.search;

import com.squareup.moshi.Types;
import com.velbelia.android.commons.cache.DiskCache;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.model.hotword.HotWord;

import arrow.core.OptionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public final class SearchHistoryCache {
   private final DiskCache.Cache2<List<HotWord>> getHistoryStorage() {
      // Builds the generic List<HotWord> type at runtime so the storage is asked for a cache of
      // that element type, not of a raw List.
      ParameterizedType type = Types.newParameterizedType((Type) List.class, new Type[]{(Type) HotWord.class});
      Storage storage = this.storage;
      Intrinsics.checkExpressionValueIsNotNull(type, "type");
      return storage.getCache((Type)type);
   }

   public final List<HotWord> loadHistory() {
      // get returns an Option; getOrElse yields the stored list, or calls the default provider for
      // an empty list when the key is absent.
      List itemList = OptionKt.getOrElse(this.getHistoryStorage().get("cache_history_word"), (Function0)(SearchHistoryCache$DefaultHistoryProvider.INSTANCE));
      return itemList;
   }

   public final void saveHistory(List<HotWord> list) {
      Intrinsics.checkParameterIsNotNull(list, "list");
      // Overwrites any list saved earlier under the same key.
      this.getHistoryStorage().put("cache_history_word", list);
   }

   public SearchHistoryCache(Storage storage) {
      Intrinsics.checkParameterIsNotNull(storage, "storage");
      this.storage = storage;
   }

   private final Storage storage;
   public static final SearchHistoryCache.Companion Companion = new SearchHistoryCache.Companion((DefaultConstructorMarker)null);

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
