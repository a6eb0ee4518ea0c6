/*
 * Shows one product's detail screen and its buy, share and favourite actions. onCreate injects
 * dependencies, shows the loading state, wires the toolbar, list and bottom bar, then starts two
 * parallel loads. The first load fills styleModels, which the adapter renders. Only after it
 * arrives does showUI add the image header, create the tabs and enable buying. The second load
 * fills productDetail (share data, broadcasts, favourite state), which sharing and the marquee
 * depend on. Scrolling, tab taps and the scrollFromTab flag keep the tab indicator and the list
 * position in step. Buying goes through a redirect URL and an Alibc trade page.
 */
package com.velbelia.android.ui.product.detail

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.velbelia.android.R
import com.velbelia.android.alibc.AlibcManager
import com.velbelia.android.commons.cache.Storage
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.CommonResult
import com.velbelia.android.data.api.model.detail.ActionType
import com.velbelia.android.data.api.model.detail.AdditionInfo
import com.velbelia.android.data.api.model.detail.DetailEmpty
import com.velbelia.android.data.api.model.detail.DetailModel
import com.velbelia.android.data.api.model.detail.DetailPlaceholder
import com.velbelia.android.data.api.model.detail.DetailProduct
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.data.api.model.detail.TbPwd
import com.velbelia.android.data.api.model.home.PromotionType
import com.velbelia.android.data.api.model.home.RedirectUrl
import com.velbelia.android.provider.ErrorPresenter
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.BitmapUtils
import com.velbelia.android.share.ShareHelper
import com.velbelia.android.share.applySchedulers
import com.velbelia.android.share.subscribeBy
import com.velbelia.android.ui.Dialogs
import com.velbelia.android.ui.base.BaseActivity
import com.velbelia.android.ui.product.detail.viewholder.DetailAdapter
import com.velbelia.android.ui.product.detail.viewholder.ImagePagerAdapter
import com.velbelia.android.ui.product.detail.viewholder.OnProductInfoClickListener
import com.velbelia.android.ui.widget.IconPageIndicator
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.uber.autodispose.kotlin.autoDisposable

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_product_detail.*

import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so the analytics SDK can ask this screen for its URL and extra
 * properties.
 */
class ProductDetailActivity : BaseActivity(),
    TabLayout.OnTabSelectedListener,
    ScreenAutoTracker {
    companion object;

    @Inject
    lateinit var apiService: ApiService
    @Inject
    lateinit var shareHelper: ShareHelper
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var alibcManager: AlibcManager
    @Inject
    lateinit var storage: Storage
    /**
     * Read in loadProductData and in every tracking and API call, so it must be assigned before
     * onCreate runs. Reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    /**
     * Optional. When null, loadProductData sends the current time in milliseconds instead.
     */
    @JvmField
    var timestamp: String? = null
    /**
     * Only a value that Kotlin's toBoolean accepts as true (case-insensitive "true") makes showUI
     * trigger the buy click automatically.
     */
    @JvmField
    var autoBuyFlag: String? = null

    private lateinit var tabLayout: TabLayout
    /**
     * Local mirror of the server favourite state. toggleFavorite reads it to choose between fav
     * and unFav, and it changes only after a call succeeds.
     */
    private var favorite: Boolean = false
    private lateinit var adapter: DetailAdapter
    /**
     * Stays null until the second zip in loadProductData emits, so sharing does nothing before
     * then.
     */
    private var productDetail: AdditionInfo? = null
    /**
     * Set once a trade page is opened. onResume uses it to show the buy tip when the user comes
     * back.
     */
    private var tradePending: Boolean = false
    /**
     * While true, the scroll listener stops moving the tab indicator, so a tab tap is not
     * overridden by the scroll it causes. It is cleared after 500 ms or when scrolling goes idle.
     */
    private var scrollFromTab: Boolean = false
    /**
     * Passed straight to shareHelper. Both share entry points reset it to false before sharing.
     */
    var shareWithCoupon: Boolean = false
    /**
     * Backing list shared by the adapter, the tab builder and both scroll-to-tab searches. Index 0
     * must hold a DetailProduct for showUI to work.
     */
    private val styleModels: MutableList<DetailModel> by lazy {
        ArrayList<DetailModel>()
    }
    /**
     * Guards the buy button against repeated taps while a redirect request is in flight. The
     * success and error paths both set it back to true.
     */
    private var buyEnabled: Boolean = true
    private val loadingDialog: Dialog by lazy {
        Dialogs.createLoadingDialog(this,
                "正在加载...")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_detail)
        // Injection must come before initViews and loadProductData, because both use the injected
        // fields.
        inject(this)
        showLoading()
        initViews()
        loadProductData()
    }

    override fun onActivityResult(requestCode: Int,
            resultCode: Int,
            data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one favContainerView passes when it opens the login page. A
        // successful login therefore completes the favourite action the user started, and any
        // other result is forwarded to the share helper.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            toggleFavorite()
        } else {
            shareHelper.onActivityResult(this,
                    requestCode,
                    resultCode,
                    data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the marquee that loadProductData started, and releases the trade manager's
        // resources with the activity.
        marqueeView.stopFlipping()
        alibcManager.destroy()
    }

    override fun onResume() {
        super.onResume()
        val showBuyTip = storage.appPreference.getBoolean("prefs_show_buy_tip_key",
                false)
        // The tip shows only once per install. The preference is written with commit(), which
        // saves synchronously, so a quick second resume cannot show it again.
        if (tradePending && !showBuyTip) {
            showTipDialog()
            with(storage.appPreference.edit()) {
                putBoolean("prefs_show_buy_tip_key", true)
                commit()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        scrollFromTab = true
        var position = 0
        // The 推荐 tab is forced to case 2 because setupTabs adds 详情 only when a DetailPlaceholder
        // exists. Without 详情, 推荐 sits at tab position 1 and would otherwise land in the 详情 branch.
        when (if (tab.text == "推荐") 2 else tab.position) {
            0  -> recyclerView.scrollToPosition(0)
            1  -> {
                // Walks styleModels counting the index until the first DetailPlaceholder. The +1
                // matches the +1 the scroll listener adds when it maps visible positions back to
                // model indices. The 56 dp offset leaves room so the target row is not hidden
                // under the toolbar.
                loop@ for (model in styleModels) {
                    when (model) {
                        is DetailPlaceholder -> {
                            (recyclerView.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(position + 1,
                                            AppUtils.dpToPx(
                                            this,
                                            56))
                            break@loop
                        }
                    }
                    // Counts only rows skipped before the match. If no DetailPlaceholder exists,
                    // the loop finishes without scrolling.
                    position++
                }
            }

            else -> loop@ for (model in styleModels) {
                // Same search as the 详情 branch, but for the first DetailEmpty, which marks where
                // the 推荐 section starts.
                when (model) {
                    is DetailEmpty -> {
                        (recyclerView.layoutManager as LinearLayoutManager)
                                .scrollToPositionWithOffset(position + 1,
                                        AppUtils.dpToPx(
                                        this,
                                        56))
                        break@loop
                    }
                }
                position++
            }
        }
        // Clears the flag after 500 ms so later user scrolls update the tabs again. The idle
        // scroll state also clears it, whichever comes first.
        Handler().postDelayed({
            scrollFromTab = false
        },
                500)
    }

    /**
     * Reported to the analytics tracker as this screen's URL. The same extra is sent as the
     * referrer in the tracking events.
     */
    override fun getScreenUrl(): String? =
            intent.getStringExtra("me.twocities.applink.extras.LINK")

    override fun getTrackProperties(): JSONObject? = null

    /**
     * contentView and loadingBar are always shown in opposite states. hideLoading reverses this
     * once showUI has filled the list.
     */
    private fun showLoading() {
        contentView.visibility = View.GONE
        loadingBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        contentView.visibility = View.VISIBLE
        loadingBar.visibility = View.GONE
    }

    private fun initViews() {
        setupToolbar()
        setupRecyclerView()
        setupBottomView()
    }

    private fun setupBottomView() {
        // The bottom share button and the toolbar share menu run the same share flow. Only their
        // tracking event names differ.
        shareView.setOnClickListener {
            shareWithCoupon = false
            shareProduct()
            SensorsDataAPI.sharedInstance().track(
                    "product_detail_share_click",
                    JSONObject().put("product_id",
                            productId).put(
                            "referrer",
                            intent.getStringExtra("me.twocities.applink.extras.LINK")))
        }

        // A guest is sent to login with request code 1. onActivityResult then calls toggleFavorite
        // when login succeeds.
        favContainerView.setOnClickListener {
            if (accountManager.isLoggedIn()) {
                toggleFavorite()
            } else {
                AppUtils.openUrlForResult(this,
                        "dkhsapp://oauth2/login",
                        1)
            }
        }
    }

    private fun setupToolbar() {
        val view = layoutInflater.inflate(R.layout.product_detail_toolbar,
                toolbar,
                false)
        tabLayout = view.findViewById(R.id.tab_layout)
        toolbar.addView(view)

        // mutate() gives the toolbar its own drawable state, so setting alpha to 0 leaves other
        // users of the same background unchanged. The parallax listener raises this alpha as the
        // header scrolls away.
        val alphaDrawable = toolbar.background.mutate()
        alphaDrawable.alpha = 0

        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.inflateMenu(R.menu.menu_share)
        toolbar.setOnMenuItemClickListener {
            shareWithCoupon = false
            shareProduct()
            SensorsDataAPI.sharedInstance().track(
                    "product_detail_top_share_click",
                    JSONObject().put("product_id",
                            productId).put(
                            "referrer",
                            intent.getStringExtra("me.twocities.applink.extras.LINK")))
            true
        }
    }

    private fun setupRecyclerView() {
        // Lazily filled with the first model index of each section type the first time onScrolled
        // runs. A value of 0 means not found yet.
        var tabPlaceholderIndex = 0
        var tabEmptyIndex = 0
        val spacing = AppUtils.dpToPx(this,
                10)
        val layoutManager = GridLayoutManager(this, 2)
        // True only while the user drags or the list settles. The FAB appears only during such
        // motion, not after a programmatic jump.
        var scrolling = false
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of adapter view type 6 take one of the two spans, so they sit two per row.
                // Every other item spans the full width.
                return if (adapter.getItemViewType(position) ==
                        6) 1 else 2
            }
        }

        // Returns the list to the top and resets the tab indicator to the first tab. It also hides
        // the FAB and clears any pending tab-driven scroll.
        fab.setOnClickListener {
            recyclerView.scrollToPosition(0)
            tabLayout.setScrollPosition(0, 0f, true)
            hideFABAnimation(fab)
            scrollFromTab = false
        }
        // Starts the FAB hidden, with alpha and scale animated to 0.
        hideFABAnimation(fab)
        recyclerView.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView,
                    newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        scrolling = true
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                    }

                    //拖动已经停止
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                        scrollFromTab = false

                        // When the list comes to rest, reaching the last item shows the FAB and
                        // resting at the top hides it. In between, the FAB keeps whatever state it
                        // already had.
                        if (layoutManager.findLastVisibleItemPosition() ==
                                adapter.itemCount - 1) {
                            showFABAnimation(fab)
                        } else if (layoutManager.findFirstVisibleItemPosition()
                                == 0) {
                            hideFABAnimation(fab)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (scrolling) {
                    val position = (recyclerView.layoutManager as
                            LinearLayoutManager).findFirstVisibleItemPosition()
                    // Once the first visible row is beyond position 2 during a user scroll, the
                    // FAB animates in.
                    if (position > 2) {
                        showFABAnimation(fab)
                    }
                }
                if (!scrollFromTab) {
                    // The first two positions count as the first tab's area, which is why the
                    // check is <= 1.
                    if (layoutManager.findFirstVisibleItemPosition() <= 1) {
                        tabLayout.setScrollPosition(0, 0f, false)
                    }

                    styleModels.forEachIndexed { index, model ->
                        when (model) {
                            is DetailPlaceholder -> if (tabPlaceholderIndex ==
                                    0) {
                                tabPlaceholderIndex = index
                            }

                            is DetailEmpty -> if (tabEmptyIndex == 0) {
                                tabEmptyIndex = index
                            }
                        }
                    }

                    val position = layoutManager.findFirstVisibleItemPosition()
                    // The first visible position picks the tab. For example, with placeholder
                    // index 3 and empty index 8: position 4 gives tab 1 and position 9 gives tab
                    // 2. Position 2 leaves the indicator unchanged, and positions 0–1 were already
                    // mapped to tab 0 above.
                    if (position >= tabPlaceholderIndex + 1) {
                        if (tabEmptyIndex == 0 || position < tabEmptyIndex +
                                1) {
                            tabLayout.setScrollPosition(1, 0f, false)
                        } else {
                            tabLayout.setScrollPosition(2, 0f, false)
                        }
                    }
                }

            }
        })
        adapter = DetailAdapter(styleModels, layoutInflater)
        // The product info row reuses the bottom buy button's click handler. That handler is set
        // only in showUI, so before data arrives the click does nothing beyond tracking.
        adapter.listener = object : OnProductInfoClickListener {
            override fun onProductInfoClick() {
                couponPriceBuyContainer.performClick()
                SensorsDataAPI.sharedInstance().track(
                        "product_detail_get_coupon",
                        JSONObject().also {
                            it.put("product_id", productId)
                            it.put("is_fav", favorite)
                        })

                // profileSetOnce keeps the first value ever recorded, while profileSet overwrites
                // with the latest. Together they hold the first and last order times.
                SensorsDataAPI.sharedInstance().profileSetOnce("first_order_time", BitmapUtils.formatTimestamp(System.currentTimeMillis()))
                SensorsDataAPI.sharedInstance().profileSet("last_order_time",
                        BitmapUtils.formatTimestamp(System.currentTimeMillis()))
            }
        }
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
        adapter.setOnParallaxScrollListener(object :
                ParallaxRecyclerAdapter.OnParallaxScroll {
            override fun onParallaxScroll(percentage: Float,
                    offset: Float,
                    parallax: View?) {
                val alphaDrawable = toolbar.background.mutate()
                // The toolbar fades in with the parallax percentage. For example, 0.2 gives alpha
                // 51 and 0.8 gives alpha 204, and the tab strip's alpha follows the same fraction.
                val alpha = Math.round(255 * percentage)
                alphaDrawable.alpha = alpha
                toolbar.background = alphaDrawable
                toolbar.findViewById<TabLayout>(R.id.tab_layout).alpha = percentage

                val backDrawable: Drawable?
                val shareDrawable: Drawable?
                if (percentage < 0.5) {
                    backDrawable = ContextCompat.getDrawable(this@ProductDetailActivity, R.drawable.ic_back_bg)?.mutate()
                    shareDrawable = ContextCompat.getDrawable(this@ProductDetailActivity, R.drawable.ic_share_bg)?.mutate()
                    val fadeAlpha = Math.round((1 - percentage) * 255)
                    backDrawable?.alpha = fadeAlpha
                    shareDrawable?.alpha = fadeAlpha
                } else {
                    backDrawable = ContextCompat.getDrawable(this@ProductDetailActivity,
                            R.drawable.ic_back_nobg)?.mutate()
                    shareDrawable = ContextCompat.getDrawable(this@ProductDetailActivity,
                            R.drawable.ic_share_nobg)?.mutate()
                    backDrawable?.alpha = alpha
                    shareDrawable?.alpha = alpha
                }
                toolbar.navigationIcon = backDrawable
                toolbar.menu.findItem(R.id.action_share).icon = shareDrawable
            }
        })
        recyclerView.setHasFixedSize(true)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    /**
     * Runs two independent zips. The first builds the list and fails the screen if the detail call
     * fails. Recommendations fall back to an empty list, so their failure alone does not block the
     * page.
     */
    private fun loadProductData() {
        val o1 = apiService.getProductDetail(productId,
                timestamp ?: System.currentTimeMillis().toString())
        val o2 = apiService.getRecommendProducts(productId)
                .onErrorReturn {
                    emptyList()
                }

        // StyleTransformer combines the detail response and the recommendation list into the
        // DetailModel list that onNext appends to styleModels.
        val o = Observable.zip(o1, o2,
                StyleTransformer())

        o.applySchedulers()
                .autoDisposable(scopeProvider())
                .subscribeBy(
                        onNext = {
                            styleModels.addAll(it)
                            showUI()
                        },
                        onError = {
                            ErrorPresenter(this).show(it)
                        })

        // Each of the four side calls replaces an error with an empty result. The zip waits for
        // all four, so one failed call never hides the others.
        val o3 = apiService.getShareInfo(productId)
                .onErrorReturn(EmptyShareResultOnError)

        val o4 = apiService.getTbpwd(productId)
                .onErrorReturn(EmptyTbPwdOnError)

        val o5 = apiService.getProductBroadCast(productId)
                .onErrorReturn(EmptyBroadCastListOnError)

        val o6 = apiService.getFav(productId)
                .onErrorReturn(EmptyCommonResultOnError)

        val oo = Observable.zip(o3,
                o4,
                o5,
                o6,
                DetailResultCombiner)
        // Delivers the share data, broadcasts and favourite state together. The marquee starts
        // flipping and the favourite icon is synced from the server value.
        oo.applySchedulers()
                .autoDisposable(scopeProvider())
                .subscribeBy(
                        onNext = {
                            productDetail = it
                            val factory = ProductMarqueeFactory(this)
                            factory.setData(it.broadcasts)
                            marqueeView.setMarqueeFactory(factory)
                            marqueeView.startFlipping()
                            favorite = it.isFav
                            updateFavIcon(it.isFav)
                        })
    }

    private fun showUI() {
        val headView = View.inflate(this,
                R.layout.layout_detail_header_view,
                null)
        val viewPager = headView.findViewById<ViewPager>(R.id.viewPager)
        val indicator = headView.findViewById<IconPageIndicator>(R.id.indicator)
        // Assumes the transformer put a DetailProduct first. Any other type at index 0 throws a
        // ClassCastException here.
        val product = (styleModels[0] as DetailProduct).product
        val imageUrl = product.imageUrls

        // The pager and indicator are set up only when images exist. With exactly one image the
        // indicator is hidden, since there is nothing to page through.
        if (imageUrl?.isNotEmpty() == true) {
            val pagerAdapter = ImagePagerAdapter(this, imageUrl)
            viewPager.adapter = pagerAdapter
            indicator.setViewPager(viewPager)
            if (pagerAdapter.count == 1) {
                indicator.visibility = View.GONE
            }
        }

        adapter.setHeader(headView, recyclerView)
        adapter.notifyDataSetChanged()

        // Coupon products and discount products get different button labels. The price shown is
        // the trimmed zkFinalPrice in both cases.
        if (product.productType == PromotionType.COUPON.value) {
            immediateBuyView.text = "领券购买"
        } else {
            immediateBuyView.text = "折扣价购买"
        }
        couponPriceBuyView.text = BitmapUtils.trimPrice(
                product.zkFinalPrice)

        couponPriceBuyContainer.setOnClickListener {
            // The loading dialog and the disabled flag stay in place until handleRedirectUrl or
            // the error path restores them.
            if (buyEnabled) {
                buyEnabled = false
                loadingDialog.show()
                val orderUrl = apiService.getProductRedirect(productId,
                        false)
                orderUrl.applySchedulers()
                        .autoDisposable(scopeProvider())
                        .subscribeBy(
                                onNext = {
                                    handleRedirectUrl(it)
                                },
                                onError = {
                                    loadingDialog.dismiss()
                                    buyEnabled = true
                                })
                SensorsDataAPI.sharedInstance().track(
                        "product_detail_get_coupon_bottom",
                        JSONObject().put("product_id",
                                productId).put(
                                "referrer",
                                intent.getStringExtra("me.twocities.applink.extras.LINK")))
            }
        }
        SensorsDataAPI.sharedInstance().profileIncrement(
                "total_view_product_count", 1)
        // Tabs can only be built here, after styleModels is filled, because their set depends on
        // which model types exist.
        setupTabs()
        // The view-detail behaviour is reported only for logged-in users, and its errors are
        // swallowed so the page never reacts to them.
        if (accountManager.isLoggedIn()) {
            apiService.addMissionBehavior(ActionType.ActionViewDetail,
                    productId,
                    null,
                    null).applySchedulers().autoDisposable(
                    scopeProvider()).subscribeBy(onError = {})
        }
        hideLoading()
        // Runs after hideLoading and after the click handler above is set, so an automatic buy
        // goes through the normal guarded flow.
        if (autoBuyFlag?.toBoolean() == true) {
            couponPriceBuyContainer.performClick()
        }
    }

    private fun setupTabs() {
        // The first tab is always present. 详情 and 推荐 are added at most once each, in the order
        // their first model appears, so the result has one to three tabs.
        val tabs = arrayListOf("宝贝")
        styleModels.forEach {
            when (it) {
                is DetailPlaceholder -> {
                    if (!tabs.contains("详情")) {
                        tabs.add("详情")
                    }
                }
                is DetailEmpty -> {
                    if (!tabs.contains("推荐")) {
                        tabs.add("推荐")
                    }
                }
            }
        }
        tabs.forEachIndexed { index, name ->
            tabLayout.addTab(tabLayout.newTab().also {
                it.text = name
            }, index, false)
        }
        // The listener is attached after the tabs are added without selecting any (the false
        // argument), so building the tabs does not trigger a scroll.
        tabLayout.addOnTabSelectedListener(this)
    }

    private fun showTipDialog() {
        val tipView = layoutInflater.inflate(R.layout.layout_detail_tip, null)
        tipView.findViewById<View>(R.id.checkoutDetail).setOnClickListener {
            AppUtils.openUrl(this,
                    "https://app.example/help/usecoupon.html")
        }
        val alertDialog = AlertDialog.Builder(this).setView(tipView).show()
        // The close button dismisses the dialog through the dialog reference captured at show
        // time.
        tipView.findViewById<View>(R.id.closeButton).setOnClickListener(DismissDialogListener(alertDialog))
    }

    private fun shareProduct() {
        // Does nothing until the second zip has supplied a share result. The tbpwd value is passed
        // through even when it is null.
        productDetail?.shareResult?.result?.let {
            shareHelper.share(this,
                    it,
                    productId,
                    productDetail?.tbPwd?.result?.tbpwd,
                    shareWithCoupon,
                    intent.getStringExtra("me.twocities.applink.extras.LINK"))
        }
    }

    private fun toggleFavorite() {
        if (favorite) {
            // On failure only a toast appears, and favorite and the icon keep their previous
            // state.
            apiService.unFav(productId)
                    .applySchedulers()
                    .autoDisposable(scopeProvider())
                    .subscribe({
                        favorite = false
                        updateFavIcon(favorite)
                    },
                            {
                                AppUtils.showToast(this,
                                        "取消收藏失败")
                            })
        } else {
            apiService.fav(productId)
                    .applySchedulers()
                    .autoDisposable(scopeProvider())
                    .subscribe({
                        favorite = true
                        updateFavIcon(favorite)
                    },
                            {
                                AppUtils.showToast(this,
                                        "收藏失败")
                            })
        }
    }

    private fun updateFavIcon(favorite: Boolean) {
        favIconView.setImageResource(if (favorite) R.drawable.ic_icon_fav_red else R.drawable.ic_icon_fav)
    }

    private fun handleRedirectUrl(redirectUrl: RedirectUrl) {
        val tradeUrl = redirectUrl.result.url
        // An empty or null URL opens nothing but still resets the dialog and flag below. Without
        // trade authorisation, the page opens from the login callback.
        if (!tradeUrl.isNullOrEmpty()) {
            if (accountManager.isAlibcAuthorized()) {
                openAlibcTrade(redirectUrl,
                        tradeUrl!!)
            } else {
                alibcManager.login {
                    openAlibcTrade(redirectUrl,
                            tradeUrl!!)
                }
            }
        }
        // Runs right away, even while an Alibc login is still pending, so the button is usable
        // again before the trade page opens.
        loadingDialog.dismiss()
        buyEnabled = true
    }

    private fun openAlibcTrade(it : RedirectUrl, tradeUrl : String) {
        if (accountManager.isLoggedIn()) {
            apiService.addMissionBehavior(ActionType.ActionGetCoupon,
                    productId,
                    it.result.traceId,
                    null).applySchedulers().autoDisposable(
                    scopeProvider()).subscribeBy(onError = {})
        }
        // Set before the page opens, so returning to this screen triggers the one-time tip in
        // onResume.
        tradePending = true
        alibcManager.openPage(this,
                tradeUrl,
                it.result.pid,
                object : AlibcTradeCallback {
                    // Trade failures are ignored. Only a successful trade reports the pay
                    // behaviour with the same traceId used for the coupon report.
                    override fun onFailure(code: Int,
                            msg: String) = Unit

                    override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
                        apiService.addMissionBehavior(ActionType.ActionPay,
                                productId,
                                it.result.traceId,
                                null).applySchedulers().autoDisposable(
                                scopeProvider()).subscribeBy(onError = {})
                    }
                })
    }

    /**
     * Animates alpha and both scales to 0 over 400 ms from whatever values the view currently has.
     * showFABAnimation is the exact reverse, targeting 1.
     */
    fun hideFABAnimation(view: View) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha",
                        0.0f),
                PropertyValuesHolder.ofFloat("scaleX",
                        0.0f),
                PropertyValuesHolder.ofFloat("scaleY",
                        0.0f))
        animator.duration = 400
        animator.start()
    }

    fun showFABAnimation(view: View) {
        val animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("alpha",
                        1.0f),
                PropertyValuesHolder.ofFloat("scaleX",
                        1.0f),
                PropertyValuesHolder.ofFloat("scaleY",
                        1.0f))
        animator.duration = 400
        animator.start()
    }

}
