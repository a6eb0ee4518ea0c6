package com.velbelia.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.di.AppModule;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.home.BannerStyleModel;
import com.velbelia.android.data.api.model.home.Category;
import com.velbelia.android.data.api.model.home.FourColumnsStyleModel;
import com.velbelia.android.data.api.model.home.HomeProduct;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.home.category.CategoryDataView;
import com.velbelia.android.ui.home.category.CategoryPresenter;
import com.velbelia.android.ui.home.category.CategoryView;
import com.velbelia.android.ui.home.category.HomePresenter;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home presenters against the backend's stand-in: the categories, then a category's feed by page and by sort. */
@RunWith(RobolectricTestRunner.class)
public class HomePresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> shown = new ArrayList<>();
    // the presenters hold their views weakly: the test keeps them
    private final CategoryDataView<List<Category>> panel = new CategoryDataView<List<Category>>() {
        @Override public void showData(List<Category> data) { shown.add(data); }
        @Override public void showError(String message) { shown.add(message); }
    };
    private final CategoryView<HomeProduct> feed = new CategoryView<HomeProduct>() {
        @Override public void showLoading() { }
        @Override public void showData(HomeProduct data) { shown.add(data); }
        @Override public void showError(String message) { shown.add(message); }
    };
    @Rule public final BackendRule backendRule = new BackendRule();
    private ApiService api;
    private HostProviderManager hosts;

    @Before
    public void setUp() throws IOException {
        hosts = new HostProviderManager(new Storage(context));
        Moshi moshi = AppModule.provideMoshi();
        api = ApiModule.provideApiService(ApiModule.provideRetrofit(new OkHttpClient(), moshi, ApiModule.provideBaseUrl()));
    }

    private static String ids(List<Product> products) {
        StringBuilder ids = new StringBuilder();
        for (Product product : products) ids.append(product.getId()).append(' ');
        return ids.toString().trim();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void categoriesThenTheFeedPageByPageAndBySort() {
        CategoryPresenter categories = new CategoryPresenter(context, api, hosts);
        categories.attach(panel);
        categories.refresh();
        List<Category> list = (List<Category>) shown.remove(0);
        assertEquals("精选", list.get(0).getName());
        assertEquals(4, list.size());

        HomePresenter home = new HomePresenter(context, api, hosts);
        home.attach(feed);
        // the first page brings the cards and the first products; the next only products
        Category all = list.get(0);
        home.fetchHomeData(all.getId(), all.getChannelId(), 0, 0);
        home.fetchHomeData(all.getId(), all.getChannelId(), 0, 1);
        home.fetchHomeData(all.getId(), all.getChannelId(), 1, 0);
        HomeProduct first = (HomeProduct) shown.get(0), second = (HomeProduct) shown.get(1), bySales = (HomeProduct) shown.get(2);
        assertTrue(first.getStyleModels().get(0) instanceof BannerStyleModel);
        assertTrue(first.getStyleModels().get(1) instanceof FourColumnsStyleModel);
        assertEquals("1 2 3 4", ids(first.getProductList().getProductList()));
        assertTrue(second.getStyleModels().isEmpty());
        assertEquals("5 6", ids(second.getProductList().getProductList()));
        assertEquals("4 6 3 5", ids(bySales.getProductList().getProductList()));

        // a category's own feed holds its products only
        Category tea = list.get(1);
        home.fetchHomeData(tea.getId(), tea.getChannelId(), 0, 0);
        assertEquals("1 2", ids(((HomeProduct) shown.get(3)).getProductList().getProductList()));
    }
}
