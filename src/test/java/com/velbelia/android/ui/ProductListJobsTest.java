/*
 * Drives the product-list screens through their links under Robolectric and checks each screen's
 * title, product order and refresh behaviour against the backend started once for the class by
 * BackendRule. Each test opens a screen with open, which turns a link into an activity that has
 * been set up, then reads it with products or shown. Those two let the main looper settle and walk
 * the view tree, collecting text from the visible SimpleProductView cards. Tests that call
 * RxAndroidPlugins.reset make answers wait for the main looper, and answersArriveAtOnce puts the
 * trampoline scheduler back after every test.
 */
package com.velbelia.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.di.AppModule;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.ui.jkj.JkjListFragment;
import com.velbelia.android.ui.widget.SimpleProductView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The product lists opened from their links in the app, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class, qualifiers = "h1000dp")
public class ProductListJobsTest {
    // the API root is read when the application starts: the stand-in runs for the whole class
    @ClassRule public static final BackendRule backendRule = new BackendRule(true);

    /** Answers reach the screens at once again, after a test that had them go through the main looper. */
    @After
    public void answersArriveAtOnce() {
        // With trampoline as the main-thread scheduler, work observed on the main thread runs at
        // once on the calling thread, so the next test sees its answers without idling the looper
        // even if this one reset the plugins.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Resolves the link to an Intent through StartTest.link, loads the activity class named by its
     * component and runs it through setup(). A class that can't be loaded throws
     * ClassNotFoundException, and one that is not an Activity fails asSubclass with
     * ClassCastException.
     */
    private static Activity open(String link) throws ClassNotFoundException {
        Intent intent = StartTest.link(link);
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The names of the products the screen shows, top to bottom, once it is laid out. */
    private static List<String> products(View screen) {
        // Names come from each card's title_view in depth-first order of the view tree, which for
        // a vertical list is top to bottom.
        return shown(screen, R.id.title_view);
    }

    /** The text of each shown product card's view of this id. */
    private static List<String> shown(View screen, int id) {
        // Idling the main looper for 100 ms lets posted layout passes and delayed callbacks run
        // before the tree is read, so cards that are bound late are still counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<String> texts = new ArrayList<>();
        collect(screen, id, texts);
        return texts;
    }

    private static void collect(View view, int id, List<String> texts) {
        // Only cards that are shown count, so cards in hidden tabs or hidden containers are
        // skipped; a card with no TextView of this id makes getText throw NullPointerException.
        if (view instanceof SimpleProductView && view.isShown()) texts.add(((TextView) view.findViewById(id)).getText().toString());
        // The instanceof test sits in the loop condition, so a leaf view ends the recursion with
        // no separate branch; a card's own children are visited too, but only nested
        // SimpleProductView instances add text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, texts);
    }

    private static String title(View screen) {
        // A screen without an R.id.toolbar view, or a toolbar whose title is null, throws
        // NullPointerException here.
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void shopShowsItsHeaderThenItsProducts() throws Exception {
        // The header's shop name is checked after products(), by which point the looper has
        // already been idled for 100 ms.
        View shop = open("dkhsapp://shop?shop_id=1").getWindow().getDecorView();
        assertEquals("商家店铺", title(shop));
        assertEquals(Arrays.asList("西湖龙井 明前绿茶 250g", "加厚运动袜 5双装", "Type-C 快充数据线 1m"), products(shop));
        assertEquals("Velbelia 天猫旗舰店", ((TextView) shop.findViewById(R.id.shopNameView)).getText().toString());
    }

    @Test
    public void favouritesShowTheSignedInUsersLatestFirst() throws Exception {
        // Builds its own client with the account interceptor, so the sign-in and favourite calls
        // below are sent with the account that setAccount stores.
        AccountManager account = new AccountManager(new Storage(RuntimeEnvironment.getApplication()));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(NetworkModule.provideAccountInterceptor(account)).build();
        ApiService api = ApiModule.provideApiService(ApiModule.provideRetrofit(client, AppModule.provideMoshi(), ApiModule.provideBaseUrl()));
        // The code has to be sent first: lastSmsCode reads the code the backend issued for this
        // phone, and login needs it.
        api.sendSMSCode("13900139000").blockingFirst();
        account.setAccount(api.login(BackendRule.signIn("13900139000", backendRule.backend.lastSmsCode("13900139000"))).blockingFirst());
        // Products 3 and then 1 are favourited in that order, so a latest-first list puts product
        // 1 on top.
        api.fav("3").blockingFirst();
        api.fav("1").blockingFirst();
        FragmentActivity favouritesScreen = (FragmentActivity) open("dkhsapp://my/favorite");
        View favourites = favouritesScreen.getWindow().getDecorView();
        assertEquals("我喜欢的商品", title(favourites));
        assertEquals(Arrays.asList("西湖龙井 明前绿茶 250g", "纯棉短袖T恤 男女同款"), products(favourites));
        // The activity's first fragment is taken to be the list and cast to the refresh listener
        // that StartTest.refreshFailsThenLoads triggers; a fragment that is not a listener fails
        // the cast.
        Fragment list = favouritesScreen.getSupportFragmentManager().getFragments().get(0);
        StartTest.refreshFailsThenLoads(favourites, R.id.swipeRefreshLayout, (SwipeRefreshLayout.OnRefreshListener) list);
        // After a refresh that fails and then one that loads, the same two favourites show in the
        // same order.
        assertEquals(Arrays.asList("西湖龙井 明前绿茶 250g", "纯棉短袖T恤 男女同款"), products(favourites));
    }

    @Test
    public void jkjTabShowsTheProductsOf9Point9() throws Exception {
        // The index=jkj parameter picks the 9.9 tab on the home screen.
        FragmentActivity home = (FragmentActivity) open("dkhsapp://home?index=jkj");
        List<Fragment> shownTabs = new ArrayList<>();
        // The fragment manager may hold more fragments than the one on screen, so only visible
        // ones are kept, and exactly one must remain.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) if (tab.isVisible()) shownTabs.add(tab);
        assertEquals(1, shownTabs.size());
        assertEquals("9块9包邮", title(shownTabs.get(0).getView()));
        assertEquals(Arrays.asList("加厚运动袜 5双装", "桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(shownTabs.get(0).getView()));
        // each at or under ¥9.9 after its coupon
        for (String price : shown(shownTabs.get(0).getView(), R.id.final_price_view)) assertTrue(price, Double.parseDouble(price.substring(1)) <= 9.9);
        // This fragment refreshes through stickRefreshLayout rather than swipeRefreshLayout, and
        // it is the fragment itself that acts as the listener.
        StartTest.refreshFailsThenLoads(shownTabs.get(0).getView(), R.id.stickRefreshLayout, (JkjListFragment) shownTabs.get(0));
        // After the failed and then successful refresh, only the count of three products is
        // checked.
        assertEquals(3, products(shownTabs.get(0).getView()).size());
    }

    /** An answer that comes while the 9.9 tab's view is gone (the tab on the back stack) waits for the view. */
    @Test
    public void jkjAnswerWhileItsViewIsGoneIsShownWhenTheViewIsBack() throws Exception {
        FragmentActivity home = (FragmentActivity) open("dkhsapp://home?index=jkj");
        // The tab is found by its container id, R.id.content, so the test detaches and reattaches
        // the very fragment shown there.
        JkjListFragment jkj = (JkjListFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // Without the trampoline handler, the refresh's answer is posted to the main looper rather
        // than delivered inside onRefresh.
        RxAndroidPlugins.reset();
        jkj.onRefresh();
        // commitNow detaches at once, so the fragment's view is gone before the answer can be
        // delivered.
        home.getSupportFragmentManager().beginTransaction().detach(jkj).commitNow();
        // Idling delivers the answer while the fragment has no view.
        shadowOf(Looper.getMainLooper()).idle();
        // Reattaching creates a new view, which must show the answer that came while it was gone.
        home.getSupportFragmentManager().beginTransaction().attach(jkj).commitNow();
        // The products are read from jkj.getView(), the view created on attach, not from the old
        // one.
        assertEquals(Arrays.asList("加厚运动袜 5双装", "桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(jkj.getView()));
    }

    @Test
    public void subCategoryShowsItsProductsInTheChosenOrder() throws Exception {
        // Both the sub-category id and the screen title come from the link's query parameters.
        Activity subCategory = open("dkhsapp://product/subcategory?id=30&title=数码");
        View screen = subCategory.getWindow().getDecorView();
        assertEquals("数码", title(screen));
        assertEquals(Arrays.asList("桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(screen));
        TabLayout tabs = subCategory.findViewById(R.id.tabLayout);
        // Tab 1 is the sales sort; tab 0 gives the default order shown on opening.
        assertEquals("销量", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // The sales sort reverses the two products' order.
        assertEquals(Arrays.asList("Type-C 快充数据线 1m", "桌面手机支架 铝合金"), products(screen));

        // a sort chosen after a failed refresh, or while a refresh is under way (its answer still on the way), is the one shown
        BackendRule.switchHost();
        // After BackendRule.switchHost the pull's refresh fails, and the layout must stop its
        // spinner rather than stay refreshing.
        assertFalse(StartTest.pull(screen, R.id.swipeRefreshLayout, (SwipeRefreshLayout.OnRefreshListener) subCategory).isRefreshing());
        // Choosing the default sort right after that failure still shows the default order.
        tabs.getTabAt(0).select();
        assertEquals(Arrays.asList("桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(screen));
        // The reset makes the refresh's answer wait on the looper, so tab 1 is chosen while that
        // answer is still pending; products() then idles and delivers both, and the sales order
        // must be the one left on screen.
        RxAndroidPlugins.reset();
        ((SwipeRefreshLayout.OnRefreshListener) subCategory).onRefresh();
        tabs.getTabAt(1).select();
        assertEquals(Arrays.asList("Type-C 快充数据线 1m", "桌面手机支架 铝合金"), products(screen));
    }

    @Test
    public void topicShowsItsProducts() throws Exception {
        // The topic id and the title both come from the link.
        Activity topicScreen = open("dkhsapp://product/topic?id=gadget&title=数码好物");
        View topic = topicScreen.getWindow().getDecorView();
        assertEquals("数码好物", title(topic));
        assertEquals(Arrays.asList("桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(topic));
        // A failed refresh and then a successful one leave the same two products in the same
        // order.
        StartTest.refreshFailsThenLoads(topic, R.id.swipeRefreshLayout, (SwipeRefreshLayout.OnRefreshListener) topicScreen);
        assertEquals(Arrays.asList("桌面手机支架 铝合金", "Type-C 快充数据线 1m"), products(topic));
    }

    @Test
    public void rankListShowsItsTabsAndList() throws Exception {
        // Only the tab layout and the pager are checked, and only for being shown; their content
        // is not read.
        Activity rank = open("dkhsapp://rank/list");
        assertTrue(rank.findViewById(R.id.tab_layout).isShown());
        assertTrue(rank.findViewById(R.id.viewPager).isShown());
    }
}
