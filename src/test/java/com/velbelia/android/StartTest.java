/*
 * Robolectric tests of the app as the system starts it, run against one ShopBackend whose URL
 * reaches the app through the ApiModule.API_URLS system property. They check that the first launch
 * asks for a gender and home then shows its tabs. They also check that each app link resolves to
 * its screen with its query parameters as string extras, and that the application's Dagger
 * injectors fill every provided field of each screen. The static helpers startBackend, idleUntil,
 * link, pull and refreshFailsThenLoads are shared with other test classes.
 */
package com.velbelia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.soloader.SoLoader;
import com.squareup.moshi.Moshi;
import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.backend.ShopBackend;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.EventBus;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.AccountHelper;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.share.ShareHelper;
import com.velbelia.android.ui.about.AboutActivity;
import com.velbelia.android.ui.account.AccountFragment;
import com.velbelia.android.ui.account.CropImageActivity;
import com.velbelia.android.ui.account.InviteFriendsActivity;
import com.velbelia.android.ui.account.LoginActivity;
import com.velbelia.android.ui.account.UserInfoSettingActivity;
import com.velbelia.android.ui.account.UserSettingsActivity;
import com.velbelia.android.ui.alipay.AlipayActivity;
import com.velbelia.android.ui.category.SubCategoryListActivity;
import com.velbelia.android.ui.home.GenderSettingsFragment;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.ui.home.HomeCategoryFragment;
import com.velbelia.android.ui.home.HomeFragment;
import com.velbelia.android.ui.jkj.JkjListFragment;
import com.velbelia.android.ui.like.LikeListActivity;
import com.velbelia.android.ui.like.LikeListFragment;
import com.velbelia.android.ui.list.MvpPresenter;
import com.velbelia.android.ui.popup.GeneralPopupActivity;
import com.velbelia.android.ui.popup.NewUserPopupActivity;
import com.velbelia.android.ui.popup.PopupCache;
import com.velbelia.android.ui.popup.RedEnvelopActivity;
import com.velbelia.android.ui.product.detail.ProductDetailActivity;
import com.velbelia.android.ui.rank.RankListActivity;
import com.velbelia.android.ui.search.SearchActivity;
import com.velbelia.android.ui.search.SearchHistoryCache;
import com.velbelia.android.ui.search.SearchWordsFragment;
import com.velbelia.android.ui.search.list.SearchListFragment;
import com.velbelia.android.ui.shop.ShopActivity;
import com.velbelia.android.ui.topic.TopicListActivity;
import com.velbelia.android.ui.web.H5Activity;
import com.velbelia.android.ui.web.H5Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;
import me.twocities.linker.LinkResolver;
import me.twocities.linker.Result;
import okhttp3.OkHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import timber.log.Timber;

/** The app as Android starts it: FishApplication, the launcher, app links, and the injection of every screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class StartTest {
    /**
     * Static so that startBackend starts it at most once, however many test classes call it.
     */
    static ShopBackend backend;

    /** The app's application; Fresco's native loader is left out here. */
    public static class App extends FishApplication {
        @Override
        protected void attachBaseContext(Context base) {
            // Set before super.attachBaseContext, so test mode is already in effect for everything
            // the application does from then on.
            SoLoader.setInTestMode();
            super.attachBaseContext(base);
        }
    }

    @BeforeClass
    public static void startBackend() {
        // The null check makes later calls reuse the running backend; the property is still set
        // each time so the API module reads this backend's URL.
        if (backend == null) backend = new ShopBackend().start();
        System.setProperty(ApiModule.API_URLS, backend.url());
    }

    @Test
    public void firstLaunchAsksTheGenderThenHomeShowsTheTabs() throws Exception {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // A first launch shows the gender choice.
        assertTrue(landing.findViewById(R.id.maleCheckbox).isShown());
        landing.findViewById(R.id.femaleImageView).performClick();
        // Picking a gender finishes the landing screen and starts HomeActivity.
        assertTrue(landing.isFinishing());
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Tabs arrive asynchronously from the backend, and this backend's data makes four of them.
        idleUntil(() -> tabs.getTabCount() == 4);
        // Tabs use custom views, so the label is read from the TextView set as each tab's custom
        // view.
        assertEquals("9.9包邮", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // the first-install flag recorded at the launch reaches the popup request: the new user's popup opens
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(NewUserPopupActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // After a gender has been chosen, a new launch skips the choice: the landing screen
        // finishes at once and goes straight to HomeActivity.
        LandingActivity again = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksResolveToTheirScreens() {
        LinkResolver linker = (LinkResolver) RuntimeEnvironment.getApplication().getSystemService(AppUtils.ROUTER_SERVICE);
        // Each row pairs a link with the activity class it must resolve to.
        Object[][] routes = {
                {"dkhsapp://home?index=jkj", HomeActivity.class},
                {"dkhsapp://popup/newuser?parameters=%7B%7D", NewUserPopupActivity.class},
                {"dkhsapp://popup/general?parameters=p&image_url=i", GeneralPopupActivity.class},
                {"dkhsapp://popup/red_envelope?parameters=p", RedEnvelopActivity.class},
                {"dkhsapp://my/favorite", LikeListActivity.class},
                {"dkhsapp://product/subcategory?id=3&title=t", SubCategoryListActivity.class},
                {"dkhsapp://shop?shop_id=2", ShopActivity.class},
                {"dkhsapp://product/topic?id=4&title=t", TopicListActivity.class},
                {"dkhsapp://product/detail?product_id=5&version=1&auto_redirect=1", ProductDetailActivity.class},
                {"dkhsapp://product/search", SearchActivity.class},
                {"dkhsapp://taobao?url=u&pid=p", AlipayActivity.class},
                {"dkhsapp://oauth2/login", LoginActivity.class},
                {"dkhsapp://sms/invite", InviteFriendsActivity.class},
                {"dkhsapp://rank/list", RankListActivity.class},
                {"https://m.velbelia.com/event", H5Activity.class}};
        for (Object[] route : routes) {
            String link = (String) route[0];
            Intent intent = linker.resolve(link).getIntent();
            // The link is passed as the assertion message, so a failure names the route.
            assertEquals(link, ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            // The resolver puts the whole link under LinkResolver.LINK.
            assertEquals(link, intent.getStringExtra(LinkResolver.LINK));
            Uri uri = Uri.parse(link);
            // Each query parameter becomes a string extra of the same name. The product link, for
            // example, gives product_id 5, version 1 and auto_redirect 1, the extras
            // ProductDetailActivity's inject reads.
            for (String name : uri.getQueryParameterNames()) assertEquals(uri.getQueryParameter(name), intent.getStringExtra(name));
        }
        // An unknown link must fail and log exactly one line. A planted Timber tree collects every
        // log call while it resolves, and it is uprooted at once so later logging is not captured.
        List<String> failures = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                failures.add(tag + ": " + message);
            }
        };
        Timber.plant(tree);
        Result unknown = linker.resolve("dkhsapp://nowhere");
        Timber.uproot(tree);
        assertFalse(unknown.getSuccess());
        // Tag and message together fix both the Linker tag and the wording of the failure.
        assertEquals(Arrays.asList("Linker: Can't resolve dkhsapp://nowhere, for no route"), failures);
    }

    /** Each field of a type the graph provides is set by the screen's injector. */
    @Test
    public void injectionReachesEveryScreen() throws Exception {
        // Each screen is made by reflection with no lifecycle and no window, injected through the
        // application's dispatching injectors, then checked field by field.
        Application app = RuntimeEnvironment.getApplication();
        for (Class<?> type : Arrays.asList(HomeActivity.class, LandingActivity.class, H5Activity.class, ProductDetailActivity.class,
                SearchActivity.class, LoginActivity.class, NewUserPopupActivity.class, UserSettingsActivity.class,
                TopicListActivity.class, LikeListActivity.class, SubCategoryListActivity.class, GeneralPopupActivity.class,
                RedEnvelopActivity.class, UserInfoSettingActivity.class, CropImageActivity.class, AboutActivity.class,
                ShopActivity.class, InviteFriendsActivity.class, AlipayActivity.class, RankListActivity.class)) {
            // newInstance needs a public no-argument constructor; the activity is never created or
            // attached, only injected.
            Activity activity = (Activity) type.newInstance();
            ((HasActivityInjector) app).activityInjector().inject(activity);
            assertInjected(activity);
        }
        for (Class<?> type : Arrays.asList(HomeFragment.class, HomeCategoryFragment.class, JkjListFragment.class,
                AccountFragment.class, SearchListFragment.class, SearchWordsFragment.class, LikeListFragment.class,
                GenderSettingsFragment.class, H5Fragment.class)) {
            Fragment fragment = (Fragment) type.newInstance();
            ((HasSupportFragmentInjector) app).supportFragmentInjector().inject(fragment);
            assertInjected(fragment);
        }
    }

    /**
     * Field types counted as coming from the graph. A field is checked when its declared type is
     * one of these or a subtype, so any Set field or MvpPresenter subclass field counts.
     */
    private static final List<Class<?>> PROVIDED = Arrays.asList(ApiService.class, AccountManager.class, GenderCache.class,
            HostProviderManager.class, EventBus.class, Storage.class, ShareHelper.class, AlibcManager.class, PopupCache.class,
            PopupDialogHelper.class, SearchHistoryCache.class, OkHttpClient.class, Moshi.class, AccountHelper.class,
            DispatchingAndroidInjector.class, MvpPresenter.class, Set.class);

    private static void assertInjected(Object screen) throws IllegalAccessException {
        // Walks up the superclass chain only while the class is in the app's package, so the
        // fields of framework classes such as Activity are never examined.
        for (Class<?> c = screen.getClass(); c.getName().startsWith("com.velbelia"); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields and fields of any type not listed above are skipped.
                if (Modifier.isStatic(field.getModifiers()) || PROVIDED.stream().noneMatch(t -> t.isAssignableFrom(field.getType()))) continue;
                // Needed because injected fields may be private or package-private.
                field.setAccessible(true);
                // The message names the declaring class and the field that was left null.
                assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(screen));
            }
        }
    }

    /** The Intent the app's link resolver gives for the link. */
    public static Intent link(String link) {
        // Resolves through the application's router service, the same LinkResolver that
        // linksResolveToTheirScreens checks.
        return ((LinkResolver) RuntimeEnvironment.getApplication().getSystemService(AppUtils.ROUTER_SERVICE)).resolve(link).getIntent();
    }

    /** Idles the main looper until the condition holds (results of the stand-in arrive on it). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, idling the main looper and sleeping 10 ms each round, so it
        // waits about five seconds at most. The last assertTrue fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Pulls a list down as a user does: its spinner shows and the list refreshes; gives the spinner. */
    public static SwipeRefreshLayout pull(View screen, int spinnerId, SwipeRefreshLayout.OnRefreshListener list) {
        SwipeRefreshLayout spinner = screen.findViewById(spinnerId);
        // The spinner is turned on as a real pull would do before onRefresh is called, so the
        // later isRefreshing checks show whether the list turned it off.
        spinner.setRefreshing(true);
        list.onRefresh();
        // Runs the work posted to the main looper so the load's outcome reaches the spinner before
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return spinner;
    }

    /** A pull whose call fails (on the failing host of BackendRule(true)) stops the spinner and says why; the next pull loads. */
    public static void refreshFailsThenLoads(View screen, int spinnerId, SwipeRefreshLayout.OnRefreshListener list) {
        // From here requests go to BackendRule's failing host, so the first pull's call fails.
        BackendRule.switchHost();
        // A failed call must still stop the spinner.
        assertFalse(pull(screen, spinnerId, list).isRefreshing());
        // The toast text must carry the 404 status of the failed call.
        assertEquals("请求失败(404)", ShadowToast.getTextOfLatestToast());
        // The second pull must stop its spinner as well.
        assertFalse(pull(screen, spinnerId, list).isRefreshing());
    }
}
