/*
 * Checks JsDispatcher with no activity around it. Requests go in as JSON strings through invoke,
 * which routes each one by its scope. Answers come out as the script last evaluated on the
 * WebView: a call to JsDispatcher.CALLBACK echoing the scope, method and id, plus a code and data.
 * The location interface is fed by calling the provider's listener by hand. The linker gets a link
 * resolver and helper that only record what they are asked to do.
 */
package com.velbelia.android.ui.web;

import static java.util.Arrays.asList;
import static java.util.Collections.singleton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.data.api.model.ModelHolder;
import com.velbelia.android.data.api.model.detail.ShareResult;
import com.velbelia.android.location.AmapLocationProvider;
import com.velbelia.android.ui.web.js.JsDispatcher;
import com.velbelia.android.ui.web.js.LinkerJsInterface;
import com.velbelia.android.ui.web.js.LocationJsInterface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import me.twocities.linker.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final WebView webView = new WebView(app);
    private final AmapLocationProvider location = new AmapLocationProvider(app, new Storage(app));
    private final JsDispatcher dispatcher = new JsDispatcher(webView, singleton(new LocationJsInterface(location)));

    /**
     * invoke returns true once the request is read, and the answer is the script it evaluated for
     * that request.
     */
    private String ask(String id) {
        assertTrue(dispatcher.invoke("{\"scope\":\"location\",\"method\":\"get\",\"id\":\"" + id + "\"}"));
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void answersThroughTheHandlerOfTheScopeWithTheSameId() {
        // Before any fix has arrived, the location scope answers 404 with empty data.
        assertEquals(JsDispatcher.CALLBACK + "({\"scope\":\"location\",\"method\":\"get\",\"id\":\"1\",\"code\":404,\"data\":{}})", ask("1"));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        // Calling the provider's listener directly stands in for a real location update.
        location.onLocationChanged(fix);
        assertEquals(JsDispatcher.CALLBACK + "({\"scope\":\"location\",\"method\":\"get\",\"id\":\"2\",\"code\":200,"
                + "\"data\":{\"latitude\":31.2,\"longitude\":121.5}})", ask("2"));
    }

    @Test
    public void refusesUnknownAndUnreadableRequestsQuietly() {
        // A readable request for a scope nobody handles still counts as read, but it gets no
        // answer.
        assertTrue(dispatcher.invoke("{\"scope\":\"nowhere\",\"method\":\"get\",\"id\":\"1\"}"));
        assertFalse(dispatcher.invoke("what is your name?"));
        // Neither request made the WebView evaluate any script.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void linkerOpensAppLinksAndSharesWhatItCanRead() {
        List<Object> done = new ArrayList<>();
        LinkerJsInterface.Helper helper = new LinkerJsInterface.Helper() {
            public void startActivity(Intent intent) { done.add(intent.getAction()); }
            public void share(ShareResult.ShareContent content) { done.add(content.getUrl()); }
            public void close() { }
            public void login() { }
        };
        // Moshi gets ModelHolder's default adapter factory, so the linker can read the request
        // params into models.
        LinkerJsInterface linker = new LinkerJsInterface(app, new Moshi.Builder().add((JsonAdapter.Factory) ModelHolder.Companion.getDefaultInstance()).build(),
                link -> new Result(link.startsWith("dkhsapp://") ? new Intent(link) : null), helper);
        JsDispatcher both = new JsDispatcher(webView, new LinkedHashSet<>(asList(new LocationJsInterface(location), linker)));
        // Each row is a method, its params and the code expected; a share with no url answers 400.
        String[][] asks = {{"open", "{\"url\":\"dkhsapp://shop?shop_id=1\"}", "200"}, {"open", "{\"url\":\"ftp://x\"}", "404"},
                {"share", "{\"content\":\"c\",\"url\":\"https://s\"}", "200"}, {"share", "{\"title\":\"t\"}", "400"}};
        for (String[] ask : asks) {
            assertTrue(both.invoke("{\"scope\":\"linker\",\"method\":\"" + ask[0] + "\",\"id\":\"9\",\"params\":" + ask[1] + "}"));
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"id\":\"9\",\"code\":" + ask[2]));
        }
        // Only the two requests that succeeded reached the helper, and in the order they were
        // sent.
        assertEquals(asList("dkhsapp://shop?shop_id=1", "https://s"), done);
    }
}
