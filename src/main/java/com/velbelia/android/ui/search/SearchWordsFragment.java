package com.velbelia.android.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.FishFragment;
import com.velbelia.android.ui.list.MvpView;
import com.velbelia.android.ui.search.hotwords.HotWordsPresenter;
import com.velbelia.android.ui.search.hotwords.HotWordsView;
import com.nex3z.flowlayout.FlowLayout;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import d.a.g_2;
import d.e.b.j;
import d.e.b.k;
import d.e.b.n;
import d.e.b.p;
import d.h.e_2;
import d.m;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SearchWordsFragment extends FishFragment implements HotWordsView {

  private static org.aspectj.lang.JoinPoint.StaticPart onCreateViewJoinPoint = null;

  public HotWordsPresenter hotWordPresenter;

  public SearchHistoryCache hotWordsCache;

  private final d.d_2 textPaddingLeftDelegate = d.e_2.a((d.e.a.a_2) new PaddingLeftProvider());

  private  class PaddingLeftProvider extends k implements d.e.a.a_2 {
    PaddingLeftProvider() {
      super(0);
    }

    @Override
    public Object a() {
      return getLeftPaddingPx();
    }

    public final int getLeftPaddingPx() {
      FragmentActivity requireActivity = requireActivity();
      j.a(requireActivity, "requireActivity()");
      return AppUtils.dpToPx((Context) requireActivity, 15);
    }
  }


  private final d.d_2 textPaddingTopDelegate = d.e_2.a((d.e.a.a_2) new PaddingTopProvider());

  private class PaddingTopProvider extends k implements d.e.a.a_2 {
    PaddingTopProvider() {
      super(0);
    }

    @Override
    public Object a() {
      return getTopPaddingPx();
    }

    public final int getTopPaddingPx() {
      FragmentActivity requireActivity = requireActivity();
      j.a(requireActivity, "requireActivity()");
      return AppUtils.dpToPx((Context) requireActivity, 5);
    }
  }

  public SearchWordsFragment() {
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(d.e.b.g_2 marker) {
      this();
    }

    public final SearchWordsFragment createFragment() {
      return new SearchWordsFragment();
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupHistoryView();

    loadHotWords();
  }

  private final View createWordView(String name) {
    TextView view = new TextView((Context) getActivity());
    view.setText((CharSequence) name);
    view.setTextSize(13.0F);
    view.setTextColor((ContextCompat.getColor(requireContext(), R.color.enjoy_color_5)));
    view.setGravity(Gravity.CENTER);
    view.setPadding(getTextPaddingLeft2(), getTextPaddingTop2(), getTextPaddingLeft2(), getTextPaddingTop2());
    view.setBackgroundResource(R.drawable.search_keyword_bg);
    return (View) view;
  }

  private final int getTextPaddingLeft2() {
    d.d_2 paddingLeft = this.textPaddingLeftDelegate;
    e_2 property = delegates[0];
    return ((Number) paddingLeft.a()).intValue();
  }

  private final int getTextPaddingTop2() {
    d.d_2 paddingTop = this.textPaddingTopDelegate;
    e_2 property = delegates[1];
    return ((Number) paddingTop.a()).intValue();
  }

  @Override public void showApiData(Object data) {
    showApiData((List) data);
  }

  @Override public void onLoadError(String message) {
    j.b(message, "message");
  }

  private final void loadHotWords() {
    HotWordsPresenter presenter = this.hotWordPresenter;
    if (presenter == null) {
      j.b("hotWordPresenter");
    }
    presenter.attachView((MvpView) this);
    presenter = this.hotWordPresenter;
    if (presenter == null) {
      j.b("hotWordPresenter");
    }
    presenter.reload();
  }

  public void showApiData(List<HotWord> words) {
    j.b(words, "list");
    List<HotWord> wordList = (List) words;

    if ((wordList.isEmpty() ^ true)) {
      ((FlowLayout) findCachedView(com.velbelia.android.R.id.hotView)).removeAllViews();
      Iterator iterator = wordList.iterator();
      do {
        Object element;
        if (!iterator.hasNext()) {
          LinearLayout linearLayout = (LinearLayout) findCachedView(com.velbelia.android.R.id.hotLayout);
          j.a(linearLayout, "hotLayout");
          linearLayout.setVisibility(View.VISIBLE);
          return;
        }

        element = iterator.next();
        HotWord word = (HotWord) element;
        TextView view = (TextView) createWordView(word.getKeyword());
        view.setOnClickListener((View.OnClickListener) (new SearchWordsFragment$HotItemClickListener(word, this)));
        ((FlowLayout) findCachedView(com.velbelia.android.R.id.hotView)).addView((View) view);
      } while (true);
    } else {
      return;
    }

  }

  private final void setupHistoryView() {
    SearchHistoryCache cache = this.hotWordsCache;
    if (cache == null) {
      j.b("hotWordsCache");
    }

    List historyItems = cache.loadHistory();
    if (!historyItems.isEmpty()) {
      ((FlowLayout) findCachedView(com.velbelia.android.R.id.historyView)).removeAllViews();
      Iterator iterator = ((Iterable) historyItems).iterator();

      while (iterator.hasNext()) {
        HotWord word = (HotWord) iterator.next();
        TextView view = (TextView) createWordView(word.getKeyword());
        ((FlowLayout) findCachedView(com.velbelia.android.R.id.historyView)).addView((View) view);
        view.setOnClickListener((View.OnClickListener) (new SearchWordsFragment$HistoryItemClickListener(word, this)));
      }

      RelativeLayout historyLayout = (RelativeLayout) findCachedView(com.velbelia.android.R.id.historyLayout);
      j.a(historyLayout, "historyLayout");
      historyLayout.setVisibility(View.VISIBLE);
    }

    ((ImageButton) findCachedView(com.velbelia.android.R.id.clearHistoryView)).setOnClickListener((View.OnClickListener) (new ClearHistoryClickListener(this)));
  }

  // Clears the stored history and hides the history section; the click is reported to the analytics aspect.
  private static final class ClearHistoryClickListener implements View.OnClickListener {
    private static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;

    static {
      initJoinPoints();
    }

    private final SearchWordsFragment fragment;

    ClearHistoryClickListener(SearchWordsFragment fragment) {
      this.fragment = fragment;
    }

    private static void initJoinPoints() {
      org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchWordsFragment.kt", ClearHistoryClickListener.class);
      onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.search.SearchWordsFragment$setupHistoryView$2", "android.view.View", "it", "", "void"), 111);
    }

    @Override
    public final void onClick(View it) {
      try {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, it);
        try {
          fragment.getHotWordsCache().saveHistory(g_2.a());
          RelativeLayout historyLayout = (RelativeLayout) fragment.findCachedView(com.velbelia.android.R.id.historyLayout);
          j.a(historyLayout, "historyLayout");
          historyLayout.setVisibility(View.GONE);
          ((FlowLayout) fragment.findCachedView(com.velbelia.android.R.id.historyView)).removeAllViews();
        } finally {
          ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  private HashMap viewCache;

  public final SearchHistoryCache getHotWordsCache() {
    SearchHistoryCache cache = this.hotWordsCache;
    if (cache == null) {
      j.b("hotWordsCache");
    }

    return cache;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    HotWordsPresenter presenter = this.hotWordPresenter;
    if (presenter == null) {
      j.b("hotWordPresenter");
    }
    presenter.setActive(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  private d.e.a.b_2<? super String, m> onWordClick;

  static final e_2[] delegates;

  public static final Companion Companion;

  // Inflation runs through the analytics fragment aspect, which calls back into inflateFragmentView.
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    try {
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreateViewJoinPoint, this, this, new Object[]{inflater, container, savedInstanceState});
      FragmentAspectj aspect = FragmentAspectj.aspectOf();
      Object[] args = {this, inflater, container, savedInstanceState, joinPoint};
      return (View) aspect.fragmentOnCreateViewMethod(new FragmentCreateViewJoinPoint(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final d.e.a.b_2<String, m> getOnWordClick() {
    return (d.e.a.b_2<String, m>) this.onWordClick;
  }

  public final void setOnWordClick(d.e.a.b_2<? super String, m> onWordClick) {
    j.b(onWordClick, "<set-?>");
    this.onWordClick = onWordClick;
  }

  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return (View) null;
      }

      View found = root.findViewById(id);
      this.viewCache.put(Integer.valueOf(id), found);
      view = found;
    }

    return view;
  }

  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  static {
    initJoinPoints();
    delegates = new e_2[] {(e_2) p.a((new n(p.a(SearchWordsFragment.class), "textPaddingLeft", "getTextPaddingLeft()I"))), (e_2) p.a((new n(p.a(SearchWordsFragment.class), "textPaddingTop", "getTextPaddingTop()I")))};
    Companion = new Companion((d.e.b.g_2) null);
  }

  {
    this.onWordClick = (d.e.a.b_2) SearchWordsFragment$NoOpItemClickCallback.INSTANCE;
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchWordsFragment.kt", SearchWordsFragment.class);
    onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.velbelia.android.ui.search.SearchWordsFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 0);
  }

  static final View inflateFragmentView(SearchWordsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
    j.b(inflater, "inflater");
    return inflater.inflate(com.velbelia.android.R.layout.fragment_search_history, container, false);
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
