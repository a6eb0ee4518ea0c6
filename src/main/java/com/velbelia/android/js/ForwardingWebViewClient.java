/*
 * Passes page-start, page-finish and URL-override callbacks from a web view on to an optional
 * wrapped client. Every other callback keeps the default WebViewClient behaviour.
 */
package com.velbelia.android.js;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ForwardingWebViewClient extends WebViewClient {

    /**
     * May be null, so each override checks it before calling.
     */
    private final WebViewClient delegate;

    public ForwardingWebViewClient(WebViewClient delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Without a delegate this does nothing, not even the superclass call.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (this.delegate != null) {
            this.delegate.onPageFinished(view, url);
        }

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (this.delegate != null) {
            this.delegate.onPageStarted(view, url, favicon);
        }

    }

    /**
     * With no delegate the decision falls back to WebViewClient's default.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return this.delegate != null ? this.delegate.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

}
