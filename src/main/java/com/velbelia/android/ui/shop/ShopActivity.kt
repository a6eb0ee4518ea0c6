/*
 * Shows a shop's header followed by its products in a two-column grid, fetching one page at a time
 * from the API and appending each page as the user scrolls. onCreate sets up the list, shows the
 * loading bar and requests page 0. Each response keeps the first shop info it sees, adds its
 * products to the shared list and asks Epoxy to rebuild. onLoadMore stores the next page number
 * and reuses the same request. Until shop info arrives, buildModels adds nothing.
 */
package com.velbelia.android.ui.shop

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.home.ShopInfo
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.data.api.model.shop.Shop
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.RxHelper
import com.velbelia.android.ui.base.BaseActivity
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel
import com.velbelia.android.ui.widget.ScrollDistanceListener
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper
import com.velbelia.android.ui.widget.paging.ScrollListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.uber.autodispose.AutoDispose
import kotlinx.android.synthetic.main.activity_shop.*
import org.json.JSONObject

class ShopActivity : BaseActivity(), EpoxyRecyclerView.ModelBuilderCallback,
        InfiniteScrollHelper.LoadMoreCallback, ScreenAutoTracker {


    /**
     * loadShop reads this, so it must be assigned before onCreate calls loadShop; reading an unset
     * lateinit throws.
     */
    lateinit var shopId: String
    lateinit var apiService: ApiService
    /**
     * Page sent with the next request: 0 at start, then whatever number onLoadMore receives.
     */
    private var page: Int = 0
    /**
     * Set only from the first response; while it stays null, buildModels adds no models at all.
     */
    private var shopInfo: ShopInfo? = null
    private lateinit var defaultScrollListener: ScrollDistanceListener
    /**
     * Grows with every loaded page and is never cleared, so each rebuild lists every product
     * fetched so far.
     */
    private val products = mutableListOf<Product>()
    private lateinit var scrollListener: ScrollListener
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        ShopActivityKt.readShopIdExtra(this)
        setupView()
        showLoading()
        loadShop()
    }

    private fun loadShop() {
        val proxy = RxHelper.applySchedulers(apiService.getShopInfo(shopId, page))
                .`as`(AutoDispose.autoDisposable<Shop>(scopeProvider()))
        RxHelper.subscribeBy(proxy, { it: Shop ->
            showContent()
            // Later pages never replace the header that was captured first.
            if (shopInfo == null) {
                shopInfo = it.shopInfo
            }
            products.addAll(it.products)
            // Triggers buildModels, which redraws the header and the whole product list.
            recyclerView.requestModelBuild()
        })
    }

    private fun setupView() {
        toolbar.title = "商家店铺"
        toolbar.setNavigationOnClickListener(ShopActivity.NavigationClickListener(this))
        val glm = GridLayoutManager(this, 2)
        val helper = InfiniteScrollHelper(this)
        // This activity is passed to the helper as its load-more callback, which is how onLoadMore
        // gets its page numbers.
        scrollListener = helper.attachTo(recyclerView)
        recyclerView.layoutManager = glm
        recyclerView.addItemDecoration(AlternatingSpacingDecoration(AppUtils.dpToPx(this@ShopActivity, 10)))
        defaultScrollListener = ScrollDistanceListener()
        // The same listener instance is handed to every product model in buildModels.
        recyclerView.addOnScrollListener(defaultScrollListener)
        recyclerView.buildModelsWith(this@ShopActivity)

    }

    private fun showLoading() {
        loadingBar.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }


    private fun showContent() {
        loadingBar.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun buildModels(controller: EpoxyController) {
        if (shopInfo != null) {
            ShopViewModel_()
                    .id(0L)
                    .setShopInfo(shopInfo!!)
                    .addTo(controller)
            // Product models are numbered from 1, after the shop header
            var id = 0
            for (product in products) {
                TwoColumnProductViewModel()
                        .applyId(++id)
                        .setSource(intent.getStringExtra("me.twocities.applink.extras.LINK"))
                        .setDefaultScrollListener(defaultScrollListener)
                        .setProduct(product)
                        .addTo(controller)
            }
            // Also switches to the list on each rebuild that has shop info.
            showContent()
        }

    }

    override fun getScreenUrl(): String {
        return intent.getStringExtra("me.twocities.applink.extras.LINK")
    }

    override fun getTrackProperties(): JSONObject? {
        return null
    }

    /**
     * Replaces page before loadShop runs, so the request asks for this page and its products are
     * added to the end of the list.
     */
    override fun onLoadMore(page: Int) {
        this.page = page
        loadShop()
    }


    /**
     * Holds the activity so that the toolbar's navigation button can close it.
     */
    private class NavigationClickListener internal constructor(private val activity: ShopActivity) : View.OnClickListener {

        override fun onClick(view: View) {
            activity.finish()
        }
    }

}
