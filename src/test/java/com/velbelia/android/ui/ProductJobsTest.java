package com.velbelia.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.di.AppModule;
import com.velbelia.android.ui.product.detail.ProductDetailActivity;
import com.velbelia.android.ui.search.SearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The product detail and search jobs, opened from their links in the app, against the backend's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
public class ProductJobsTest {
    // the API root is read when the application starts: the stand-in runs for the whole class
    @ClassRule public static final BackendRule backendRule = new BackendRule(true);

    private static <T extends Activity> T open(String link, Class<T> type) {
        T activity = Robolectric.buildActivity(type, StartTest.link(link)).setup().get();
        // Runs tasks queued on the main looper, so responses posted there are applied to the views
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int favIcon(Activity detail) {
        // Reads which drawable resource the favourite icon was built from, so tests can compare
        // resource ids.
        return shadowOf(((ImageView) detail.findViewById(R.id.favIconView)).getDrawable()).getCreatedFromResId();
    }

    /** The product names the result list shows, top to bottom. */
    private static List<String> results(Activity activity) {
        // Drains the main looper first so the latest results are bound; only the rows the list
        // currently holds as children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        return names;
    }

    @Test
    public void detailShowsTheProductWithItsExtras() {
        ProductDetailActivity detail = open("dkhsapp://product/detail?product_id=2&version=1", ProductDetailActivity.class);
        assertEquals("紫砂茶具 功夫茶杯套装", text(detail, R.id.productNameView));
        assertEquals("领券购买", text(detail, R.id.immediateBuyView));
        assertEquals("99", text(detail, R.id.couponPriceBuyView));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals("推荐", tabs.getTabAt(2).getText());
        // signed out: the favourite state fails and the other extras still arrive
        assertEquals("紫砂茶具 功夫茶杯套装 已售430件", text(detail, R.id.textView));
        assertEquals(R.drawable.ic_icon_fav, favIcon(detail));
    }

    @Test
    public void favouriteGoesOnAndOffForTheSignedInUser() {
        ProductDetailActivity detail = open("dkhsapp://product/detail?product_id=5", ProductDetailActivity.class);
        // Signs in through the activity's own ApiService and AccountManager, so the favourite
        // click that follows is made as that user.
        ApiService api = detail.getApiService();
        api.sendSMSCode("13700137000").blockingFirst();
        detail.getAccountManager().setAccount(api.login(BackendRule.signIn("13700137000", backendRule.backend.lastSmsCode("13700137000"))).blockingFirst());
        detail.findViewById(R.id.favContainerView).performClick();
        assertEquals(R.drawable.ic_icon_fav_red, favIcon(detail));
        // A second activity for the same product also starts red, so the state outlasts the first
        // screen; clicking there turns it off again.
        ProductDetailActivity again = open("dkhsapp://product/detail?product_id=5", ProductDetailActivity.class);
        assertEquals(R.drawable.ic_icon_fav_red, favIcon(again));
        again.findViewById(R.id.favContainerView).performClick();
        assertEquals(R.drawable.ic_icon_fav, favIcon(again));
    }

    @Test
    public void buyOpensTheTaobaoPageWithTheTradeUrl() {
        ProductDetailActivity detail = open("dkhsapp://product/detail?product_id=3", ProductDetailActivity.class);
        // not yet authorised: buying signs in to Taobao first
        detail.findViewById(R.id.couponPriceBuyContainer).performClick();
        // The click starts an activity with the trade URL for product 3 and a pid extra, and the
        // account is marked authorised afterwards.
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://uland.taobao.com/coupon/edetail?itemId=3&auto=false", page.getDataString());
        assertEquals("mm_1000_1_3", page.getStringExtra("pid"));
        assertTrue(detail.getAccountManager().isAlibcAuthorized());
    }

    @Test
    public void shareOffersThePlatformsOfItsShareInfo() {
        ProductDetailActivity detail = open("dkhsapp://product/detail?product_id=4", ProductDetailActivity.class);
        detail.findViewById(R.id.shareView).performClick();
        // The share click shows an alert dialog listing three share options; the test then picks
        // the second one.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new CharSequence[]{"生成淘口令", "微信好友", "朋友圈"}, shadowOf(board).getItems());
        shadowOf(board).clickOnItem(1);
        // Picking it starts an activity aimed at the package named here, with text that ends in
        // the product's share path.
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share/product/4"));
    }

    @Test
    public void searchFromAHotWordThenSortByPrice() {
        // another user's search makes 茶 the top hot word
        ApiModule.provideApiService(ApiModule.provideRetrofit(new OkHttpClient(), AppModule.provideMoshi(), ApiModule.provideBaseUrl()))
                .getSearchList("茶", 0, 0).blockingFirst();
        SearchActivity search = open("dkhsapp://product/search", SearchActivity.class);
        TextView hotWord = (TextView) ((ViewGroup) search.findViewById(R.id.hotView)).getChildAt(0);
        assertEquals("茶", hotWord.getText().toString());
        hotWord.performClick();
        assertEquals("茶", text(search, R.id.inputKeyWordView));
        assertEquals(Arrays.asList("西湖龙井 明前绿茶 250g", "紫砂茶具 功夫茶杯套装"), results(search));
        TabLayout tabs = search.findViewById(R.id.tabLayout);
        assertEquals("价格", tabs.getTabAt(2).getText());
        // The price tab is selected twice, and after that the same two products show in the
        // reverse order.
        tabs.getTabAt(2).select();
        tabs.getTabAt(2).select();
        assertEquals(Arrays.asList("紫砂茶具 功夫茶杯套装", "西湖龙井 明前绿茶 250g"), results(search));
        Fragment list = search.getSupportFragmentManager().findFragmentByTag("list_tag_name");
        // After StartTest.refreshFailsThenLoads drives the fragment's refresh listener, the list
        // still shows the price order.
        StartTest.refreshFailsThenLoads(list.getView(), R.id.swipeRefreshLayout, (SwipeRefreshLayout.OnRefreshListener) list);
        assertEquals(Arrays.asList("紫砂茶具 功夫茶杯套装", "西湖龙井 明前绿茶 250g"), results(search));
    }
}
