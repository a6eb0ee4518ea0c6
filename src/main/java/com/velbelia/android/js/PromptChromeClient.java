package com.velbelia.android.js;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class PromptChromeClient extends WebChromeClient {

    private final WebChromeClient delegate;

    private final d.e.a.b_2<String, Boolean> promptCallback;

    public PromptChromeClient(WebChromeClient delegate, d.e.a.b_2<? super String, Boolean> callback) {
        super();
        d.e.b.j.b(callback, "callback");
        this.delegate = delegate;
        this.promptCallback = (d.e.a.b_2<String, Boolean>) callback;
    }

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
        i.a.a_2.a("JS").a("message: " + message);
        boolean consumed;
        // A prompt accepted by the callback is cancelled; anything else goes to the delegate.
        if (message != null) {
            if (((Boolean) this.promptCallback.a(message)).booleanValue()) {
                if (result != null) {
                    result.cancel();
                }

                consumed = true;
            } else {
                consumed = this.delegateOnJsPrompt(view, url, message, defaultValue, result);
            }
        } else {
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
