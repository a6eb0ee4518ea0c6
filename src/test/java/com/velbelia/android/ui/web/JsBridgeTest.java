package com.velbelia.android.ui.web;

import static java.util.Collections.singleton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;

import com.amap.api.location.AMapLocation;
import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.location.AmapLocationProvider;
import com.velbelia.android.ui.web.js.JsDispatcher;
import com.velbelia.android.ui.web.js.LocationJsInterface;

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

    private String ask(String id) {
        assertTrue(dispatcher.invoke("{\"scope\":\"location\",\"method\":\"get\",\"id\":\"" + id + "\"}"));
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void answersThroughTheHandlerOfTheScopeWithTheSameId() {
        assertEquals(JsDispatcher.CALLBACK + "({\"scope\":\"location\",\"method\":\"get\",\"id\":\"1\",\"code\":404,\"data\":{}})", ask("1"));
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        location.onLocationChanged(fix);
        assertEquals(JsDispatcher.CALLBACK + "({\"scope\":\"location\",\"method\":\"get\",\"id\":\"2\",\"code\":200,"
                + "\"data\":{\"latitude\":31.2,\"longitude\":121.5}})", ask("2"));
    }

    @Test
    public void refusesUnknownAndUnreadableRequestsQuietly() {
        assertTrue(dispatcher.invoke("{\"scope\":\"nowhere\",\"method\":\"get\",\"id\":\"1\"}"));
        assertFalse(dispatcher.invoke("what is your name?"));
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
    }
}
