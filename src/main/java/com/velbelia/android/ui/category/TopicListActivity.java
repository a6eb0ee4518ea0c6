/*
 * Shows the products of one topic as a two-column grid that loads page by page, with
 * pull-to-refresh. onCreate injects dependencies, sets up the toolbar and list, shows the loading
 * state, attaches to the presenter and asks for page 0. The presenter's results arrive in
 * appendProducts, which adds them to the shared products list that buildModels turns into card
 * models. onRefresh and onLoadMore each set page and call loadTopics again. The refreshing flag
 * makes the next delivery replace the list instead of adding to it.
 */
package com.velbelia.android.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.R;
import com.velbelia.android.ViewIds;
import com.velbelia.android.data.api.model.home.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.home.DividerItemDecoration;
import com.velbelia.android.ui.home.models.ProductCardModel;
import com.velbelia.android.ui.widget.paging.ScrollListener;
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicListActivity extends BaseActivity
      implements SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback,
      TopicListView, InfiniteScrollHelper.LoadMoreCallback {

   /**
    * Used in onCreate right after CategoryInjector.inject, so it must be non-null by then or
    * onCreate fails.
    */
   public TopicListPresenter topicListPresenter;

   /**
    * Sent with every load request and read in onCreate, so it must hold a value before the first
    * loadTopics call.
    */
   public String topicId;
   public String topicTitle;

   /**
    * Page index passed to the presenter: it starts at 0, onRefresh sets it back to 0, and
    * otherwise it takes the page number InfiniteScrollHelper hands to onLoadMore.
    */
   private int page;
   /**
    * Holds every page delivered so far; it is cleared in place on refresh, so buildModels always
    * walks this same list.
    */
   private final List<Product> products = new ArrayList<Product>();
   /**
    * Set by onRefresh and cleared by the next appendProducts; while set, further swipes are
    * ignored and the next delivery replaces the old products.
    */
   private boolean refreshing;

   private DividerItemDecoration divider;
   private ScrollListener scrollListener;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection runs before the layout and presenter are touched, because both depend on
      // injected fields.
      CategoryInjector.inject(this);
      setContentView(R.layout.activity_topic_list);
      setupToolbar();
      // The list stays hidden behind the loading bar until the first build calls showList.
      showLoading();

      // The view is attached before the first load so results have somewhere to go.
      topicListPresenter.attachView(this);
      loadTopics();
   }

   private void setupToolbar() {
      Toolbar toolbar = (Toolbar) findCachedView(ViewIds.Id.toolbar);
      Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
      toolbar.setTitle(topicTitle);
      ((Toolbar) findCachedView(ViewIds.Id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            finish();
         }
      });

      ((SwipeRefreshLayout) findCachedView(ViewIds.Id.swipeRefreshLayout)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
      ((SwipeRefreshLayout) findCachedView(ViewIds.Id.swipeRefreshLayout)).setColorSchemeColors(ContextCompat.getColor((Context) this, R.color.colorPrimary));

      // Runs from setupToolbar, so the list, divider and scroll listener all exist before onCreate
      // calls loadTopics.
      setupRecyclerView();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      topicListPresenter.detach(false);
   }

   private void loadTopics() {
      topicListPresenter.load(topicId, page);
   }

   private final void setupRecyclerView() {
      // Span count 2 gives two product cards per row.
      GridLayoutManager layoutManager = new GridLayoutManager((Context) this, 2);
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) findCachedView(android.R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
      recyclerView.setLayoutManager((RecyclerView.LayoutManager) layoutManager);

      // The 10 dp spacing is converted to pixels for this screen's density before it is handed to
      // the divider.
      divider = new DividerItemDecoration(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(this, 10));
      divider.setHeaderCount(0);
      ((EpoxyRecyclerView) findCachedView(android.R.id.list)).a((RecyclerView.ItemDecoration) divider);

      InfiniteScrollHelper.LoadMoreCallback callback = (InfiniteScrollHelper.LoadMoreCallback) this;
      // The helper calls back onLoadMore as the list scrolls; the ScrollListener from attachTo is
      // kept so onRefresh can reset it.
      InfiniteScrollHelper attacher = new InfiniteScrollHelper(callback);
      EpoxyRecyclerView recyclerView2 = (EpoxyRecyclerView) findCachedView(android.R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "list");
      this.scrollListener = attacher.attachTo((RecyclerView) recyclerView2);

      ((EpoxyRecyclerView) findCachedView(android.R.id.list)).buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback) this);
   }

   private void showList() {
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) findCachedView(android.R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
      recyclerView.setVisibility(View.VISIBLE);

      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) findCachedView(ViewIds.Id.loadingBar);
      Intrinsics.checkExpressionValueIsNotNull(loadingProgressBar, "loadingBar");
      loadingProgressBar.setVisibility(View.GONE);

      TextView textView = (TextView) findCachedView(ViewIds.Id.emptyView);
      Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
      textView.setVisibility(View.GONE);
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.Id.swipeRefreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
      swipeRefreshLayout.setRefreshing(false);
   }

   private void showEmpty() {
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) findCachedView(android.R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
      recyclerView.setVisibility(View.GONE);

      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) findCachedView(ViewIds.Id.loadingBar);
      Intrinsics.checkExpressionValueIsNotNull(loadingProgressBar, "loadingBar");
      loadingProgressBar.setVisibility(View.GONE);

      TextView textView = (TextView) findCachedView(ViewIds.Id.emptyView);
      Intrinsics.checkExpressionValueIsNotNull(textView, "emptyView");
      textView.setVisibility(View.VISIBLE);

      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(ViewIds.Id.swipeRefreshLayout);
      Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "swipeRefreshLayout");
      swipeRefreshLayout.setRefreshing(false);
   }

   private void showLoading() {
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) findCachedView(android.R.id.list);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "list");
      recyclerView.setVisibility(View.GONE);

      ContentLoadingProgressBar loadingProgressBar = (ContentLoadingProgressBar) findCachedView(ViewIds.Id.loadingBar);
      Intrinsics.checkExpressionValueIsNotNull(loadingProgressBar, "loadingBar");
      loadingProgressBar.setVisibility(View.VISIBLE);
   }

   @Override
   public void buildModels(EpoxyController controller) {
      Intrinsics.checkParameterIsNotNull(controller, "controller");

      // Each card's id is its position, so the first product always gets id 0, the second id 1,
      // and so on.
      int index = 0;

      for (Product product : products) {
         new ProductCardModel()
               .id(new Number[] {index})
               .context((Context) this)
               .product(product)
               .addTo(controller);
         ++index;
      }

      // Called after every build, so the loading bar is hidden and the refresh spinner stops once
      // cards are built.
      showList();
   }

   private HashMap _$_findViewCache;

   // Looks up views by id once and caches them
   @Override
   public View findCachedView(int id) {
      // The cache is created on the first lookup.
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
      // A lookup that finds no view stores null, and get then returns null again, so a missing id
      // is searched for anew on every call.
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void showMessage(String message) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      AppUtils.showToast(this, message);
   }

   public void appendProducts(List<Product> data) {
      Intrinsics.checkParameterIsNotNull(data, "data");

      // A refresh result replaces the old pages instead of being added after them.
      if (refreshing) {
         products.clear();
         ((EpoxyRecyclerView) findCachedView(android.R.id.list)).a(0);
      }

      products.addAll(data);

      // Example: a refresh that returns an empty list leaves products empty, so the empty view is
      // shown instead of the grid.
      if (products.isEmpty()) {
         showEmpty();
      } else {
         // The divider is given the new item count before the list is updated.
         divider.setItemCount(products.size());
         ((EpoxyRecyclerView) findCachedView(android.R.id.list)).D();
      }

      // Cleared in both branches so that later pages are added to the list.
      refreshing = false;
   }

   @Override
   public void onRefresh() {
      // A swipe that arrives while a refresh is still in progress is dropped.
      if (refreshing) {
         return;
      }

      // Scroll paging state is reset before page goes back to 0.
      scrollListener.reset();
      refreshing = true;
      page = 0;
      loadTopics();
   }

   @Override
   public void onLoadMore(int page) {
      // The helper supplies the page number to request next.
      this.page = page;
      loadTopics();
   }

   /**
    * Null is rejected here because checkParameterIsNotNull throws on a null argument.
    */
   public final void setTopicId(String topicId) {
      Intrinsics.checkParameterIsNotNull(topicId, "<set-?>");
      this.topicId = topicId;
   }

   public final void setTopicTitle(String topicTitle) {
      Intrinsics.checkParameterIsNotNull(topicTitle, "<set-?>");
      this.topicTitle = topicTitle;
   }

}
