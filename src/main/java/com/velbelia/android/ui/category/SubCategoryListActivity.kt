/*
 * Shows a paged two-column grid of products for one sub-category, with tabs that change the sort
 * order. The activity asks the presenter for a page; the presenter answers through onDataLoaded or
 * showError. onDataLoaded fills the product list and asks Epoxy to rebuild, and buildModels then
 * shows the grid. The sort tabs are built once, from the first response. Refreshes, sort changes
 * and load-more requests share pageNumber, sortType and isRefreshing, so the order in which these
 * fields change matters.
 */
package com.velbelia.android.ui.category

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.api.model.home.SortType
import com.velbelia.android.data.api.model.home.ProductList
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.base.BaseActivity
import com.velbelia.android.ui.home.ProductDividerDecoration
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel
import com.velbelia.android.ui.widget.ScrollDistanceListener
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper
import com.velbelia.android.ui.widget.paging.ScrollListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_subcategory_list.*

import org.json.JSONObject

class SubCategoryListActivity : BaseActivity(), TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback, CategoryDataListener<ProductList>, InfiniteScrollHelper.LoadMoreCallback, ScreenAutoTracker {

    @Inject
    lateinit var subCategoryListPresenter: ProductListPresenter

    lateinit var title: String
    private lateinit var defaultScrollListener: ScrollDistanceListener

    /**
     * Page 0 is the first page. Refreshing and changing the sort both reset it to 0, and load-more
     * sets it to the page that InfiniteScrollHelper reports.
     */
    private var pageNumber = 0
    /**
     * Stays true from the start of a refresh until the reply is shown or fails. While it is true,
     * onRefresh ignores new requests and onDataLoaded replaces the list instead of adding to it.
     */
    private var isRefreshing = false
    // a sort chosen while a refresh was under way: its answer is dropped and the list loads again
    private var reloadAfterRefresh = false
    /**
     * The first request uses 0 because tabs only exist after the first response.
     */
    private var sortType = 0
    lateinit var id: String
    private var sortArrowView: TextView? = null
    private lateinit var scrollListener: ScrollListener
    private lateinit var divider: ProductDividerDecoration
    private val products = mutableListOf<Product>()
    private val sortTypes = mutableListOf<SortType>()
    override fun getScreenUrl(): String = intent.getStringExtra("me.twocities.applink.extras.LINK")

    override fun getTrackProperties(): JSONObject? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // title and id are lateinit and are read just below by setupView and loadProducts, so they
        // must be set by this point.
        SubCategoryIntentReader.readIntentExtras(this)
        setContentView(R.layout.activity_subcategory_list)
        setupView()
        showLoading()
        subCategoryListPresenter.attach(this)
        loadProducts()
    }

    override fun onDestroy() {
        super.onDestroy()
        subCategoryListPresenter.detach(false)
    }

    override fun onRefresh() {
        if (!isRefreshing) {
            scrollListener.reset()
            isRefreshing = true
            pageNumber = 0
            loadProducts()
        }
    }


    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Price tab example with ids [5, 6] in its tag: if sortType is 5 the loop picks 6 and shows
     * the down arrow; for any other sortType it picks 5 and shows the up arrow.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (isPriceTab(tab.position)) {
            val tag = tab.tag
            if (tag is Array<*>) {
                // switch to the price order that is not currently active
                for ((index, value) in tag.withIndex()) {
                    if (value != sortType) {
                        this.sortType = value as Int
                        sortArrowView?.setCompoundDrawablesWithIntrinsicBounds(0,
                                0,
                                if (index == 0) R.drawable.ic_arrow_filter_up else
                                    R.drawable.ic_arrow_filter_down,
                                0)
                        break
                    }
                }
            }
        } else {
            this.sortType = tab.tag as Int
            sortArrowView?.setCompoundDrawablesWithIntrinsicBounds(0,
                    0,
                    R.drawable.ic_arrow_filter_grey,
                    0)
        }
        // If a refresh is already running, onRefresh does nothing, so this flag makes onDataLoaded
        // drop that stale reply and load again with the new sortType.
        reloadAfterRefresh = isRefreshing
        onRefresh()
    }

    private fun setupView() {
        toolbar.title = title
        toolbar.setNavigationOnClickListener {
            finish()
        }
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        swipeRefreshLayout.setOnRefreshListener(this)
        setupRecyclerView()
    }

    private fun setupTabs(sortTypes: List<SortType>) {
        // With 4 sort types, indices 0 to 2 get tabs; index 2 is the price tab, tagged with the
        // ids of types 2 and 3, and type 3 gets no tab.
        tabLayout.removeAllTabs()
        // the last sort type has no tab of its own; the price tab toggles between it and the one before
        sortTypes.filterIndexed { index, _ -> index <= sortTypes.size - 2 }.forEachIndexed { index, sortTypeInfo ->
            val tab: TabLayout.Tab
            if (isPriceTab(index)) {
                tab = tabLayout.newTab().setText("价格").setTag(arrayOf(sortTypeInfo.id, sortTypes[sortTypes.size - 1].id))
            } else {
                tab = tabLayout.newTab().setText(sortTypeInfo.name).setTag(sortTypeInfo.id)
            }
            // Only the first tab starts selected. The listener is added after the loop, so this
            // selection does not trigger a reload.
            tabLayout.addTab(tab, index == 0)
            if (isPriceTab(index)) {
                // The casts rely on the tab strip being the TabLayout's first child and on the
                // label TextView being child 1 of each tab view; any other layout throws
                // ClassCastException.
                val chidViewGroup = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(index) as ViewGroup
                sortArrowView = chidViewGroup.getChildAt(1) as TextView
                sortArrowView?.compoundDrawablePadding = AppUtils.dpToPx(this@SubCategoryListActivity, 5)
                sortArrowView?.setCompoundDrawablesWithIntrinsicBounds(0,
                        0,
                        R.drawable.ic_arrow_filter_grey,
                        0)
            }
        }
        tabLayout.addOnTabSelectedListener(this)
    }

    private fun loadProducts() {
        // id.toLong() throws NumberFormatException if the id in the intent is not numeric.
        subCategoryListPresenter.loadProducts(id.toLong(), sortType, pageNumber)
    }


    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        list.layoutManager = layoutManager
        divider = ProductDividerDecoration(Color.parseColor("#f6f6f6"), AppUtils.dpToPx(this, 10))
        divider.setColumnOffset(0)
        list.addItemDecoration(divider)
        val pagination = InfiniteScrollHelper(this)
        // Keeps the listener so that onRefresh can reset its paging state when the list starts
        // over from page 0.
        scrollListener = pagination.attachTo(list)
        list.buildModelsWith(this)
        defaultScrollListener = ScrollDistanceListener()
        list.addOnScrollListener(defaultScrollListener)
    }

    /**
     * This is the second-to-last sort type, counted from the field. While sortTypes is empty it
     * compares against -1 and matches no valid tab index.
     */
    private fun isPriceTab(position: Int) = position == sortTypes.size - 2

    private fun showContent() {
        list.visibility = View.VISIBLE
        loadingBar.visibility = View.GONE
        emptyView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }

    private fun showEmpty() {
        list.visibility = View.GONE
        loadingBar.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false
    }

    private fun showLoading() {
        list.visibility = View.GONE
        loadingBar.visibility = View.VISIBLE
    }

    override fun buildModels(controller: EpoxyController) {
        products.forEachIndexed { index, product ->
            TwoColumnProductViewModel()
                    .applyId(index)
                    .withContext(this)
                    .setSource(intent.getStringExtra("me.twocities.applink.extras.LINK"))
                    .setDefaultScrollListener(defaultScrollListener)
                    .setProduct(product)
                    .addTo(controller)
        }
        // The refresh counts as finished only after the models for the new list are built.
        isRefreshing = false
        showContent()
    }

    override fun onDataLoaded(data: ProductList) {
        // isRefreshing is cleared before calling onRefresh, because otherwise its guard would skip
        // the reload.
        if (reloadAfterRefresh) {
            reloadAfterRefresh = false
            isRefreshing = false
            return onRefresh()
        }
        // Tabs are built only from the first response. The field is filled before setupTabs
        // because isPriceTab reads its size.
        if (sortTypes.isEmpty()) {
            sortTypes.addAll(data.sortTypes)
            setupTabs(sortTypes)
        }
        // A refresh or sort change replaces the list and scrolls back to the top; load-more
        // replies are added to the end.
        if (isRefreshing) {
            products.clear()
            list.scrollToPosition(0)
        }
        products += data.productList
        // Only an empty result on the first page (or after a refresh) shows the empty view,
        // because load-more pages add to a list that already has items.
        if (products.isEmpty()) {
            isRefreshing = false
            showEmpty()
        } else {
            divider.setExcludedPosition(products.size)
            list.requestModelBuild()
        }
    }

    override fun onLoadMore(lastPage: Int) {
        // The page number comes from InfiniteScrollHelper and is sent as is with the current
        // sortType.
        this.pageNumber = lastPage
        loadProducts()
    }

    override fun showError(message: String) {
        // Clearing the flag lets pull-to-refresh work again. The list keeps whatever products it
        // already had, and the message appears as a toast.
        isRefreshing = false
        showContent()
        AppUtils.showToast(this, message)
    }
}
