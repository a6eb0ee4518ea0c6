/*
 * Shows products in a two-column grid that loads more as it scrolls. The presenter supplies the
 * products page by page through the DataView callbacks. Scrolling near the end calls onLoadMore,
 * which stores the page number and asks the presenter for it through loadProducts. Pull-to-refresh
 * resets the page to zero and sets refreshing, so the next result replaces the list instead of
 * being appended to it. Each model build turns the accumulated products into one product card per
 * item. A bus subscription held from onStart to onStop scrolls back to the top on a Marker event,
 * and a gender change seen in onResume reloads everything.
 */
package com.velbelia.android.ui.jkj;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.R;
import com.velbelia.android.data.EventBus;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.home.AbstractHandlePopupFragment;
import com.velbelia.android.ui.home.ProductDividerDecoration;
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.velbelia.android.ui.widget.StickyRefreshLayout;
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper;
import com.velbelia.android.ui.widget.paging.ScrollListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class JkjListFragment extends AbstractHandlePopupFragment
        implements SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback, DataView<List<Product>>, InfiniteScrollHelper.LoadMoreCallback {

    /**
     * Set from outside the fragment. jkjListPresenter must be assigned before onAttach, which
     * calls attach on it.
     */
    public EventBus rxBus;
    public GenderCache genderCache;

    public JkjProductPresenter jkjListPresenter;

    /**
     * Products from every page loaded so far; emptied only when a result arrives while refreshing,
     * and read by buildModels.
     */
    private final List<Product> products = new ArrayList<>();

    /**
     * Returned by InfiniteScrollHelper.attachTo; onRefresh resets it so paging starts over.
     */
    private ScrollListener scrollListener;

    private ScrollDistanceListener defaultScrollListener;

    /**
     * True from onRefresh until the next result or error; it blocks a second refresh and makes
     * onDataLoaded replace the list rather than append to it.
     */
    private boolean refreshing;

    /**
     * Page sent to the presenter: 0 at first and after a refresh, otherwise the number last passed
     * to onLoadMore.
     */
    private int page;

    private ProductDividerDecoration divider;

    /**
     * Gender in effect when the list was last loaded, checked again in onResume.
     */
    private GenderCache.Gender currentGender;

    /**
     * Sent to the presenter together with page; no method here assigns it, so it keeps its default
     * of 0.
     */
    private long cursor;

    /**
     * Holds the bus subscription made in onStart. clear() in onStop disposes it but keeps the
     * container usable for the next onStart.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private HashMap<Integer, View> viewCache;


    public static final Companion Companion = new Companion();

    public final static class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment with no arguments; the injected fields still have to be set before
         * it is attached.
         */
        public final JkjListFragment newInstance() {
            return new JkjListFragment();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jkj_list, container, false);
    }


    /**
     * The same string is given as the source of every product card built in buildModels.
     */
    @Override
    public String getPopupTag() {
        return "dkhsapp://home?index=jkj";
    }

    /**
     * Looks the id up in the cache first, then falls back to findViewById on the root view and
     * stores the result. If there is no view yet, it returns null without caching anything. An id
     * that is not found is stored as null, and the next call searches for it again.
     */
    @Override
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Called from onDestroyView, so a recreated view never gets children from the old one.
     */
    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Needs the inflated view, so it runs from onActivityCreated. It sets the toolbar, makes this
     * fragment the refresh listener and tells the refresh layout which list to track.
     */
    private void setupView() {
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolbar);
        toolbar.setTitle("9块9包邮");
        Toolbar toolbar2 = (Toolbar) getCachedView(R.id.toolbar);
        toolbar2.setNavigationIcon((Drawable) null);
        ((StickyRefreshLayout) getCachedView(R.id.stickRefreshLayout)).setOnRefreshListener(this);
        ((StickyRefreshLayout) getCachedView(R.id.stickRefreshLayout))
                .setScrollView((EpoxyRecyclerView) getCachedView(android.R.id.list));
        setupRecyclerView();
    }

    private void loadProducts() {
        jkjListPresenter.updateCursor(cursor, page);
    }

    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 2);
        EpoxyRecyclerView list = (EpoxyRecyclerView) getCachedView(android.R.id.list);
        list.setLayoutManager(layoutManager);

        int decoration = Color.parseColor("#f6f6f6");
        FragmentActivity activity = requireActivity();
        // The divider gap is 10dp, converted to pixels for the current activity.
        divider = new ProductDividerDecoration(decoration, AppUtils.dpToPx((Context) activity, 10));
        divider.setColumnOffset(0);

        ((EpoxyRecyclerView) getCachedView(android.R.id.list)).addItemDecoration(divider);
        InfiniteScrollHelper infiniteScrollHelper = new InfiniteScrollHelper(this);
        // The helper calls onLoadMore on this fragment when the list nears its end.
        scrollListener = infiniteScrollHelper.attachTo((EpoxyRecyclerView) getCachedView(android.R.id.list));
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) getCachedView(android.R.id.list);
        // Registers this fragment as the model builder, so every requestModelBuild ends in
        // buildModels.
        epoxyRecyclerView.buildModelsWith((EpoxyRecyclerView.ModelBuilderCallback) this);
        defaultScrollListener = new ScrollDistanceListener();

        ((EpoxyRecyclerView) getCachedView(android.R.id.list)).addOnScrollListener(defaultScrollListener);
    }

    @Override
    public void buildModels(EpoxyController controller) {
        // Ids are the product's index in the list, so three products get ids 0, 1 and 2, and they
        // stay the same when more pages are appended.
        int position = 0;

        for (Product item : products) {
            new TwoColumnProductViewModel()
                    .applyId(position++)
                    .withContext(getContext())
                    .setProduct(item)
                    .setSource("dkhsapp://home?index=jkj").setDefaultScrollListener(defaultScrollListener).addTo(controller);
        }
        // Once models exist, the loading bar, the empty text and the refresh spinner are hidden.
        showList();
    }

    @Override
    public void showError(String message) {
        // Cleared so that a later pull can start a new refresh. The view check keeps getCachedView
        // from returning null, and requireActivity throws if the fragment is detached.
        refreshing = false;
        if (getView() != null) {
            showList();
        }
        FragmentActivity activity = requireActivity();
        AppUtils.showToast((Context) activity, message);
    }

    @Override
    public void onDataLoaded(List<Product> data) {
        // the list's view is gone (the tab on the back stack): it loads again when its view is back
        if (getView() == null) {
            return;
        }
        // A refresh result replaces everything and returns the list to the top.
        if (refreshing) {
            products.clear();
            ((EpoxyRecyclerView) getCachedView(android.R.id.list)).scrollToPosition(0);
        }
        products.addAll(data);
        // The list is empty only if no products were held before and this page brought none; an
        // empty later page just keeps the current list.
        if (products.isEmpty()) {
            showEmpty();
        } else {
            // Marks the position just past the last product, for example 20 after two pages of 10.
            divider.setExcludedPosition(products.size());
            ((EpoxyRecyclerView) getCachedView(android.R.id.list)).requestModelBuild();
        }
        refreshing = false;
    }

    private void showList() {
        EpoxyRecyclerView list = (EpoxyRecyclerView) getCachedView(android.R.id.list);
        list.setVisibility(View.VISIBLE);
        ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) getCachedView(R.id.loadingBar);
        loadingBar.setVisibility(View.GONE);
        TextView emptyView = (TextView) getCachedView(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        StickyRefreshLayout stickRefreshLayout = (StickyRefreshLayout) getCachedView(R.id.stickRefreshLayout);
        stickRefreshLayout.setRefreshing(false);
    }

    private void showEmpty() {
        EpoxyRecyclerView list = (EpoxyRecyclerView) getCachedView(android.R.id.list);
        list.setVisibility(View.GONE);
        ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) getCachedView(R.id.loadingBar);
        loadingBar.setVisibility(View.GONE);
        TextView emptyView = (TextView) getCachedView(R.id.emptyView);
        emptyView.setVisibility(View.VISIBLE);
        StickyRefreshLayout stickRefreshLayout = (StickyRefreshLayout) getCachedView(R.id.stickRefreshLayout);
        stickRefreshLayout.setRefreshing(false);
    }

    /**
     * Leaves the empty text and the refresh spinner as they are.
     */
    private void showLoading() {
        EpoxyRecyclerView list = (EpoxyRecyclerView) getCachedView(android.R.id.list);
        list.setVisibility(View.GONE);
        ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) getCachedView(R.id.loadingBar);
        loadingBar.setVisibility(View.VISIBLE);
    }


    @Override
    public void onLoadMore(int page) {
        // Stores the helper's page so that loadProducts sends it with the cursor.
        this.page = page;
        loadProducts();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Recorded before the first load so that onResume compares against the gender this list
        // was built for.
        currentGender = genderCache.getGender();
        setupView();
        showLoading();
        loadProducts();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Paired with detach in onDetach, so results can still arrive after onDestroyView;
        // onDataLoaded checks for a missing view to handle that.
        jkjListPresenter.attach(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public void onDetach() {
        super.onDetach();

        jkjListPresenter.detach(false);
    }

    @Override
    public void onRefresh() {

        // Ignores pulls while a refresh is still waiting for its result.
        if (!refreshing) {
            scrollListener.reset();
            refreshing = true;
            page = 0;
            loadProducts();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A gender change since the last load shows the loading bar and reloads from page 0.
        if (currentGender != genderCache.getGender()) {
            showLoading();
            onRefresh();
            currentGender = genderCache.getGender();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Subscribed in onStart and dropped in onStop, so bus events only act while the fragment
        // is started.
        Disposable subscribe = rxBus.getEvents().subscribe(new Consumer<Object>() {

            @Override
            public final void accept(Object it) {
                // Other event types on the bus are ignored.
                if (it instanceof Marker) {
                    ((EpoxyRecyclerView) getCachedView(android.R.id.list)).scrollToPosition(0);
                }
            }
        });
        DisposableKt.addTo(subscribe, disposables);
    }


    @Override
    public void onStop() {
        super.onStop();

        disposables.clear();
    }


    // Bus event that scrolls the list back to the top.
    public final static class Marker {
    }

}
