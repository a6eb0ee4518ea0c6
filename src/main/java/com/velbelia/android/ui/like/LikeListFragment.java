/*
 * Shows the user's liked products as a paged, pull-to-refresh list built with Epoxy. Once the
 * activity exists, onActivityCreated wires the toolbar, refresh layout and RecyclerView, shows the
 * spinner, attaches the presenter and asks for page 0. Presenter replies reach
 * setData/showProducts, which append into the shared products list and trigger buildModels, or
 * reach showError. Scrolling near the end calls onLoadMore with the next page, and a
 * pull-to-refresh resets paging and makes the next reply replace the list rather than extend it.
 * Views are looked up through a per-view cache that is dropped in onDestroyView.
 */
package com.velbelia.android.ui.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.FishFragment;
import com.velbelia.android.ui.home.ProductDividerDecoration;
import com.velbelia.android.ui.home.card.ProductEpoxyModel;
import com.velbelia.android.ui.list.MvpView;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper;
import com.velbelia.android.ui.widget.paging.ScrollListener;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.TuplesKt;

/**
 * 我喜欢的商品
 */
public final class LikeListFragment extends FishFragment implements
    SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback, LikeDataView,
    InfiniteScrollHelper.LoadMoreCallback {
  /**
   * Holds every product received so far, in page order; it is cleared only when a refresh reply
   * arrives, and buildModels reads it directly.
   */
  private final List<Product> products = new ArrayList<>();
  public LikeProductPresenter likeListPresenter;

  /**
   * True from a pull-to-refresh until the next reply or error; it blocks overlapping refreshes and
   * tells showProducts to replace instead of append.
   */
  private boolean refreshing;
  /**
   * Page number last requested; onLoadMore sets it from the scroll helper and onRefresh resets it
   * to 0.
   */
  private int page;
  private ScrollListener scrollListener;
  private ProductDividerDecoration divider;
  private ScrollDistanceListener defaultScrollListener;

  /**
   * Body of onCreateView. It takes the same five arguments that onCreateView packs into
   * closureArgs, and it inflates the view without attaching it to the container.
   */
  static final View inflateView(LikeListFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
    return inflater.inflate(R.layout.fragment_like_list, container, false);
  }

  /**
   * Sets the toolbar title and a back action that finishes the host activity. The navigation icon,
   * the refresh listener and the whole list setup run only when arguments are present, as
   * newInstance always provides.
   */
  private void setupView() {
    Toolbar toolbar = (Toolbar) this.getCachedView(R.id.toolbar);
    toolbar.setTitle((CharSequence) "我喜欢的商品");
    ((Toolbar) this.getCachedView(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
      // Join point metadata for the click tracking advice
      private final JoinPoint.StaticPart clickStaticPart = createClickStaticPart();

      private JoinPoint.StaticPart createClickStaticPart() {
        Factory factory = new Factory("LikeListFragment.kt", getClass());
        // Describes onClick as a method-execution join point, so the click advice receives its
        // signature and parameter name.
        return factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.like.LikeListFragment$setupView$1", "android.view.View", "it", "", "void"), 83);
      }

      @Override
      public final void onClick(View view) {
        // The activity is finished inside try and the click is reported in finally, so the
        // tracking advice still runs if finish throws. Any throwable is then rethrown unchanged.
        try {
          JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);

          try {
            LikeListFragment.this.requireActivity().finish();
          } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
          }
        } catch (Throwable error) {
          throw rethrowUnchecked(error);
        }
      }

      @SuppressWarnings("unchecked")
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    Bundle arguments = this.getArguments();
    if (arguments != null) {
      // getBoolean returns false when the key is missing, which hides the icon.
      boolean showNavigationIcon = arguments.getBoolean("extra_show_navigation_icon");
      if (!showNavigationIcon) {
        ((Toolbar) this.getCachedView(R.id.toolbar)).setNavigationIcon((Drawable) null);
      }

      ((SwipeRefreshLayout) this.getCachedView(R.id.swipeRefreshLayout)).setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) this);
      ((SwipeRefreshLayout) this.getCachedView(R.id.swipeRefreshLayout)).setColorSchemeColors(ContextCompat.getColor(this.requireContext(), R.color.colorPrimary));
      this.setupRecyclerView();
    }
  }

  /**
   * Only passes the current page to the presenter; fetching and the later setData or showError
   * callback are the presenter's work.
   */
  private void requestPage() {
    this.likeListPresenter.setPage(this.page);
  }

  private void setupRecyclerView() {
    Context context = this.requireContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    EpoxyRecyclerView list = (EpoxyRecyclerView) this.getCachedView(android.R.id.list);
    list.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
    // Each item gets a light-grey 10dp divider plus a plain 10dp bottom offset from
    // ItemSpacingDecoration.
    int dividerColor = Color.parseColor("#f6f6f6");
    FragmentActivity activity = this.requireActivity();
    int dividerHeight = AppUtils.dpToPx((Context) activity, 10);
    this.divider = new ProductDividerDecoration(dividerColor, dividerHeight);
    ProductDividerDecoration divider = this.divider;
    divider.setColumnOffset(0);
    list.addItemDecoration((RecyclerView.ItemDecoration) divider);
    ((EpoxyRecyclerView) this.getCachedView(android.R.id.list)).addItemDecoration((RecyclerView.ItemDecoration) (new LikeListFragment.ItemSpacingDecoration()));
    InfiniteScrollHelper.LoadMoreCallback loadMoreCallback = (InfiniteScrollHelper.LoadMoreCallback) this;
    InfiniteScrollHelper scrollHelper = new InfiniteScrollHelper(loadMoreCallback);
    RecyclerView recyclerView = (RecyclerView) this.getCachedView(android.R.id.list);
    // The returned listener is kept so onRefresh can reset its paging state before reloading page
    // 0.
    this.scrollListener = scrollHelper.attachTo(recyclerView);
    ((EpoxyRecyclerView) this.getCachedView(android.R.id.list)).buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback) this);
    // One shared listener is added to the list and also handed to every product model built in
    // buildModels.
    this.defaultScrollListener = new ScrollDistanceListener();
    EpoxyRecyclerView scrollTarget = (EpoxyRecyclerView) this.getCachedView(android.R.id.list);
    ScrollDistanceListener scrollDistanceListener = this.defaultScrollListener;
    scrollTarget.addOnScrollListener((RecyclerView.OnScrollListener) scrollDistanceListener);
  }

  /**
   * showList, showEmpty and showLoading each choose which of list, spinner and empty text is
   * visible. The first two also stop the refresh indicator, while showLoading leaves the empty
   * text and the refresh state untouched.
   */
  private void showList() {
    EpoxyRecyclerView list = (EpoxyRecyclerView) this.getCachedView(android.R.id.list);
    list.setVisibility(View.VISIBLE);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) this.getCachedView(R.id.loadingBar);
    loadingBar.setVisibility(View.GONE);
    TextView emptyView = (TextView) this.getCachedView(R.id.emptyView);
    emptyView.setVisibility(View.GONE);
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.getCachedView(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setRefreshing(false);
  }

  private void showEmpty() {
    EpoxyRecyclerView list = (EpoxyRecyclerView) this.getCachedView(android.R.id.list);
    list.setVisibility(View.GONE);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) this.getCachedView(R.id.loadingBar);
    loadingBar.setVisibility(View.GONE);
    TextView emptyView = (TextView) this.getCachedView(R.id.emptyView);
    emptyView.setVisibility(View.VISIBLE);
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.getCachedView(R.id.swipeRefreshLayout);
    swipeRefreshLayout.setRefreshing(false);
  }

  private void showLoading() {
    EpoxyRecyclerView list = (EpoxyRecyclerView) this.getCachedView(android.R.id.list);
    list.setVisibility(View.GONE);
    ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) this.getCachedView(R.id.loadingBar);
    loadingBar.setVisibility(View.VISIBLE);
  }

  /**
   * Drops cached view references so getCachedView looks them up again against the next view
   * hierarchy.
   */
  public void clearViewCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void buildModels(EpoxyController controller) {
    // Model ids are list positions, so three products get ids 0, 1 and 2. After a refresh, a new
    // product at an old index reuses that index's id.
    int position = 0;
    Iterator<Product> iterator = this.products.iterator();

    while (iterator.hasNext()) {
      int nextPosition = position + 1;
      Product product = iterator.next();
      ProductEpoxyModel model = (new ProductEpoxyModel()).setIds(new Number[]{position}).setContext2(this.requireContext()).setSource("dkhsapp://my/favorite");
      ScrollDistanceListener scrollDistanceListener = this.defaultScrollListener;
      model.setScrollListener(scrollDistanceListener).setProduct(product).addTo(controller);
      position = nextPosition;
    }

    // Runs after every build, so any non-empty result replaces the spinner or empty text with the
    // list.
    this.showList();
  }

  @Override
  public void setData(Object data) {
    // The reply is cast unchecked to a product list; elements of another type would fail later,
    // when buildModels reads them.
    this.showProducts((List) data);
  }

  @Override
  public void showError(String message) {
    // Clears the refresh flag so another pull can start, and shows the list even if it holds
    // nothing yet.
    this.refreshing = false;
    this.showList();
    FragmentActivity activity = this.requireActivity();
    AppUtils.showToast((Context) activity, message);
  }

  public void showProducts(List<Product> data) {
    // On a refresh the old items are removed and the list scrolls to the top before the new page
    // is appended.
    if (this.refreshing) {
      this.products.clear();
      ((EpoxyRecyclerView) this.getCachedView(android.R.id.list)).scrollToPosition(0);
    }

    // The empty check runs after appending, so an empty later page leaves existing items showing.
    // Only an empty first page or an empty refresh shows the empty text.
    this.products.addAll((Collection) data);
    if (this.products.isEmpty()) {
      this.showEmpty();
    } else {
      ProductDividerDecoration divider = this.divider;
      // Gives the divider the current item count, for example 5 after a refresh that returned 5
      // items.
      divider.setExcludedPosition(this.products.size());
      ((EpoxyRecyclerView) this.getCachedView(android.R.id.list)).requestModelBuild();
    }

    this.refreshing = false;
  }

  @Override
  public void onLoadMore(int page) {
    this.page = page;
    this.requestPage();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    this.setupView();
    this.showLoading();
    LikeProductPresenter presenter = this.likeListPresenter;
    MvpView view = (MvpView) this;
    presenter.attach(view);
    this.requestPage();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    try {
      // Packs the call into an AspectJ join point and hands it, with a closure over the same
      // arguments, to the fragment create-view advice. The advice returns the inflated root view.
      JoinPoint joinPoint = Factory.makeJP(onCreateViewStaticPart, this, this, new Object[]{inflater, container, savedInstanceState});
      FragmentAspectj aspect = FragmentAspectj.aspectOf();
      Object[] closureArgs = new Object[]{this, inflater, container, savedInstanceState, joinPoint};
      return (View) aspect.fragmentOnCreateViewMethod((new LikeListViewCreateInvoker(closureArgs)).linkClosureAndJoinPoint(69648));
    } catch (Throwable error) {
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LikeProductPresenter presenter = this.likeListPresenter;
    presenter.detach(false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  @Override
  public void onRefresh() {
    // Ignored while a refresh is still pending. Otherwise paging restarts at page 0, and the flag
    // makes showProducts clear the old list.
    if (!this.refreshing) {
      ScrollListener listener = this.scrollListener;
      listener.reset();
      this.refreshing = true;
      this.page = 0;
      this.requestPage();
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Join point metadata for the view creation advice
  static void initJoinPointStaticParts() {
    // Builds the join-point description used by onCreateView. The static block calls it before any
    // instance can exist.
    Factory factory = new Factory("LikeListFragment.kt", LikeListFragment.class);
    onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.velbelia.android.ui.like.LikeListFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 0);
  }

  static {
    initJoinPointStaticParts();
    Companion = new LikeListFragment.Companion();
  }

  public LikeListFragment() {
  }

  private HashMap<Integer, View> viewCache;
  private static JoinPoint.StaticPart onCreateViewStaticPart;
  public static final LikeListFragment.Companion Companion;

  /**
   * Creates the cache lazily. A view found under the root is stored under its id. Without a root
   * view it returns null and caches nothing. A null lookup is stored too, but because get then
   * returns null again, it is looked up afresh next time.
   */
  public View getCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public static final class Companion {
    /**
     * Stores the navigation-icon flag under the key that setupView reads back.
     */
    public final LikeListFragment newInstance(boolean showNavigationIcon) {
      Bundle arguments = BundleKt.bundleOf(TuplesKt.to("extra_show_navigation_icon", showNavigationIcon));
      LikeListFragment fragment = new LikeListFragment();
      fragment.setArguments(arguments);
      return fragment;
    }

    private Companion() {
    }
  }

  private static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Context context = view.getContext();
      int spacing = AppUtils.dpToPx(context, 10);
      outRect.set(0, 0, 0, spacing);
    }

    public ItemSpacingDecoration() {
    }
  }
}
