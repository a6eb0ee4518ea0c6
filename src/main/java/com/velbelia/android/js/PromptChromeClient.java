/*
 * Wraps an optional WebChromeClient so that JavaScript prompt messages can be claimed by a
 * callback. Every prompt message is logged, and each non-null one is offered to the callback
 * first. If the callback accepts it, the prompt is cancelled and reported as handled. Otherwise
 * the prompt, like progress and title updates, goes to the delegate if one was given, or to the
 * base WebChromeClient if not.
 */
package com.velbelia.android.js;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class PromptChromeClient extends WebChromeClient {

    private final WebChromeClient delegate;

    private final Function1<String, Boolean> promptCallback;

    public PromptChromeClient(WebChromeClient delegate, Function1<? super String, Boolean> callback) {
        super();
        // The callback is required and this check throws on null; the delegate may be null and is
        // checked at each use.
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.delegate = delegate;
        // The cast only narrows the wildcard type so that invoke can be called with the String
        // message.
        this.promptCallback = (Function1<String, Boolean>) callback;
    }

    /**
     * Whatever this returns is handed straight back to the WebView, so an unhandled prompt follows
     * the delegate's choice or the base class behaviour.
     */
    private boolean delegateOnJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        boolean handled;
        if (this.delegate != null) {
            handled = this.delegate.onJsPrompt(view, url, message, defaultValue, result);
        } else {
            handled = super.onJsPrompt(view, url, message, defaultValue, result);
        }

        return handled;
    }

    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Logging happens before any null check, so a null message is logged as well.
        Timber.tag("JS").d("message: " + message);
        boolean consumed;
        // A prompt accepted by the callback is cancelled; anything else goes to the delegate.
        if (message != null) {
            if (this.promptCallback.invoke(message)) {
                if (result != null) {
                    // Cancelling completes the page's pending prompt without a value; returning
                    // true below keeps the WebView from showing a dialog of its own.
                    result.cancel();
                }

                consumed = true;
            } else {
                consumed = this.delegateOnJsPrompt(view, url, message, defaultValue, result);
            }
        } else {
            // A null message is never offered to the callback.
            consumed = this.delegateOnJsPrompt(view, url, message, defaultValue, result);
        }

        return consumed;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        if (this.delegate != null) {
            this.delegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        if (this.delegate != null) {
            this.delegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }
}
