/*
 * Robolectric tests of sharing and popups against the local backend of BackendRule. Each test
 * builds an ApiService with the app's own module provide methods, adds the account interceptor,
 * and drives ShareHelper or PopupDialogHelper on a bare Activity. Results are read from the latest
 * AlertDialog, the queue of started activities, the backend's recorded requests and the decor
 * view. The App below answers the router service with a resolver that turns any link into an
 * ACTION_VIEW intent.
 */
package com.velbelia.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.ApiModule;
import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.detail.ShareResult;
import com.velbelia.android.di.AppModule;
import com.velbelia.android.di.NetworkModule;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.ShareHelper;
import com.velbelia.android.ui.popup.PopupCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.twocities.linker.LinkResolver;
import me.twocities.linker.Result;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** ShareHelper's share board, PopupDialogHelper's popups and floating button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SharingTest.App.class)
public class SharingTest {
    /**
     * Trace id given to every popup request; the test expects it back as the trace_id query
     * parameter and at the end of the floating view's link.
     */
    private static final String TAG = "dkhsapp://home?index=my";

    /** The application as the app's own answers openUrl: every link resolves to a view of it; Fresco ready, its images in Java buffers. */
    public static class App extends Application {
        @Override
        public void onCreate() {
            super.onCreate();
            // SoLoader has to be in test mode before Fresco.initialize, so that no native library
            // is loaded in the JVM.
            SoLoader.setInTestMode();
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .experiment().setNativeCodeDisabled(true).build());
        }

        @Override
        public Object getSystemService(String name) {
            // Any other service name falls through to the normal lookup.
            return AppUtils.ROUTER_SERVICE.equals(name)
                    ? (LinkResolver) link -> new Result(new Intent(Intent.ACTION_VIEW, Uri.parse(link))) : super.getSystemService(name);
        }
    }

    /**
     * Built in a field initializer so that storage and accountManager, created right after, use
     * this activity's context; JUnit makes a new instance, and so a new activity, for each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Storage storage = new Storage(activity);
    private final AccountManager accountManager = new AccountManager(storage);
    @Rule public final BackendRule rule = new BackendRule();
    private ApiService api;

    @Before
    public void setUp() {
        // Requests go through the app's account interceptor, so they carry what accountManager
        // holds, as they do in the app.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(NetworkModule.provideAccountInterceptor(accountManager)).build();
        api = ApiModule.provideApiService(ApiModule.provideRetrofit(client, AppModule.provideMoshi(), ApiModule.provideBaseUrl()));
    }

    /**
     * Writes a 100 by 100 PNG to the cache directory and returns share content whose image is that
     * file's URI; types and shareType are passed through as given.
     */
    private ShareResult.ShareContent content(List<String> types, String shareType) throws IOException {
        File picture = new File(activity.getCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(new int[100 * 100], 100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new ShareResult.ShareContent(true, "好茶", Uri.fromFile(picture).toString(), "https://velbelia.example/p/1", "龙井", "t1", null, types, shareType);
    }

    /**
     * Items of the most recently shown AlertDialog, which is the form ShareHelper's board takes
     * here.
     */
    private CharSequence[] board() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareBoardOffersThePlatformsOfTheContentTypes() throws Exception {
        ShareHelper helper = new ShareHelper(api, accountManager, new HostProviderManager(storage));
        // With null types and shareType plus a token, the board must hold exactly these five
        // entries in this order.
        helper.share(activity, content(null, null), "1", "￥tkl￥", null, null);
        assertArrayEquals(new CharSequence[]{"生成淘口令", "微信好友", "朋友圈", "QQ好友", "QQ空间"}, board());
        // Kept so the next share can be checked for not opening another dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        // an image for a single platform goes without the board, to that platform
        helper.share(activity, content(Collections.singletonList("QQ"), "image"), "1", null, null, null);
        // The same dialog object is still the latest, so no new board was shown.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // The platform's app is started asynchronously, so the main looper is idled until an
        // activity start is queued.
        StartTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Takes that queued intent; its package must be the single platform's app.
        assertEquals("com.tencent.mobileqq", shadowOf(activity).getNextStartedActivity().getPackage());
    }

    @Test
    public void popupsAreAskedWithTheOpeningFlagsAndShownOnce() throws InterruptedException {
        PopupCache popupCache = new PopupCache(storage);
        PopupDialogHelper helper = new PopupDialogHelper(api, popupCache);
        View decor = activity.getWindow().getDecorView();
        // With no opening flags set, show neither starts a popup activity nor adds the floating
        // view.
        helper.show(activity, TAG);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(decor.findViewById(R.id.floating_view));

        // Once both flags and one saved popup id are set, the next show asks the backend. The
        // recorded request carries TAG and the two flags as query parameters.
        popupCache.setFirstInstall("t");
        popupCache.setFirstOpenToday("t");
        popupCache.savePopupIds(Collections.singleton(1L));
        helper.show(activity, TAG);
        HttpUrl asked = rule.backend.takeRequest().getRequestUrl();
        assertEquals(Arrays.asList(TAG, "t", "t"), Arrays.asList(asked.queryParameter("trace_id"),
                asked.queryParameter("first_install"), asked.queryParameter("first_open_today")));
        // The backend's answer opens a red-envelope popup. Its id extra is today's day count since
        // the epoch, currentTimeMillis divided by 86400000 milliseconds per day.
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertTrue(popup.getDataString().startsWith("dkhsapp://popup/red_envelope"));
        assertEquals(System.currentTimeMillis() / 86400000, popup.getLongExtra("id", -1));
        assertTrue(popup.getStringExtra("image_url").endsWith("/envelope.png"));

        // The same answer adds a SimpleDraweeView to the decor view. Clicking it opens a link
        // ending in the trace id, with id extra 2.
        View floating = decor.findViewById(R.id.floating_view);
        assertTrue(floating instanceof SimpleDraweeView);
        floating.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertTrue(opened.getDataString().endsWith("&trace_id=" + TAG));
        assertEquals(2, opened.getLongExtra("id", -1));

        // A third show still sends a request, which is taken from the backend, but no activity is
        // started for a popup already shown.
        helper.show(activity, TAG);
        rule.backend.takeRequest();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
