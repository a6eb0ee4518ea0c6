/*
 * Opens H5Activity from a web link and checks what its WebView loads and how it answers a page's
 * bridge request. The account is written to storage before the screen opens, so the user scope has
 * a signed-in user to report.
 */
package com.velbelia.android.ui.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.velbelia.android.R;
import com.velbelia.android.StartTest;
import com.velbelia.android.backend.BackendRule;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.data.api.model.account.Account;
import com.velbelia.android.ui.web.js.JsDispatcher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** A web link in the app's own browser screen, and the page's bridge to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.App.class)
@LazyApplication(LazyApplication.LazyLoad.ON) // created after the rule has set the API root
public class WebJobsTest {
    private static final String PAGE = "https://m.velbelia.com/event?from=home";

    @Rule
    public final BackendRule rule = new BackendRule();

    private static WebView open(String link) {
        return Robolectric.buildActivity(H5Activity.class, StartTest.link(link)).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void webLinkOpensThePage() {
        assertEquals(PAGE, shadowOf(open(PAGE)).getLastLoadedUrl());
    }

    @Test
    public void bridgeRequestIsAnsweredToThePage() {
        Application app = RuntimeEnvironment.getApplication();
        // The account is written through a separate AccountManager, and the screen's answer below
        // shows that it reads the same stored account.
        new AccountManager(new Storage(app)).setAccount(new Account(7, "token-7"));
        WebView webView = open(PAGE);
        // The page's prompt is how a bridge request reaches the app; the message is the request,
        // with an empty default value and no prompt result.
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, PAGE, "{\"scope\":\"user\",\"method\":\"getUser\",\"id\":\"3\"}", "", null);
        // The user id 7 and token come from the account stored above.
        assertEquals(JsDispatcher.CALLBACK + "({\"scope\":\"user\",\"method\":\"getUser\",\"id\":\"3\",\"code\":200,"
                + "\"data\":{\"logged_in\":true,\"user_id\":7,\"access_token\":\"token-7\"}})", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
