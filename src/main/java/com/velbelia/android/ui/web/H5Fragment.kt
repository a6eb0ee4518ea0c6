/*
 * Shows a url in a WebView with JavaScript and DOM storage enabled. Calls the page makes through
 * prompt() reach the injected JsInterceptor set through a JsDispatcher. Load progress drives the
 * progress bar, and the page title becomes the toolbar title. The fragment is also the
 * LinkerJsInterface.Helper, so interceptors can close the host activity, open login or share the
 * current url.
 */
package com.velbelia.android.ui.web

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.velbelia.android.R
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.js.ForwardingWebViewClient
import com.velbelia.android.js.JsInterceptor
import com.velbelia.android.js.PromptChromeClient
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.ShareHelper
import com.velbelia.android.ui.base.BackHandler
import com.velbelia.android.ui.home.AbstractHandlePopupFragment
import com.velbelia.android.ui.web.js.JsDispatcher
import com.velbelia.android.ui.web.js.LinkerJsInterface
import kotlinx.android.synthetic.main.fragment_h5.*
import javax.inject.Inject

/** A web page that talks to the app through its JS bridge, in its own screen ([H5Activity]) or as a home tab. */
class H5Fragment : AbstractHandlePopupFragment(), LinkerJsInterface.Helper, BackHandler {

    @Inject
    lateinit var jsInterfaces: Set<@JvmSuppressWildcards JsInterceptor>
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var shareHelper: ShareHelper

    /**
     * Lazy, because arguments exist only once newInstance has set them. It throws if the fragment
     * was created without arguments or without a url.
     */
    private val url by lazy { arguments!!.getString(EXTRA_URL)!! }

    /**
     * Each distinct url yields its own popup tag.
     */
    override fun getPopupTag(): String = url

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_h5, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the flag the icon is removed, leaving the toolbar with no control that closes
        // the screen.
        if (arguments!!.getBoolean(EXTRA_SHOW_NAVIGATION_ICON)) toolbar.setNavigationOnClickListener { close() }
        else toolbar.navigationIcon = null
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ForwardingWebViewClient(null)
        webView.webChromeClient = PromptChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar stays visible below 100; for example, 42 shows it at 42 and 100 hides
                // it.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                toolbar.title = title
            }
        }, JsDispatcher(webView, jsInterfaces))
        // Loaded last, so both clients and the dispatcher are in place before the page can send
        // its first prompt().
        webView.loadUrl(url)
    }

    /** Goes back in the page's history first. */
    override fun onBackPressed() = webView.canGoBack().also { if (it) webView.goBack() }

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    override fun close() = requireActivity().finish()

    /**
     * Opens the app's login link with request code 1.
     */
    override fun login() = AppUtils.openUrlForResult(requireActivity(), "dkhsapp://oauth2/login", 1)

    /**
     * Passes the page url as the last argument and leaves the three optional ones null.
     */
    override fun share(content: ShareResult.ShareContent) =
            shareHelper.share(requireActivity(), content, null, null, null, url)

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_SHOW_NAVIGATION_ICON = "extra_show_navigation_icon"

        @JvmStatic
        fun newInstance(showNavigationIcon: Boolean, url: String) = H5Fragment().apply {
            arguments = bundleOf(EXTRA_SHOW_NAVIGATION_ICON to showNavigationIcon, EXTRA_URL to url)
        }
    }
}
