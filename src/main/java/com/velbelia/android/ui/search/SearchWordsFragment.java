/*
 * Shows two groups of keyword chips in a search screen: saved history read from
 * SearchHistoryCache, and hot words delivered by HotWordsPresenter, each rendered as TextViews
 * inside a FlowLayout. onActivityCreated draws history from the cache and then attaches the
 * presenter and asks it to reload; results come back through showHotWords. Both injected fields
 * must be set before onActivityCreated, otherwise an UninitializedPropertyAccessException is
 * thrown. View lookups go through findCachedView, whose id-to-view map is emptied in
 * onDestroyView, and onCreateView inflation is routed through the analytics fragment aspect.
 */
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

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements HotWordsView so the presenter can call showHotWords and showError back on this
 * fragment.
 */
public final class SearchWordsFragment extends FishFragment implements HotWordsView {

  /**
   * Assigned by initJoinPoints in the static initializer; onCreateView builds each join point from
   * it.
   */
  private static org.aspectj.lang.JoinPoint.StaticPart onCreateViewJoinPoint = null;

  /**
   * Must be injected before onActivityCreated; loadHotWords and onDestroy throw
   * UninitializedPropertyAccessException while it is null.
   */
  public HotWordsPresenter hotWordPresenter;

  /**
   * Same rule as the presenter: setupHistoryView and getHotWordsCache throw while it is null.
   */
  public SearchHistoryCache hotWordsCache;

  /**
   * Computed once on first read, because converting 15 dp needs the activity; a first read before
   * the fragment is attached makes requireActivity throw IllegalStateException.
   */
  private final Lazy textPaddingLeftDelegate = LazyKt.lazy((Function0) new PaddingLeftProvider());

  private  class PaddingLeftProvider extends Lambda implements Function0 {
    PaddingLeftProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      return getLeftPaddingPx();
    }

    public final int getLeftPaddingPx() {
      FragmentActivity requireActivity = requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
      return AppUtils.dpToPx((Context) requireActivity, 15);
    }
  }


  /**
   * Same lazy rule as the left padding, for the 5 dp value used on the top and bottom of each
   * chip.
   */
  private final Lazy textPaddingTopDelegate = LazyKt.lazy((Function0) new PaddingTopProvider());

  private class PaddingTopProvider extends Lambda implements Function0 {
    PaddingTopProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      return getTopPaddingPx();
    }

    public final int getTopPaddingPx() {
      FragmentActivity requireActivity = requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
      return AppUtils.dpToPx((Context) requireActivity, 5);
    }
  }

  public SearchWordsFragment() {
  }

  /**
   * createFragment returns a new fragment with no arguments bundle.
   */
  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final SearchWordsFragment createFragment() {
      return new SearchWordsFragment();
    }
  }

  /**
   * The view exists by this point, so findCachedView can resolve ids; history is drawn from the
   * cache before the presenter is attached and asked to reload.
   */
  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    setupHistoryView();

    loadHotWords();
  }

  /**
   * setTextSize(float) is in sp, so chips use 13 sp text; the padding is 15 dp on the left and
   * right and 5 dp on the top and bottom, both taken from the lazy values.
   */
  private final View createWordView(String name) {
    TextView view = new TextView((Context) getActivity());
    view.setText((CharSequence) name);
    view.setTextSize(13.0F);
    view.setTextColor((ContextCompat.getColor(requireContext(), R.color.enjoy_color_5)));
    view.setGravity(Gravity.CENTER);
    view.setPadding(getTextPaddingLeft(), getTextPaddingTop(), getTextPaddingLeft(), getTextPaddingTop());
    view.setBackgroundResource(R.drawable.search_keyword_bg);
    return (View) view;
  }

  private final int getTextPaddingLeft() {
    Lazy paddingLeft = this.textPaddingLeftDelegate;
    KProperty property = delegates[0];
    // The lazy value is a boxed Integer, so it is cast to Number and unboxed.
    return ((Number) paddingLeft.getValue()).intValue();
  }

  private final int getTextPaddingTop() {
    Lazy paddingTop = this.textPaddingTopDelegate;
    KProperty property = delegates[1];
    return ((Number) paddingTop.getValue()).intValue();
  }

  /**
   * The presenter hands over an untyped object; a non-List fails here with ClassCastException, and
   * non-HotWord elements fail later in showApiData.
   */
  @Override public void showHotWords(Object data) {
    showApiData((List) data);
  }

  /**
   * Only the null check runs, so an error leaves the current chips and visibility as they are.
   */
  @Override public void showError(String message) {
    Intrinsics.checkParameterIsNotNull(message, "message");
  }

  private final void loadHotWords() {
    HotWordsPresenter presenter = this.hotWordPresenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hotWordPresenter");
    }
    // attach comes before reload so the presenter has a view to deliver results to; the field is
    // read and checked again before reload.
    presenter.attach((MvpView) this);
    presenter = this.hotWordPresenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hotWordPresenter");
    }
    presenter.reload();
  }

  /**
   * An empty list returns at once and keeps the previous chips and visibility. Otherwise the old
   * chips are removed first, so repeated reloads do not pile up duplicates; for example, three
   * words give exactly three chips, each with its own listener. hotLayout is made visible only
   * once the loop ends.
   */
  public void showApiData(List<HotWord> words) {
    Intrinsics.checkParameterIsNotNull(words, "list");
    List<HotWord> wordList = (List) words;

    // XOR with true negates, so this branch runs only for a non-empty list.
    if ((wordList.isEmpty() ^ true)) {
      ((FlowLayout) findCachedView(com.velbelia.android.R.id.hotView)).removeAllViews();
      Iterator iterator = wordList.iterator();
      do {
        Object element;
        // The loop's only exit: once the iterator is exhausted, the section is shown and the
        // method returns.
        if (!iterator.hasNext()) {
          LinearLayout linearLayout = (LinearLayout) findCachedView(com.velbelia.android.R.id.hotLayout);
          Intrinsics.checkExpressionValueIsNotNull(linearLayout, "hotLayout");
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

  /**
   * Empty history leaves historyLayout's visibility untouched, while the clear button's listener
   * is attached in every case. Existing chips are removed before the rebuild so a second call does
   * not duplicate them.
   */
  private final void setupHistoryView() {
    SearchHistoryCache cache = this.hotWordsCache;
    if (cache == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hotWordsCache");
    }

    List historyItems = cache.loadHistory();
    if (!historyItems.isEmpty()) {
      ((FlowLayout) findCachedView(com.velbelia.android.R.id.historyView)).removeAllViews();
      Iterator iterator = ((Iterable) historyItems).iterator();

      while (iterator.hasNext()) {
        HotWord word = (HotWord) iterator.next();
        TextView view = (TextView) createWordView(word.getKeyword());
        ((FlowLayout) findCachedView(com.velbelia.android.R.id.historyView)).addView((View) view);
        // Each listener captures its own word plus the fragment, so a tap reports that chip's
        // keyword.
        view.setOnClickListener((View.OnClickListener) (new SearchWordsFragment$HistoryItemClickListener(word, this)));
      }

      RelativeLayout historyLayout = (RelativeLayout) findCachedView(com.velbelia.android.R.id.historyLayout);
      Intrinsics.checkExpressionValueIsNotNull(historyLayout, "historyLayout");
      historyLayout.setVisibility(View.VISIBLE);
    }

    ((ImageButton) findCachedView(com.velbelia.android.R.id.clearHistoryView)).setOnClickListener((View.OnClickListener) (new ClearHistoryClickListener(this)));
  }

  // Clears the stored history and hides the history section; the click is reported to the analytics aspect.
  private static final class ClearHistoryClickListener implements View.OnClickListener {
    /**
     * Shared by all instances and assigned by initJoinPoints in the static initializer.
     */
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
          // Saving an empty list replaces the stored history; the chips are then removed as well
          // as hidden, so no chip keeps a listener for a cleared word.
          fragment.getHotWordsCache().saveHistory(CollectionsKt.emptyList());
          // If the fragment's view is gone, findCachedView returns null and the not-null check
          // throws IllegalStateException.
          RelativeLayout historyLayout = (RelativeLayout) fragment.findCachedView(com.velbelia.android.R.id.historyLayout);
          Intrinsics.checkExpressionValueIsNotNull(historyLayout, "historyLayout");
          historyLayout.setVisibility(View.GONE);
          ((FlowLayout) fragment.findCachedView(com.velbelia.android.R.id.historyView)).removeAllViews();
        } finally {
          // Runs even if clearing throws, so the aspect is still told about the click.
          ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }
  }

  /**
   * Maps view id to View. It is created on first lookup and emptied in onDestroyView.
   */
  private HashMap viewCache;

  public final SearchHistoryCache getHotWordsCache() {
    SearchHistoryCache cache = this.hotWordsCache;
    if (cache == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hotWordsCache");
    }

    return cache;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    HotWordsPresenter presenter = this.hotWordPresenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("hotWordPresenter");
    }
    // Pairs with the attach in loadHotWords; it throws if the presenter was never injected.
    presenter.detach(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed hierarchy; clearing forces fresh lookups when the view
    // is recreated.
    this.clearViewCache();
  }

  /**
   * Starts as a no-op in the instance initializer, and the setter rejects null, so the history
   * listener can always invoke it.
   */
  private Function1<? super String, Unit> onWordClick;

  /**
   * Holds the properties for textPaddingLeft and textPaddingTop at indexes 0 and 1, which the two
   * padding getters read.
   */
  static final KProperty[] delegates;

  public static final Companion Companion;

  // Inflation runs through the analytics fragment aspect, which calls back into inflateFragmentView.
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    try {
      // The join point carries the three real arguments. The closure state also carries this and
      // the join point, so the aspect's around advice can run inflateFragmentView.
      org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onCreateViewJoinPoint, this, this, new Object[]{inflater, container, savedInstanceState});
      FragmentAspectj aspect = FragmentAspectj.aspectOf();
      Object[] args = {this, inflater, container, savedInstanceState, joinPoint};
      return (View) aspect.fragmentOnCreateViewMethod(new SearchWordsFragmentCreateViewCall(args).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The unchecked cast narrows the stored Function1<? super String, Unit> to the declared return
   * type.
   */
  public final Function1<String, Unit> getOnWordClick() {
    return (Function1<String, Unit>) this.onWordClick;
  }

  public final void setOnWordClick(Function1<? super String, Unit> onWordClick) {
    Intrinsics.checkParameterIsNotNull(onWordClick, "<set-?>");
    this.onWordClick = onWordClick;
  }

  /**
   * On a miss the result of findViewById is stored even when it is null, so an absent id is
   * searched again on every call. Without a root view, null is returned and nothing is cached.
   */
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
    // Join points are prepared first, then the delegate properties and the Companion.
    initJoinPoints();
    delegates = new KProperty[] {Reflection.property1((new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchWordsFragment.class), "textPaddingLeft", "getTextPaddingLeft()I"))), Reflection.property1((new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchWordsFragment.class), "textPaddingTop", "getTextPaddingTop()I")))};
    Companion = new Companion((DefaultConstructorMarker) null);
  }

  {
    // Until setOnWordClick is called, taps on history chips go to this no-op callback.
    this.onWordClick = (Function1) SearchWordsFragment$NoOpItemClickCallback.INSTANCE;
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("SearchWordsFragment.kt", SearchWordsFragment.class);
    onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.velbelia.android.ui.search.SearchWordsFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 0);
  }

  static final View inflateFragmentView(SearchWordsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater.inflate(com.velbelia.android.R.layout.fragment_search_history, container, false);
  }

  /**
   * Lets onCreateView rethrow whatever the aspect or closure throws without declaring it; the
   * generic cast is erased, so the original throwable escapes unchanged.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
