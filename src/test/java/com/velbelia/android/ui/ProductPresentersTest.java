package com.velbelia.android.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velbelia.android.backend.ShopBackend;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.home.ProductList;
import com.velbelia.android.data.api.model.home.SearchProductList;
import com.velbelia.android.data.api.model.home.StyleModel;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.category.CategoryDataListener;
import com.velbelia.android.ui.category.ProductListPresenter;
import com.velbelia.android.ui.jkj.DataView;
import com.velbelia.android.ui.jkj.JkjProductPresenter;
import com.velbelia.android.ui.like.LikeDataView;
import com.velbelia.android.ui.like.LikeProductPresenter;
import com.velbelia.android.ui.search.hotwords.HotWordsListener;
import com.velbelia.android.ui.search.hotwords.SearchPresenter;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The product lists' presenters against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductPresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Storage storage = new Storage(context);
    private final AccountManager accountManager = new AccountManager(storage);
    private final Screen screen = new Screen();
    private ShopBackend backend;
    private ApiService api;
    private HostProviderManager hosts;

    /** Every list screen's view at once: it keeps what it is shown. */
    @SuppressWarnings("rawtypes")
    private static class Screen implements HotWordsListener, DataView, LikeDataView, TopicProductView, CategoryDataListener {
        Object data;
        @Override public void onDataReceived(Object data) { this.data = data; }
        @Override public void onDataLoaded(Object data) { this.data = data; }
        @Override public void setData(Object data) { this.data = data; }
        @Override public void showProducts(List<Product> data) { this.data = data; }
        @Override public void showError(String message) { this.data = message; }
    }

    @Before
    public void setUp() throws IOException {
        backend = new ShopBackend().start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty(ApiModule.API_URLS, backend.url());
        hosts = new HostProviderManager(storage);
        Moshi moshi = new Moshi.Builder().add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance())
                .add(StyleModel.types.createAdapterFactory()).build();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(NetworkModule.provideAccountInterceptor(accountManager)).build();
        api = ApiModule.provideApiService(ApiModule.provideRetrofit(client, moshi, ApiModule.provideBaseUrl()));
    }

    @After
    public void tearDown() throws IOException {
        backend.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.clearProperty(ApiModule.API_URLS);
    }

    private static List<Long> ids(List<Product> products) {
        List<Long> ids = new ArrayList<>();
        for (Product product : products) ids.add(product.getId());
        return ids;
    }

    @SuppressWarnings("unchecked")
    private List<Long> shownIds() {
        return ids((List<Product>) screen.data);
    }

    @Test
    public void searchSendsItsSortAndPage() {
        SearchPresenter presenter = new SearchPresenter(context, api, hosts);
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
    public void jkjListGoesByCursorAndPageOfAFullSize() {
        JkjProductPresenter presenter = new JkjProductPresenter(context, api, hosts);
        presenter.attach(screen);
        presenter.updateCursor(0, 0);
        assertEquals(Arrays.asList(4L, 5L, 6L), shownIds());
        presenter.updateCursor(4, 0);
        assertEquals(Arrays.asList(5L, 6L), shownIds());
        presenter.updateCursor(0, 1);
        assertEquals(Arrays.asList(), shownIds());
    }

    @Test
    public void favouritesAreTheSignedInUsersLatestFirst() {
        api.sendSMSCode("13800138000").blockingFirst();
        Map<String, String> login = new HashMap<>();
        login.put("mobile_phone", "13800138000");
        login.put("code", backend.lastSmsCode("13800138000"));
        accountManager.setAccount(api.login(login).blockingFirst());
        api.fav("3").blockingFirst();
        api.fav("1").blockingFirst();
        LikeProductPresenter presenter = new LikeProductPresenter(context, api, hosts);
        presenter.attach(screen);
        presenter.setPage(0);
        assertEquals(Arrays.asList(1L, 3L), shownIds());
    }

    @Test
    public void topicAndSubCategoryLists() {
        TopicProductPresenter topic = new TopicProductPresenter(context, api, hosts);
        topic.attach(screen);
        topic.setTopic("gadget", 0);
        assertEquals(Arrays.asList(5L, 6L), shownIds());
        ProductListPresenter subCategory = new ProductListPresenter(context, api, hosts);
        subCategory.attach(screen);
        subCategory.loadProducts(30, 1, 0);
        assertEquals(Arrays.asList(6L, 5L), ids(((ProductList) screen.data).getProductList()));
    }
}
