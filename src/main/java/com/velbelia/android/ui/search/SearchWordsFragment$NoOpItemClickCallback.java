/*
 * Serves as a default word-click callback that accepts a string, checks only that it is non-null
 * and then does nothing. One shared instance exists.
 */
package com.velbelia.android.ui.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SearchWordsFragment$NoOpItemClickCallback extends Lambda implements Function1 {
   public static final SearchWordsFragment$NoOpItemClickCallback INSTANCE = new SearchWordsFragment$NoOpItemClickCallback();

   SearchWordsFragment$NoOpItemClickCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object word) {
      this.onWordClicked((String)word);
      // Returns Unit to meet the Function1 contract for a Kotlin function with no result.
      return Unit.INSTANCE;
   }

   public final void onWordClicked(String it) {
      // A null word throws here; any other word is ignored.
      Intrinsics.checkParameterIsNotNull(it, "it");
   }
}
