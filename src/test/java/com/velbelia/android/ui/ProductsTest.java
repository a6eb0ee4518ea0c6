package com.velbelia.android.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import android.support.v4.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.velbelia.android.R;
import com.velbelia.android.alibc.AlibcManager;
import com.squareup.moshi.Moshi;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.di.AppModule;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.detail.DetailModel;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.home.SearchProductList;
import com.velbelia.android.data.api.model.hotword.HotWord;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.ShareHelper;
import com.velbelia.android.ui.base.BaseActivity;
import com.velbelia.android.ui.product.detail.ProductDetailActivity;
import com.velbelia.android.ui.product.detail.StyleTransformer;
import com.velbelia.android.ui.search.SearchActivity;
import com.velbelia.android.ui.search.SearchActivityHistoryBinder;
import com.velbelia.android.ui.search.SearchFragmentBinder;
import com.velbelia.android.ui.search.SearchHistoryCache;
import com.velbelia.android.ui.search.SearchWordsFragment;
import com.velbelia.android.ui.search.hotwords.HotWordsListener;
import com.velbelia.android.ui.search.hotwords.HotWordsPresenter;
import com.velbelia.android.ui.search.hotwords.SearchPresenter;
import com.velbelia.android.ui.search.list.SearchListFragment;
import com.velbelia.android.ui.search.list.SearchListFragmentInjector;
import com.velbelia.android.ui.widget.MarqueeView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The product screens and their presenters against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProductsTest.App.class)
public class ProductsTest {
    /** Injects the screens under test as the app's component would. */
    public static class App extends Application implements HasActivityInjector {
        AndroidInjector<Activity> activityInjector;

        @Override public void onCreate() {
            super.onCreate();
            SoLoader.setInTestMode();
            Fresco.initialize(this);
        }

        @Override public AndroidInjector<Activity> activityInjector() { return activityInjector; }
    }

    private final App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
    private final Storage storage = new Storage(app);
    private final AccountManager accountManager = new AccountManager(storage);
    private final Screen screen = new Screen();
    @Rule public final BackendRule backendRule = new BackendRule();
    private ApiService api;
    private HostProviderManager hosts;

    /** The search list's view: it keeps what it is shown. */
    @SuppressWarnings("rawtypes")
    private static class Screen implements HotWordsListener {
        Object data;
        @Override public void onDataReceived(Object data) { this.data = data; }
        @Override public void showError(String message) { this.data = message; }
    }

    @Before
    public void setUp() throws IOException {
        hosts = new HostProviderManager(storage);
        Moshi moshi = AppModule.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(NetworkModule.provideAccountInterceptor(accountManager)).build();
        api = ApiModule.provideApiService(ApiModule.provideRetrofit(client, moshi, ApiModule.provideBaseUrl()));
    }

    private static List<Long> ids(List<Product> products) {
        List<Long> ids = new ArrayList<>();
        for (Product product : products) ids.add(product.getId());
        return ids;
    }

    private static Product product(long id, List<ProductImage> images) {
        return new Product(id, "p" + id, null, 0, "9.0", 0, null, "dkhsapp://product/detail?product_id=" + id, null, null, null, null,
                "COUPON", null, "w", "10", "9", 0, 0, 1, images);
    }

    private static List<String> rows(List<DetailModel> models) {
        List<String> rows = new ArrayList<>();
        for (DetailModel model : models) rows.add(model.getClass().getSimpleName());
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static <T> Provider<AndroidInjector.Factory<? extends Fragment>> injecting(AndroidInjector<T> injector) {
        return () -> (AndroidInjector.Factory<Fragment>) instance -> (AndroidInjector<Fragment>) injector;
    }

    /** The app's injection for the product screens: their activity's fields, then their fragments'. */
    private void injectScreens(SearchHistoryCache history) {
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragments = new HashMap<>();
        fragments.put(SearchWordsFragment.class, injecting((SearchWordsFragment fragment) -> {
            SearchFragmentBinder.setPresenter(fragment, new HotWordsPresenter(app, api, hosts));
            SearchFragmentBinder.setHotWordsCache(fragment, history);
        }));
        fragments.put(SearchListFragment.class, injecting((SearchListFragment fragment) ->
                SearchListFragmentInjector.injectPresenter(fragment, new SearchPresenter(app, api, hosts))));
        app.activityInjector = activity -> {
            ((BaseActivity) activity).fragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragments);
            if (activity instanceof SearchActivity) SearchActivityHistoryBinder.bindHistoryCache((SearchActivity) activity, history);
            if (activity instanceof ProductDetailActivity) {
                ProductDetailActivity detail = (ProductDetailActivity) activity;
                detail.setApiService(api);
                detail.setShareHelper(new ShareHelper(api, accountManager, hosts));
                detail.setAccountManager(accountManager);
                detail.setAlibcManager(new AlibcManager(api, hosts, accountManager));
                detail.setStorage(storage);
            }
        };
    }

    @Test
    public void searchSendsItsSortAndPage() {
        SearchPresenter presenter = new SearchPresenter(app, api, hosts);
        presenter.attach(screen);
        presenter.search("茶", 3, 0);
        assertEquals(Arrays.asList(2L, 1L), ids(((SearchProductList) screen.data).getProductList()));
        assertEquals(4, ((SearchProductList) screen.data).getSortTypes().size());
        presenter.search("茶", 2, 0);
        assertEquals(Arrays.asList(1L, 2L), ids(((SearchProductList) screen.data).getProductList()));
        presenter.search("茶", 2, 1);
        assertEquals(Arrays.asList(), ids(((SearchProductList) screen.data).getProductList()));
    }

    @Test
    public void searchHistoryKeepsTheLatest15MostRecentFirst() {
        SearchHistoryCache history = new SearchHistoryCache(storage);
        injectScreens(history);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 0; i < 16; i++) SearchActivity.searchKeywordFor(activity, "w" + i);
        SearchActivity.searchKeywordFor(activity, "w3");
        List<HotWord> words = history.loadHistory();
        assertEquals(15, words.size());
        assertEquals(Arrays.asList("w3", "w15", "w14"), Arrays.asList(words.get(0).getKeyword(), words.get(1).getKeyword(), words.get(2).getKeyword()));
        assertEquals("w1", words.get(14).getKeyword());
    }

    @Test
    public void detailExtrasStandWhenTheFavouriteCallFails() {
        injectScreens(new SearchHistoryCache(storage));
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("product_id", "1")).setup().get();
        assertEquals("领券购买", ((TextView) activity.findViewById(R.id.immediateBuyView)).getText().toString());
        // signed out, getFav fails; the share info, Taobao password and broadcasts still arrive
        assertEquals(1, ((MarqueeView) activity.findViewById(R.id.marqueeView)).getChildCount());
    }

    @Test
    public void detailRowsLeaveOutThePartsWithNothingToShow() throws Exception {
        ProductImage image = new ProductImage(750, 750, "i");
        List<Product> recommends = Arrays.asList(product(2, null), product(3, null));
        assertEquals(Arrays.asList("DetailProduct", "DetailRecommendList", "DetailPlaceholder", "DetailImage", "DetailImage",
                "DetailEmpty", "DetailRecommend", "DetailRecommend"),
                rows(new StyleTransformer().apply(product(1, Arrays.asList(image, image)), recommends)));
        assertEquals(Collections.singletonList("DetailProduct"),
                rows(new StyleTransformer().apply(product(1, null), Collections.emptyList())));
    }
}
