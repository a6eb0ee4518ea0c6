/*
 * Shows one topic's products in a two-column, paged list with pull-to-refresh. onCreate reads the
 * intent extras, builds the views, shows the loading bar, attaches the presenter and asks it for
 * the first page. The presenter replies through showProducts or showError. The loading flag marks
 * a pending refresh, so the next result replaces the list instead of being appended. Each
 * requestModelBuild makes Epoxy call buildModels, which turns the accumulated products into cards
 * and switches the screen to its content state.
 */
package com.velbelia.android.ui.topic;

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
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.TopicProductPresenter;
import com.velbelia.android.ui.TopicProductView;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.home.ProductDividerDecoration;
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel;
import com.velbelia.android.ui.list.MvpView;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper;
import com.velbelia.android.ui.widget.paging.ScrollListener;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public final class TopicListActivity
  extends BaseActivity
  implements SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback, TopicProductView, InfiniteScrollHelper.LoadMoreCallback, ScreenAutoTracker
{
  private ScrollDistanceListener defaultScrollListener;
  private ProductDividerDecoration divider;
  /**
   * True only from onRefresh until the next result or error arrives, and it blocks overlapping
   * refreshes.
   */
  private boolean loading;
  /**
   * Page index passed to the presenter: 0 on refresh, otherwise the value supplied by the
   * infinite-scroll helper.
   */
  private int page;
  /**
   * Holds all pages loaded so far, and buildModels reads it on every rebuild.
   */
  private final List<Product> products = new ArrayList<Product>();
  private ScrollListener scrollListener;
  private HashMap viewCache;
  public String topicId;
  public String title;
  /**
   * Nothing in this class assigns it, so it must be set before onCreate attaches it.
   */
  public TopicProductPresenter topicListPresenter;
  
  private final void setupRecyclerView()
  {
    GridLayoutManager layoutManager = new GridLayoutManager((Context) this, 2);
    EpoxyRecyclerView list = (EpoxyRecyclerView) findViewCached(android.R.id.list);
    list.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
    // Dividers use the parsed colour and a 10 dp gap, converted to pixels for this screen's
    // density.
    this.divider = new ProductDividerDecoration(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(this, 10));
    this.divider.setColumnOffset(0);
    ((EpoxyRecyclerView) findViewCached(android.R.id.list)).addItemDecoration((RecyclerView.ItemDecoration) this.divider);
    InfiniteScrollHelper scrollHelper = new InfiniteScrollHelper((InfiniteScrollHelper.LoadMoreCallback) this);
    // The returned listener is kept so onRefresh can reset its paging state.
    this.scrollListener = scrollHelper.attachTo((RecyclerView) findViewCached(android.R.id.list));
    ((EpoxyRecyclerView) findViewCached(android.R.id.list)).buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback) this);
    // Created after buildModelsWith but before any data arrives, so every card built in
    // buildModels shares this one instance.
    this.defaultScrollListener = new ScrollDistanceListener();
    ((EpoxyRecyclerView) findViewCached(android.R.id.list)).addOnScrollListener((RecyclerView.OnScrollListener) this.defaultScrollListener);
  }
  
  private final void setupView()
  {
    Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
    toolbar.setTitle((CharSequence) this.title);
    ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) new NavigationClickListener(this));
    ((SwipeRefreshLayout) findViewCached(R.id.swipeRefreshLayout)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
    ((SwipeRefreshLayout) findViewCached(R.id.swipeRefreshLayout)).setColorSchemeColors(ContextCompat.getColor((Context) this, R.color.colorPrimary));
    // Runs after the toolbar and refresh setup, and only once the layout is inflated, because
    // every lookup goes through findViewCached.
    setupRecyclerView();
  }
  
  private final void showContent()
  {
    EpoxyRecyclerView list = (EpoxyRecyclerView) findViewCached(android.R.id.list);
    // A visibility of 0 shows the view, and 8 hides it without reserving space.
    list.setVisibility(0);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) findViewCached(R.id.loadingBar);
    loadingBar.setVisibility(8);
    TextView emptyView = (TextView) findViewCached(R.id.emptyView);
    emptyView.setVisibility(8);
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setRefreshing(false);
  }
  
  private final void showEmpty()
  {
    EpoxyRecyclerView list = (EpoxyRecyclerView) findViewCached(android.R.id.list);
    list.setVisibility(8);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) findViewCached(R.id.loadingBar);
    loadingBar.setVisibility(8);
    TextView emptyView = (TextView) findViewCached(R.id.emptyView);
    emptyView.setVisibility(0);
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findViewCached(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setRefreshing(false);
  }
  
  private final void showLoading()
  {
    EpoxyRecyclerView list = (EpoxyRecyclerView) findViewCached(android.R.id.list);
    list.setVisibility(8);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) findViewCached(R.id.loadingBar);
    loadingBar.setVisibility(0);
  }
  
  private final void loadTopics()
  {
    this.topicListPresenter.setTopic(this.topicId, this.page);
  }
  
  @Override
  public void buildModels(EpoxyController controller)
  {
    // Each model's id is its index in products, so rebuilding after an append keeps the ids of
    // earlier cards.
    int i = 0;
    for (Product product : this.products)
    {
      TwoColumnProductViewModel model = new TwoColumnProductViewModel().applyId(new Number[] { Integer.valueOf(i) }).withContext((Context) this).setProduct(product).setSource(getIntent().getStringExtra("me.twocities.applink.extras.LINK"));
      model.setDefaultScrollListener(this.defaultScrollListener).addTo(controller);
      i += 1;
    }
    // Hides the loading bar and empty view and stops the refresh spinner once models exist.
    showContent();
  }
  
  @Override
  public String getScreenUrl()
  {
    return getIntent().getStringExtra("me.twocities.applink.extras.LINK");
  }
  
  @Override
  public JSONObject getTrackProperties()
  {
    return null;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Runs before setupView, which puts title on the toolbar, and before loadTopics, which sends
    // topicId.
    TopicListActivityKt.readIntentExtras(this);
    setContentView(R.layout.activity_topic_list);
    setupView();
    showLoading();
    // Attaching before loadTopics gives the presenter this view before the first request is made.
    this.topicListPresenter.attach((MvpView) this);
    loadTopics();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    this.topicListPresenter.detach(false);
  }
  
  @Override
  public void onLoadMore(int page)
  {
    // Loading stays false here, so this page's result is appended to the existing products.
    this.page = page;
    loadTopics();
  }
  
  @Override
  public void onRefresh()
  {
    if (!this.loading)
    {
      // Resetting the scroll helper lets paging start again from the first page after the list is
      // replaced.
      this.scrollListener.reset();
      this.loading = true;
      this.page = 0;
      loadTopics();
    }
  }
  
  @Override
  public void showError(String message)
  {
    // Clearing the flag allows another refresh, and showContent keeps whatever products were
    // already shown.
    this.loading = false;
    showContent();
    AppUtils.showToast(this, message);
  }
  
  public void showData(Object data)
  {
    showProducts((List) data);
  }
  
  public void showProducts(List<Product> data)
  {
    if (this.loading)
    {
      // A refresh result replaces the old pages. Scrolling to position 0 puts the user at the top
      // of the new list.
      this.products.clear();
      ((EpoxyRecyclerView) findViewCached(android.R.id.list)).scrollToPosition(0);
    }
    this.products.addAll(data);
    // The check covers the merged list, so an empty later page leaves existing cards alone and
    // only an empty first or refreshed result shows the empty view.
    if (this.products.isEmpty())
    {
      showEmpty();
    }
    else
    {
      // Excludes the position one past the last product, for example 20 when there are 20
      // products.
      this.divider.setExcludedPosition(this.products.size());
      ((EpoxyRecyclerView) findViewCached(android.R.id.list)).requestModelBuild();
    }
    this.loading = false;
  }
  
  public View findViewCached(int id)
  {
    // The map is created lazily on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null)
    {
      // A missing id stores null, so the next call for that id looks it up again.
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
  
  public final void setTitle(String title)
  {
    this.title = title;
  }
  
  public final void setTopicId(String topicId)
  {
    this.topicId = topicId;
  }
  
  /**
   * Closes the activity when the toolbar navigation icon is tapped and reports that click to the
   * analytics aspect.
   */
  static final class NavigationClickListener
    implements View.OnClickListener
  {
    private static JoinPoint.StaticPart onClickStaticPart;
    private final TopicListActivity activity;
    
    static
    {
      // The join-point description is built once per class, not on each click.
      Factory factory = new Factory("TopicListActivity.kt", NavigationClickListener.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.topic.TopicListActivity$setupView$1", "android.view.View", "it", "", "void"), 90);
    }
    
    NavigationClickListener(TopicListActivity activity)
    {
      this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
      try
      {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        try
        {
          this.activity.finish();
        }
        finally
        {
          // In a finally block, the click is reported even if finish throws.
          ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
      }
      catch (Throwable thrown)
      {
        // The type parameter T is inferred as an unchecked type here, so checked throwables leave
        // onClick undeclared and unwrapped, and this throw statement itself is never reached.
        throw rethrow(thrown);
      }
    }
    
    // Rethrows any throwable without declaring it.
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
}
