package com.velbelia.android.ui.search;

import d.e.b.j;
import d.e.b.k;
import d.m;

final class SearchWordsFragment$NoOpItemClickCallback extends k implements d.e.a.b_2 {
   public static final SearchWordsFragment$NoOpItemClickCallback INSTANCE = new SearchWordsFragment$NoOpItemClickCallback();

   SearchWordsFragment$NoOpItemClickCallback() {
      super(1);
   }

   @Override
   public Object a(Object word) {
      this.onWordClicked((String)word);
      return m.a;
   }

   public final void onWordClicked(String it) {
      j.b(it, "it");
   }
}
