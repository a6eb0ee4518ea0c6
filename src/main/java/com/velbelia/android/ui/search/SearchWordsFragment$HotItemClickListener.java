/*
 * Handles a click on one recommended hot word shown by the search fragment. It passes the word's
 * keyword to the fragment's word-click callback and records a search_keyword analytics event
 * tagged as recommend. It also reports the click to the analytics click aspect in a finally block,
 * so that happens even when the earlier steps throw.
 */
package com.velbelia.android.ui.search;

import android.view.View;

import com.velbelia.android.data.api.model.hotword.HotWord;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

final class SearchWordsFragment$HotItemClickListener implements View.OnClickListener {
   private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

   static {
      initJoinPoints();
   }

   private static void initJoinPoints() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchWordsFragment.kt", SearchWordsFragment$HotItemClickListener.class);
      // Static description of the onClick method execution, built once at class load; each click
      // wraps it into a concrete join point.
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.search.SearchWordsFragment$showApiData$$inlined$forEach$lambda$1", "android.view.View", "it", "", "void"), 55);
   }

   SearchWordsFragment$HotItemClickListener(HotWord hotWord, SearchWordsFragment fragment) {
      this.hotWord = hotWord;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      try {
         org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, view);
         try {
            fragment.getOnWordClick().invoke(hotWord.getKeyword());
            SensorsDataAPI.sharedInstance().track("search_keyword", new JSONObject().put("keyword", hotWord.getKeyword()).put("type", "recommend"));
         } finally {
            // In finally so the aspect sees every click, including ones where the callback or the
            // tracking call threw.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
         }
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged, including checked ones such as JSONException from
         // JSONObject.put, without onClick declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the original throwable is thrown as is. The
    * RuntimeException return type only lets the caller write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   final HotWord hotWord;
   final SearchWordsFragment fragment;
}
