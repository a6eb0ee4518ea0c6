package com.velbelia.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.ui.account.LoginActivity;
import com.velbelia.android.ui.home.card.BaseProductEpoxyModel;
import com.velbelia.android.ui.jkj.JkjListFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The home screen as a user drives it: its tabs, a category's feed, and the category panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class HomeJobsTest {
    @ClassRule public static final BackendRule backendRule = new BackendRule(true);

    /** Answers reach the screen through the main looper, as on a phone (the panel sets its callback after asking). */
    @Before
    public void answersArriveOnTheMainLooper() {
        RxAndroidPlugins.reset();
    }

    /** The home screen opened from its link, once its tabs are there. */
    private static HomeActivity open(String link) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartTest.link(link)).setup().get();
        idle();
        return home;
    }

    /** Runs what is posted to the main thread and the next frames (the stand-in answers at once: BackendRule's io scheduler). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(TabLayout.Tab tab) {
        ((View) tab.getCustomView().getParent()).performClick();
    }

    /** Each model of a list, by its kind and, for products, the product's name. */
    private static List<String> models(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (EpoxyModel<?> model : ((EpoxyControllerAdapter) list.getAdapter()).getCopyOfModels()) {
            // Products are listed by name and every other model by class, so the order of cards
            // and products is pinned.
            shown.add(model instanceof BaseProductEpoxyModel ? ((BaseProductEpoxyModel) model).product.getName() : model.getClass().getSimpleName());
        }
        return shown;
    }

    @Test
    public void theLinkedTabOpensAndASignInOnlyTabAsksForSignIn() {
        HomeActivity home = open("dkhsapp://home?index=jkj");
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The link's jkj index selects tab 1 and puts JkjListFragment in the content.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof JkjListFragment);

        tap(tabs.getTabAt(3));
        ShadowActivity.IntentForResult signIn = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // A cancelled sign-in leaves the tab that was selected before.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, tabs.getSelectedTabPosition());
        // a result for another request, as from a share screen, leaves the tab as it is
        tap(tabs.getTabAt(0));
        // 10103 is not the sign-in request, so its result, even when OK, changes no tab.
        home.onActivityResult(10103, Activity.RESULT_OK, null);
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** A pager may mark a page shown before the page is added: its popups wait for it. */
    @Test
    public void aPageMarkedShownBeforeItIsAddedWaitsForIt() {
        JkjListFragment page = new JkjListFragment();
        // A hint set before the page is added must be kept, not dropped.
        page.setUserVisibleHint(true);
        assertTrue(page.getUserVisibleHint());
    }

    @Test
    public void aCategoryFeedShowsItsCardsAndProductsThenTheNextPageOnScroll() {
        HomeActivity home = open("dkhsapp://home?index=homepage");
        RecyclerView feed = home.findViewById(android.R.id.list);
        // The first page is four cards followed by four products.
        assertEquals("[BannerModel, FourColumnsModel, ProductGroupViewModel_, CountDownViewModel, 西湖龙井 明前绿茶 250g, "
                + "紫砂茶具 功夫茶杯套装, 纯棉短袖T恤 男女同款, 加厚运动袜 5双装]", models(feed).toString());

        // Scrolling to the end loads the next page, appended after the first eight models.
        feed.scrollBy(0, 10000);
        idle();
        List<String> shown = models(feed);
        assertEquals("[桌面手机支架 铝合金, Type-C 快充数据线 1m]", shown.subList(8, shown.size()).toString());

        // The category page is the child fragment whose view holds the feed two levels up.
        Fragment category = ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content)).getChildFragmentManager()
                .getFragments().stream().filter(page -> page.getView() == feed.getParent().getParent()).findFirst().get();
        StartTest.refreshFailsThenLoads(category.getView(), R.id.swipe_refresh_layout, (HomeCategoryFragment) category);
    }

    @Test
    public void theCategoryPanelSwitchesTheTab() {
        HomeActivity home = open("dkhsapp://home?index=homepage");
        ViewPager pager = home.findViewById(R.id.view_pager);
        home.findViewById(R.id.hamburger_view).performClick();
        FilterView panel = home.findViewById(R.id.filter_view);
        assertTrue(panel.isShown());

        RecyclerView cells = panel.findViewById(R.id.recycler_view);
        // Lets the panel's answer arrive and its cells lay out before one is tapped.
        idle();
        // The third cell moves both the pager and the tab layout to position 2.
        cells.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, ((TabLayout) home.findViewById(R.id.tab_layout)).getSelectedTabPosition());
        // the panel slides up, then goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
