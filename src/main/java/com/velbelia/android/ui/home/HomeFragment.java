/*
 * Hosts the home screen: a toolbar with a search entry, a top tab panel over a view pager of
 * category pages, and a filter view for picking a category. When the activity is created, the
 * fragment reads the category list from a typed disk cache under one key. A non-empty cached list
 * builds the pager at once; otherwise the category presenter bound to the filter view supplies a
 * list, which builds the pager and is written back to the cache. The cache, the categories list
 * and the gender snapshot are shared between lifecycle callbacks and listener callbacks, and the
 * cache must be set by initCategories before any save or lookup. onResume reloads categories
 * whenever the gender setting has changed since the last snapshot, and onCreateView, onResume and
 * the search click all pass through analytics aspects.
 */
package com.velbelia.android.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.moshi.Types;
import com.velbelia.android.commons.cache.DiskCache;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.model.home.Category;
import com.velbelia.android.share.ActivityViewsKt;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.home.card.OnCategoryClickListener;
import com.velbelia.android.ui.home.category.CategoryPresenter;
import com.velbelia.android.ui.widget.HomeToolbar;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import arrow.core.Option;
import arrow.core.OptionKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class HomeFragment extends AbstractHandlePopupFragment {
    /**
     * Injected dependency; initCategories asks it for the typed category cache.
     */
    public Storage storage;

    /**
     * Injected; onActivityCreated and onResume read the gender from it, so it must be set before
     * the fragment's activity is created.
     */
    public GenderCache genderCache;

    /**
     * Feeds category lists to the filter view; initCategories and refreshCategories throw the
     * uninitialized-property exception while it is still null.
     */
    public CategoryPresenter categoryPresenter;

    /**
     * Each delegate resolves its view by id when read. The getters pass the matching KProperty
     * from delegates, so the array order must stay toolbar, top panel, pager, filter view, header
     * background.
     */
    private final ReadOnlyProperty toolbar$delegate
            = ActivityViewsKt.bindView((Fragment) this, com.velbelia.android.R.id.toolbar);

    private final ReadOnlyProperty topPanel$delegate
            = ActivityViewsKt.bindView((Fragment) this, com.velbelia.android.R.id.top_panel);

    private final ReadOnlyProperty viewPager$delegate
            = ActivityViewsKt.bindView((Fragment) this, com.velbelia.android.R.id.view_pager);

    private final ReadOnlyProperty filterView$delegate
            = ActivityViewsKt.bindView((Fragment) this, com.velbelia.android.R.id.filter_view);

    private final ReadOnlyProperty headerBgView$delegate
            = ActivityViewsKt.bindView((Fragment) this, com.velbelia.android.R.id.header_bg_view);

    /**
     * Starts empty, so reads before initCategories see no categories. It is later replaced by the
     * cached list, by the presenter's list, or by the cache re-read on a category click.
     */
    private List<Category> categories = CollectionsKt.emptyList();

    /**
     * Typed disk cache for List<Category>; null until initCategories runs, and every reader throws
     * the uninitialized-property exception before that.
     */
    private DiskCache.Cache2<List<Category>> cache;

    /**
     * Gender seen when categories were last loaded; onResume compares it with the cache's current
     * value.
     */
    private GenderCache.Gender currentGender;

    @Override
    public String getPopupTag() {
        return "dkhsapp://home?index=homepage";
    }

    /**
     * Lazily created map from view id to looked-up view, emptied in onDestroyView.
     */
    private HashMap _$_findViewCache;

    /**
     * Body of onCreateView, run by the aspect through HomeFragmentCreateViewCall. It inflates the
     * home layout without attaching it, so the container only supplies layout parameters and the
     * framework adds the returned view.
     */
    static final View createView(HomeFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, org.aspectj.lang.JoinPoint joinPoint) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        int layoutId = com.velbelia.android.R.layout.fragment_home;
        View view = inflater.inflate(layoutId, container, false);
        return view;
    }

    /**
     * Static accessors that let code outside this class body read or change the private
     * categories, cache, views and pager setup; the cache accessor throws if initCategories has
     * not run yet.
     */
    public static final List access$getCategories$p(HomeFragment fragment) {
        return fragment.categories;
    }

    public static final void access$saveCategories(HomeFragment fragment, List list) {
        fragment.saveCategories(list);
    }

    public static final DiskCache.Cache2 access$getCache$p(HomeFragment fragment) {
        DiskCache.Cache2<List<Category>> cache = fragment.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cache");
        }
        return cache;
    }

    public static final void access$setCategories$p(HomeFragment fragment, List categories) {
        fragment.categories = categories;
    }

    public static final TopPanel access$getTopPanel$p(HomeFragment fragment) {
        return fragment.getTopPanel();
    }

    public static final FilterView access$getFilterView$p(HomeFragment fragment) {
        return fragment.getFilterView();
    }

    public static final void access$setupViewPager(HomeFragment fragment) {
        fragment.setupViewPager();
    }

    public static final View access$getHeaderBgView$p(HomeFragment fragment) {
        return fragment.getHeaderBgView();
    }

    private final HomeToolbar getToolbar() {
        return (HomeToolbar) this.toolbar$delegate.getValue(this, delegates[0]);
    }

    private final TopPanel getTopPanel() {
        return (TopPanel) this.topPanel$delegate.getValue(this, delegates[1]);
    }

    private final ViewPager getViewPager() {
        return (ViewPager) this.viewPager$delegate.getValue(this, delegates[2]);
    }

    private final FilterView getFilterView() {
        return (FilterView) this.filterView$delegate.getValue(this, delegates[3]);
    }

    private final View getHeaderBgView() {
        return (View) this.headerBgView$delegate.getValue(this, delegates[4]);
    }

    /**
     * Looks the id up in the root view once and remembers the result. It returns null while the
     * fragment has no view. A null lookup is stored, but it is retried on the next call because
     * get yields null again.
     */
    @Override
    public View getCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Snapshot taken before loading, so onResume can tell whether the gender changed
        // afterwards.
        this.currentGender = this.genderCache.getGender();
        View searchView = this.getToolbar().findViewById(com.velbelia.android.R.id.search_view);
        searchView.setOnClickListener((View.OnClickListener) (new SearchClickListener(this)));
        // Runs after the views are bound, since it builds the pager and the filter view from the
        // cached list.
        this.initCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(createViewSignature, this, this, new Object[]{inflater, container, savedInstanceState});
            FragmentAspectj aspectj = FragmentAspectj.aspectOf();
            // Slot order must match the casts in HomeFragmentCreateViewCall.run: fragment,
            // inflater, container, saved state, join point.
            Object[] closureArgs = new Object[]{this, inflater, container, savedInstanceState, joinPoint};
            // The analytics aspect runs the actual inflation through the closure
            return (View) aspectj.fragmentOnCreateViewMethod((new HomeFragmentCreateViewCall(closureArgs)).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows the throwable unchanged, checked exceptions included, instead of wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so that lookups after the view is recreated do not return views of
        // the destroyed hierarchy.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        try {
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(resumeSignature, this, (Object) this);
            try {
                super.onResume();
                // Reload the categories when the gender setting changed meanwhile
                if (this.currentGender != this.genderCache.getGender()) {
                    // Refresh happens before the snapshot is updated. For example, with snapshot A
                    // and the setting now B, categories reload and the snapshot becomes B, so the
                    // next resume does nothing.
                    this.refreshCategories();
                    this.currentGender = this.genderCache.getGender();
                }
            } finally {
                // In finally so the resume aspect is notified even when super.onResume or the
                // reload throws.
                FragmentAspectj.aspectOf().onResumeMethod(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the argument as-is under an unchecked type variable; the declared RuntimeException
     * return lets callers write throw rethrow(t), so Java's flow checks see the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final void initCategories() {
        // Runtime type List<Category>, so the storage can hand back a cache that reads and writes
        // category lists.
        Type type = (Type) Types.newParameterizedType((Type) List.class, new Type[]{(Type) Category.class});
        Storage storage = this.storage;
        if (storage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("storage");
        }

        Intrinsics.checkExpressionValueIsNotNull(type, "type");
        this.cache = storage.getCache(type);
        DiskCache.Cache2<List<Category>> cache = this.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cache");
        }

        // Show cached categories right away; load them when nothing is cached
        Option cachedCategories = cache.get("cache_categories_key");
        // Falls back to the supplier's result when the key is absent; an empty list triggers a
        // load instead of building the pager.
        this.categories = (List) OptionKt.getOrElse(cachedCategories, (Function0) EmptyCategoryListSupplier.INSTANCE);
        if (this.categories.isEmpty()) {
            this.refreshCategories();
        } else {
            // Cached list: the pager is built at once, and the presenter is still bound with the
            // same list.
            this.setupViewPager();
            FilterView filterView = this.getFilterView();
            CategoryPresenter presenter = this.categoryPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryPresenter");
            }

            List<Category> currentCategories = this.categories;
            // Only writes the presenter's list to the cache; unlike the refresh path, it leaves
            // categories and the pager as built from the cache.
            class CachedCategoriesCallback extends Lambda implements Function1 {
                CachedCategoriesCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    this.onCategories((List) value);
                    return Unit.INSTANCE;
                }

                public final void onCategories(List<Category> it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    HomeFragment.this.saveCategories(it);
                }
            }

            filterView.bindPresenter(presenter, currentCategories, (Function1) (new CachedCategoriesCallback()));
        }

        // Selects the tab of the category picked in the filter view and closes it
        this.getFilterView().setOnCategoryCallback((OnCategoryClickListener) (new OnCategoryClickListener() {
            // Re-reads the cache rather than using the pager's list, then selects the tab at the
            // index of the first category with this id. For example, cached ids 3, 7, 9 and
            // categoryId 7 give position 1, so tab 1 is selected. With no match, match is null,
            // indexOf gives -1, getTabAt returns null, and only the filter closes.
            @Override
            public void onCategoryClick(long categoryId) {
                DiskCache.Cache2<List<Category>> cache = HomeFragment.this.cache;
                if (cache == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cache");
                }

                Option cachedCategories = cache.get("cache_categories_key");
                HomeFragment.this.categories = (List) OptionKt.getOrElse(cachedCategories, (Function0) FallbackCategoryListSupplier.INSTANCE);

                Iterator iterator = ((Iterable) HomeFragment.this.categories).iterator();
                Object match;
                // Stops at the first element whose id equals categoryId, or with null once the
                // iterator runs out, including for an empty list.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }

                    match = iterator.next();
                } while (((Category) match).getId() != categoryId);

                Category category = (Category) match;
                int position = CollectionsKt.indexOf((List) HomeFragment.this.categories, (Object) category);
                TabLayout.Tab tab = HomeFragment.this.getTopPanel().getTabLayout().getTabAt(position);
                if (tab != null) {
                    tab.select();
                }

                HomeFragment.this.getFilterView().hide();
            }
        }));
    }

    /**
     * Binds the presenter with an empty starting list; the callback then stores the delivered
     * list, rebuilds the pager and caches the list.
     */
    private final void refreshCategories() {
        FilterView filterView = this.getFilterView();
        CategoryPresenter presenter = this.categoryPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryPresenter");
        }

        class RefreshCategoriesCallback extends Lambda implements Function1 {
            RefreshCategoriesCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                this.onCategories((List) value);
                return Unit.INSTANCE;
            }

            public final void onCategories(List<Category> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Assigned before setupViewPager, which builds the adapter from this field.
                HomeFragment.this.categories = it;
                HomeFragment.this.setupViewPager();
                HomeFragment.this.saveCategories(it);
            }
        }

        filterView.bindPresenter(presenter, CollectionsKt.emptyList(), (Function1) (new RefreshCategoriesCallback()));
    }

    /**
     * Creates a new adapter over the current categories on each call. It uses the child fragment
     * manager so the category pages are nested in this fragment, and the tabs then mirror the
     * adapter's pages.
     */
    private final void setupViewPager() {
        List<Category> currentCategories = this.categories;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(currentCategories, childFragmentManager);
        this.getViewPager().setAdapter((PagerAdapter) adapter);
        TopPanel panel = this.getTopPanel();
        panel.getTabLayout().setupWithViewPager(this.getViewPager());
        panel.getShowAnimator().start();
        // HeaderHeightListener receives the panel and this fragment, and is called when the tab
        // layout reports its height.
        this.getTopPanel().setOnGetTabLayoutHeight((Function1) (new HeaderHeightListener(panel, this)));
    }

    /**
     * Writes under the same key that initCategories and the category click read; throws if
     * initCategories has not yet set the cache.
     */
    private final void saveCategories(List<Category> list) {
        DiskCache.Cache2<List<Category>> cache = this.cache;
        if (cache == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cache");
        }

        cache.put("cache_categories_key", list);
    }

    /**
     * Builds the static join-point descriptions for onCreateView and onResume that the aspects
     * receive; runs in the static initializer, before any instance exists.
     */
    private static void initSignatures() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HomeFragment.kt", HomeFragment.class);

        createViewSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.velbelia.android.ui.home.HomeFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 0);
        resumeSignature = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.velbelia.android.ui.home.HomeFragment", "", "", "", "void"), 111);
    }

    /**
     * Handles taps on the toolbar search view; holds the fragment plus its own static join-point
     * description for the click aspect.
     */
    private static final class SearchClickListener implements View.OnClickListener {
        private static org.aspectj.lang.JoinPoint.StaticPart clickSignature = null;

        static {
            initSignatures();
        }

        private final HomeFragment fragment;

        SearchClickListener(HomeFragment fragment) {
            this.fragment = fragment;
        }

        private static void initSignatures() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("HomeFragment.kt", SearchClickListener.class);
            clickSignature = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.velbelia.android.ui.home.HomeFragment$onActivityCreated$1", "android.view.View", "it", "", "void"), 65);
        }

        @Override
        public final void onClick(View it) {
            try {
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickSignature, this, this, it);
                try {
                    // Throws NullPointerException if the fragment is detached when the click
                    // arrives.
                    Context activity = this.fragment.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    // Opens the search URI, swaps the transition for alpha fade animations, and
                    // records a search_bar_click analytics event.
                    AppUtils.openUrl(activity, "dkhsapp://product/search");
                    FragmentActivity currentActivity = this.fragment.getActivity();
                    if (currentActivity == null) {
                        Intrinsics.throwNpe();
                    }

                    currentActivity.overridePendingTransition(com.velbelia.android.R.anim.alpha_in, com.velbelia.android.R.anim.alpha_out);
                    SensorsDataAPI.sharedInstance().track("search_bar_click");
                } finally {
                    // In finally so the click aspect sees every click, even one whose handling
                    // throws.
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable throwable) {
                throw HomeFragment.rethrow(throwable);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Marker overload used by the static initializer to build the single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a fresh HomeFragment whose injected fields start null until its dependencies are
         * set.
         */
        public final Fragment createFragment() {
            return (Fragment) (new HomeFragment());
        }
    }

    private static org.aspectj.lang.JoinPoint.StaticPart createViewSignature;
    private static org.aspectj.lang.JoinPoint.StaticPart resumeSignature;
    /**
     * Property references for the view delegates, indexed 0 to 4 by the view getters.
     */
    static final KProperty[] delegates;
    public static final Companion Companion;

    static {
        initSignatures();
        // The order here fixes the indexes that the view getters use.
        delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "toolbar", "getToolbar()Lcom/velbelia/android/ui/widget/HomeToolbar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "topPanel", "getTopPanel()Lcom/velbelia/android/ui/home/TopPanel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "viewPager", "getViewPager()Landroid/support/v4/view/ViewPager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "filterView", "getFilterView()Lcom/velbelia/android/ui/home/FilterView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HomeFragment.class), "headerBgView", "getHeaderBgView()Landroid/view/View;"))};
        Companion = new Companion(null);
    }
}
