package com.velbelia.android.ui.search;

import android.view.View;

import com.velbelia.android.data.api.model.hotword.HotWord;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

final class SearchWordsFragment$HistoryItemClickListener implements View.OnClickListener {
   private static org.a.a.a_2.a_3 onClickJoinPoint = null;

   final HotWord hotWord;
   final SearchWordsFragment fragment;

   static {
      initJoinPoints();
   }

   SearchWordsFragment$HistoryItemClickListener(HotWord hotWord, SearchWordsFragment fragment) {
      this.hotWord = hotWord;
      this.fragment = fragment;
   }

   private static void initJoinPoints() {
      org.a.b.b.b_2 factory = new org.a.b.b.b_2("SearchWordsFragment.kt", SearchWordsFragment$HistoryItemClickListener.class);
      onClickJoinPoint = factory.a("method-execution", factory.a("11", "onClick", "com.velbelia.android.ui.search.SearchWordsFragment$setupHistoryView$$inlined$forEach$lambda$1", "android.view.View", "it", "", "void"), 99);
   }

   @Override
   public final void onClick(View view) {
      try {
         org.a.a.a_2 joinPoint = org.a.b.b.b_2.a(onClickJoinPoint, this, this, view);
         try {
            fragment.getOnWordClick().a(hotWord.getKeyword());
            SensorsDataAPI.sharedInstance().track("search_keyword", new JSONObject().put(" keyword", hotWord.getKeyword()).put("type", "history"));
         } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
