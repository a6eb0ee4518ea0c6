/*
 * Shows a bottom tab bar whose tabs come from a server-provided list of TabBar entries, and puts
 * one fragment per tab into the content area. initTabs reads the list from a disk cache or the
 * API, showTabs sorts it and builds the tabs, and then it picks the tab named by the "index"
 * extra. A tab selection goes through onTabChosen. That either opens login with request code 1 or
 * calls showTab, which hides the other tab fragments and shows or adds the chosen one under the
 * tag fragmentTag. onActivityResult handles code 1 by showing the chosen tab after a successful
 * login, or by going back to selectedPosition if login did not succeed.
 */
package com.velbelia.android.ui.home

import arrow.core.getOrElse
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import android.util.Patterns
import android.util.StateSet
import android.view.View
import android.widget.TextView
import com.squareup.moshi.Types
import com.velbelia.android.R
import com.velbelia.android.commons.cache.DiskCache
import com.velbelia.android.commons.cache.Storage
import com.velbelia.android.data.EventBus
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.home.TabBar
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.ShareHelper
import com.velbelia.android.share.getResult
import com.velbelia.android.share.subscribeResult
import com.velbelia.android.ui.account.AccountFragment
import com.velbelia.android.ui.base.BackHandler
import com.velbelia.android.ui.base.BaseActivity
import com.velbelia.android.ui.home.HomeFragment.Companion as HomeFragmentFactory
import com.velbelia.android.ui.jkj.JkjListFragment
import com.velbelia.android.ui.jkj.JkjListFragment.Companion as JkjListFragmentFactory
import com.velbelia.android.ui.like.LikeListFragment
import com.velbelia.android.ui.like.LikeListFragment.Companion as LikeListFragmentFactory
import com.velbelia.android.ui.web.H5Fragment
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.android.synthetic.main.activity_home.*
import java.lang.ref.WeakReference

class HomeActivity : BaseActivity() {

    companion object {}

    lateinit var rxBus: EventBus

    lateinit var apiService: ApiService

    lateinit var shareHelper: ShareHelper

    lateinit var accountManager: AccountManager

    lateinit var storage: Storage

    /**
     * Matched by findInitialTab: the first tab whose url contains "index=" followed by this value
     * is selected first.
     */
    @JvmField
    var index: String? = null
    /**
     * Position of the last tab left without needing login; onActivityResult goes back to it when
     * login for a gated tab does not succeed.
     */
    private var selectedPosition = 0
    /**
     * After setupTabs this is sorted by position, and its indices match TabLayout positions,
     * because tabs are added in that same order.
     */
    private lateinit var tabBars: List<TabBar>
    private lateinit var cache: DiskCache.Cache2<List<TabBar>>
    private val weakFragments = ArrayList<WeakReference<BackHandler>>()
    private val tabSelector = TabSelector()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        HomeActivityIntentHelper.applyIndexExtra(this)
        initTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no tabs, tabBars[selectedPosition] and the selected-tab lookup would throw.
        if (tabBars.isEmpty()) return
        // Request code 1 is the login opened by onTabChosen. On success the gated tab is still
        // selected in the TabLayout, so only its fragment has to be shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            showTab(tabSelector.getSelectedTab())
        } else if (requestCode == 1) {
            tabSelector.select(tabBars[selectedPosition])
        }
        // The share helper receives every result, including code 1.
        shareHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (tabBars.isEmpty()) return
        selectedPosition = 0
        if (intent.hasExtra("index")) {
            index = intent.getStringExtra("index")
        }
        // An index that matches no tab falls back to the first tab.
        val tabBar = findInitialTab() ?: tabBars[0]
        tabSelector.select(tabBar)
    }

    override fun onBackPressed() {
        when {
            tabBars.isEmpty() -> super.onBackPressed()
            onBackPressedByFragment() -> return
            "dkhsapp://home?index=homepage" != tabSelector.getSelectedTab().url -> tabSelector.select(tabBars[0])
            else -> super.onBackPressed()
        }
    }

    private fun onBackPressedByFragment(): Boolean {
        // This creates a fragment if none is tagged yet; only a BackHandler fragment can consume
        // the press.
        return findOrCreateFragment(tabSelector.getSelectedTab()).run {
            this is BackHandler && onBackPressed()
        }
    }

    private fun getNormalIcon(bar: TabBar, textView: TextView) {
        // A StateListDrawable matches states in the order they were added. The normal icon is
        // added with StateSet.NOTHING, which matches anything, only after the highlighted states
        // exist, so it stays last. If either load fails, no icon is set.
        val selector = StateListDrawable()
        loadIcon(bar.selectedIcon) { highlightedDrawable ->
            selector.addState(
                    intArrayOf(android.R.attr.state_selected),
                    highlightedDrawable
            )
            selector.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    highlightedDrawable
            )
            loadIcon(bar.normalIcon) {
                selector.addState(StateSet.NOTHING, it)
                textView.setCompoundDrawablesWithIntrinsicBounds(null, selector, null, null)
            }
        }
    }

    private fun hideOtherFragments(fm: FragmentManager,
                                   ft: FragmentTransaction,
                                   tab: TabBar) {
        // Uses identity comparison, so only the given TabBar instance is left visible.
        val fragmentsToHide = tabBars.filter { it !== tab }
        fragmentsToHide
                .mapNotNull { fm.findFragmentByTag(fragmentTag(it)) }
                .filter { it.isAdded }
                .forEach {
                    ft.hide(it)
                    // Tells the hidden fragment it is no longer shown to the user.
                    it.userVisibleHint = false
                }
    }

    private fun onTabChosen(tab: TabBar) {
        // The "my" and favorite tabs, and any tab that resolves to an H5Fragment, need login.
        // findOrCreateFragment may create a fragment here just to test its type.
        if (!accountManager.isLoggedIn() &&
                (tab.url == "dkhsapp://home?index=my" ||
                        tab.url == "dkhsapp://my/favorite" ||
                        findOrCreateFragment(tab) is H5Fragment)) {
            AppUtils.openUrlForResult(this, "dkhsapp://oauth2/login", 1)
        } else {
            showTab(tab)
        }
    }

    private fun createTab(tabBar: TabBar, @LayoutRes layoutId: Int): TabLayout.Tab {
        val tab: TabLayout.Tab = tabLayout.newTab()
        val tabView: TextView = layoutInflater.inflate(layoutId, tabLayout, false) as TextView
        getNormalIcon(tabBar, tabView)
        tabView.text = tabBar.title
        // Stores the layout id on the view as its tag.
        tabView.tag = layoutId
        tab.customView = tabView
        return tab
    }

    private fun loadTabs(callback: ((List<TabBar>) -> Unit)) {
        // Success hands the list to the callback; failure shows a network error toast and leaves
        // the tabs unchanged.
        apiService.getTabConfig()
                .getResult()
                .subscribeResult({
                    callback(it)
                }, {
                    AppUtils.showToast(this, "网络错误")
                })
    }

    private fun loadIcon(url: String, callback: ((BitmapDrawable) -> Unit)?) {
        // Decodes at 10dp square so that small icons do not keep full-size bitmaps.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(AppUtils.dpToPx(this, 10), AppUtils.dpToPx(this, 10)))
                .build()
        Fresco.getImagePipeline().fetchDecodedImage(request, this)
                .subscribe(object : BaseBitmapDataSubscriber() {

                    // The bitmap passed here is only valid during this call, so it is copied as
                    // mutable before it is wrapped. A null bitmap gives a drawable with no bitmap.
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        callback?.invoke(BitmapDrawable(resources, bitmap?.copy(bitmap.config, true)))
                    }

                    override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                    }
                }, CallerThreadExecutor.getInstance())
    }

    private fun setupTabs(tabBars: List<TabBar>) {
        // sortedWith is stable, so tabs with equal position keep the order the server sent. Tabs
        // are added unselected, and the listener is attached only afterwards.
        this.tabBars = tabBars.sortedWith(TabComparator())
        this.tabBars.forEachIndexed { index, tab ->
            tabLayout.addTab(createTab(tab, R.layout.layout_tab_item), index, false)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Reselecting the homepage tab posts a refresh event, and reselecting the jkj tab
            // posts a Marker event; other tabs ignore reselection.
            override fun onTabReselected(tab: TabLayout.Tab) {
                var url = tabSelector.getSelectedTab().url
                when {
                    tabSelector.getSelectedTab().url.contains("dkhsapp://home?index=homepage") -> {
                        rxBus.post(HomeCategoryFragment.RefreshEvent())
                    }
                    url.contains("dkhsapp://home?index=jkj") -> {
                        rxBus.post(JkjListFragment.Marker())
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabChosen(this@HomeActivity.tabBars[tab.getPosition()])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val t = this@HomeActivity.tabBars[tab.getPosition()]
                // This is the negation of the login check in onTabChosen. Example: logged out on
                // tab 0, the user taps "my". Unselecting 0 records 0, login opens, and a cancelled
                // login selects tabBars[0] again.
                if (accountManager.isLoggedIn() || t.url != "dkhsapp://home?index=my" &&
                        t.url != "dkhsapp://my/favorite" &&
                        findOrCreateFragment(t) !is H5Fragment) {
                    selectedPosition = tab.getPosition()
                }
            }
        })
        // Selecting the first tab fires onTabSelected, so its fragment is shown before showTabs
        // moves to the initial tab.
        tabSelector.select(this.tabBars[0])
    }

    private fun showTab(tabBar: TabBar) {
        var url = tabBar.url
        // Records a screen view named by the tab url.
        SensorsDataAPI.sharedInstance().trackViewScreen(url, null)
        // the tab shown just before (the first one, when a link names another) is added by now, so it is hidden below
        supportFragmentManager.executePendingTransactions()
        val fragment = findOrCreateFragment(tabBar)
        // Showing a fragment that is already visible is skipped, so no empty transaction is
        // committed.
        if (fragment == null || fragment.isVisible) return
        supportFragmentManager.beginTransaction().apply {
            hideOtherFragments(supportFragmentManager, this, tabBar)
            if (fragment.isAdded) {
                show(fragment)
                fragment.userVisibleHint = true
            } else {
                // The tag lets later findFragmentByTag lookups reuse this instance.
                add(R.id.content, fragment, fragmentTag(tabBar))
            }
            // Unlike commit(), this does not throw after the state has been saved; the change may
            // then be lost if the activity is restored.
            commitAllowingStateLoss()
        }
    }

    private fun findOrCreateFragment(tabBar: TabBar): Fragment? {
        var fragment = supportFragmentManager.findFragmentByTag(fragmentTag(tabBar))
        if (fragment == null) {
            fragment =
                    when {
                        tabBar.url == "dkhsapp://home?index=homepage" ->
                            HomeFragmentFactory.createFragment()
                        tabBar.url == "dkhsapp://home?index=jkj" ->
                            JkjListFragmentFactory.newInstance()
                        tabBar.url == "dkhsapp://home?index=my" ->
                            AccountFragment.factory.create()
                        tabBar.url == "dkhsapp://my/favorite" ->
                            LikeListFragmentFactory.newInstance(false)
                        Patterns.WEB_URL.matcher(tabBar.url).matches() ->
                            H5Fragment.newInstance(false, tabBar.url)
                        tabBar.url.startsWith("dkhsapp://home?index=web&url=") ->
                            H5Fragment.newInstance(false, tabBar.url.substring("dkhsapp://home?index=web&url=".length))
                        tabBar.url == "dkhsapp://my/favorite" ->
                            HomeFragmentFactory.createFragment()
                        else -> HomeFragmentFactory.createFragment()
                    }
            if (fragment is BackHandler) {
                weakFragments.add(WeakReference(fragment))
            }
        }
        return fragment
    }

    private fun initTabs() {
        // 没有缓存时先从网络加载标签再显示；有缓存时先显示缓存，再在后台刷新缓存
        val type = Types.newParameterizedType(List::class.java, TabBar::class.java)
        cache = storage.getCache(type)
        // A cache miss gives an empty list.
        tabBars = cache.get("cache_tab_bars_key").getOrElse(::emptyList)

        // With no cache, the tabs wait for the network. With a cache, the cached tabs are shown at
        // once, and the fresh list is only stored for a later start.
        if (tabBars.isEmpty()) {
            loadTabs { tabs ->
                tabBars = tabs
                cache.put("cache_tab_bars_key", tabBars)
                showTabs()
            }
        } else {
            showTabs()
            loadTabs { tabs ->
                cache.put("cache_tab_bars_key", tabs)
            }
        }
    }

    /**
     * Two tabs whose toString output is equal would share one fragment.
     */
    private fun fragmentTag(tabBar: TabBar) = tabBar.toString()

    /**
     * Slides the tab bar to its resting position and shows the divider when the slide ends.
     */
    private fun showTabs() {
        setupTabs(tabBars)
        tabSelector.select(findInitialTab())
        tabLayout.animate()
                .translationY(0f)
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        tabDivider.setVisibility(View.VISIBLE)
                    }
                })
                .start()
    }

    private fun findInitialTab(): TabBar? {
        var initialTab: TabBar? = tabBars[0]
        val index = index
        if (!index.isNullOrBlank()) {
            initialTab = tabBars.find { it.url.contains("index=$index") }
        }
        return initialTab
    }

    private inner class TabSelector {

        fun getSelectedTab() = tabBars[tabLayout.getSelectedTabPosition()]

        fun select(tab: TabBar?) {
            // A null tab returns early, and an unknown tab gives index -1, for which getTabAt
            // returns null, so nothing is selected.
            tabLayout.getTabAt(tabBars.indexOf(tab ?: return))?.select()
        }
    }

    private class TabComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val myObj1 = o1 as TabBar
            val myObj2 = o2 as TabBar
            // compareValues places null positions before all others.
            return compareValues(myObj1.position, myObj2.position)
        }
    }
}
