/*
 * Shows one home category tab as an Epoxy grid: header blocks built from style models, then either
 * a sort tab bar with a two-column product grid or a countdown header with a product list.
 * onActivityCreated wires the views and calls onRefresh, which asks homePresenter for data;
 * showData fills the shared items, products and banners state and requests a model build, and
 * buildModels turns that state into models. The refreshing flag links these steps: onRefresh sets
 * it, showData then replaces content instead of appending, and buildModels or showError clears it.
 * Choosing a tab or finishing a countdown reloads products through apiService directly, and every
 * subscription is dropped in onStop.
 */
package com.velbelia.android.ui.home

import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.EventBus
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.detail.BroadCast
import com.velbelia.android.data.api.model.home.BannerStyleModel
import com.velbelia.android.data.api.model.home.FourColumnsStyleModel
import com.velbelia.android.data.api.model.home.SortType
import com.velbelia.android.data.api.model.home.HomeProduct
import com.velbelia.android.data.api.model.home.ProductGroupStyleModel
import com.velbelia.android.data.api.model.home.StyleModel
import com.velbelia.android.data.api.model.home.ThreeEntranceStyleModel
import com.velbelia.android.data.api.model.home.TwoPicsStyleModel
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.ErrorPresenter
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.base.FishFragment
import com.velbelia.android.ui.list.ErrorState
import com.velbelia.android.ui.home.category.CategoryView
import com.velbelia.android.ui.home.category.HomePresenter
import com.velbelia.android.ui.home.card.BannerModel
import com.velbelia.android.ui.home.card.CountDownViewModel
import com.velbelia.android.ui.home.card.FourColumnsModel
import com.velbelia.android.ui.home.card.OnRefreshCountDownListener
import com.velbelia.android.ui.home.card.ProductEpoxyModel
import com.velbelia.android.ui.home.card.ProductGroupViewModel_
import com.velbelia.android.ui.home.card.TabLayoutEpoxyModel
import com.velbelia.android.ui.home.card.ThreeEntranceViewModel
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel
import com.velbelia.android.ui.home.card.TwoPicsModel
import com.velbelia.android.ui.product.detail.ProductMarqueeFactory
import com.velbelia.android.ui.widget.MarqueeFactory
import com.velbelia.android.ui.widget.MarqueeView
import com.velbelia.android.ui.widget.ScrollDistanceListener
import com.velbelia.android.ui.widget.VpSwipeRefreshLayout
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper
import com.velbelia.android.ui.widget.paging.ScrollListener
import com.velbelia.android.share.bindView
import com.velbelia.android.share.dp2px
import com.velbelia.android.share.getResult
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.subscribeResult
import com.velbelia.android.share.openUrl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class HomeCategoryFragment : FishFragment(), SwipeRefreshLayout.OnRefreshListener, EpoxyRecyclerView.ModelBuilderCallback, CategoryView<HomeProduct>, InfiniteScrollHelper.LoadMoreCallback {

    companion object {

        /**
         * Puts the three values in the arguments under fixed keys. onActivityCreated reads
         * extra_id and extra_category_id back, and showData uses extra_position only to decide on
         * the marquee, so the position argument never sets the position field.
         */
        fun newInstance(position: Int, id: Long, category_id: Long): HomeCategoryFragment {
            return HomeCategoryFragment().apply {
                arguments = bundleOf(
                        "extra_position" to position,
                        "extra_id" to id,
                        "extra_category_id" to category_id
                )
            }
        }
    }

    @Inject
    lateinit var homePresenter: HomePresenter

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var rxBus: EventBus

    @Inject lateinit var hostProviderManager: HostProviderManager
    private val recyclerView: EpoxyRecyclerView by bindView(android.R.id.list)
    private val stickyRefreshLayout: VpSwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)
    private val marqueeView: MarqueeView by bindView(R.id.home_marquee)

    /**
     * Created in onActivityCreated; buildModels sets its span lookup, so no build may run before
     * that.
     */
    lateinit var layoutManager: GridLayoutManager
    private lateinit var defaultScrollListener : ScrollDistanceListener

    private var itemId: Long = 0
    private var categoryId: Long = 0

    /**
     * Load timestamp given to the countdown model as its starting time.
     */
    private var lastLoadTime : Long = 0
    /**
     * Guards against overlapping refreshes and tells the next showData to replace content rather
     * than append.
     */
    private var refreshing : Boolean = false
    /**
     * Countdown length, taken from refreshCountDown.
     */
    private var total : Long = 0

    /**
     * Layout style from productList.style: 0 selects the tab bar and two-column grid, and any
     * other value selects the countdown list.
     */
    private var count : Int = 0
    /**
     * Selected sort tab index; it stays -1 until onRefresh sets it to 0.
     */
    private var position :Int = -1
    /**
     * Page index sent with each request; onLoadMore sets it, and refreshes and tab changes set it
     * back to 0.
     */
    private var page : Int = 0


    private lateinit var divider : ProductDividerDecoration
    private lateinit var pageListener : ScrollListener
    /**
     * Sort types shown in the tab bar, replaced on each refreshing showData.
     */
    private var banners = listOf<SortType>()
    private var subtitle = ""

    /**
     * Builds a new factory on every call; tapping an item opens its redirectUrl in the hosting
     * activity.
     */
    private fun showMarquee(broadCasts: List<BroadCast>) {
        val marqueeFactory = ProductMarqueeFactory(requireContext())
        marqueeFactory.setOnItemClickListener(object : MarqueeFactory.OnItemClickListener<View, BroadCast> {
            override fun onItemClick(holder: MarqueeFactory.ItemInfo<View, BroadCast>) {
                openUrl(requireActivity(), holder.data.redirectUrl)
            }
        })
        marqueeFactory.setData(broadCasts)
        marqueeView.setMarqueeFactory(marqueeFactory)
        marqueeView.startFlipping()
    }

    /**
     * Sends the current itemId, categoryId, sort position and page, so callers set those fields
     * first.
     */
    private fun requestProducts(){
        homePresenter.fetchHomeData(itemId,categoryId,position,page)
    }


    /**
     * Reloads only the product list for the current sort position, starting from page 0 with the
     * paging helper reset. On success it replaces products and the countdown values but leaves
     * items and the refreshing flag alone. On an HttpError or UnexpectedError it calls switchHost
     * before showing the error.
     */
    private fun fetchProductList(){
        page = 0
        pageListener.reset()
        apiService.queryProductList(categoryId,position,page).getResult().subscribeResult(
                onSuccess = {
                    products.clear()
                    products.addAll(it.productList)
                    total = it.refreshCountDown
                    lastLoadTime = System.currentTimeMillis()
                    recyclerView.requestModelBuild()
                },
                onError = {
                    if (it is ErrorState.HttpError || it is ErrorState.UnexpectedError){
                        hostProviderManager.switchHost()
                    }
                    activity?.let { screen -> ErrorPresenter(screen).show(it) }
                }
        ).addTo(disposables)
    }

    override fun showLoading() {
        stickyRefreshLayout.isRefreshing = true
    }

    /**
     * Holds the API calls and the bus subscription; onStop clears it, which also stops requests
     * still in flight.
     */
    private val disposables = CompositeDisposable()
    private val items = mutableListOf<StyleModel>()
    private val products = mutableListOf<Product>()

    /**
     * Header blocks use their list index as id, the tab bar or countdown uses items.size+1, and
     * products start at items.size+2. With 3 items: ids 0 to 2, then 4, then 5, 6 and on, so id 3
     * is never used. A style model of a type not listed here adds no model.
     */
    override fun buildModels(controller: EpoxyController) {
        layoutManager.spanSizeLookup = controller.spanSizeLookup
        items.forEachIndexed { index, item ->
            when (item) {
                is BannerStyleModel -> {
                    BannerModel()
                            .id(index)
                            .context(activity)
                            .setBannerStyleModel(item)
                            .addTo(controller)
                }
                is FourColumnsStyleModel -> {
                    FourColumnsModel()
                            .id(index)
                            .setFourColumnsStyleModel(item)
                            .addTo(controller)
                }
                is ThreeEntranceStyleModel -> {
                    ThreeEntranceViewModel()
                            .applyId(index)
                            .withContext(activity).threeEntranceModel(item)
                            .addTo(controller)
                }
                is TwoPicsStyleModel -> {
                    TwoPicsModel()
                            .id(index)
                            .setTwoPicsData(item.data)
                            .addTo(controller)
                }
                is ProductGroupStyleModel -> {
                    ProductGroupViewModel_()
                            .id(index)
                            .productGroupData(item.data)
                            .context(requireActivity())
                            .addTo(controller)
                }
            }
        }


        if (count == 0) {
            TabLayoutEpoxyModel()
                .setIds(items.size+1)
                .setOnTabSelected {
                    // Stores the chosen tab and reloads its products from page 0.
                    position = it
                    fetchProductList()
                }
                .setSortId(position)
                .setSortTypes(banners)
                .setContext(activity!!)
                .addTo(controller)
            // 1+items.size is the number of adapter positions before the first product (all header
            // blocks plus the tab bar), e.g. 3 items gives 4. The excluded position uses the
            // product count before duplicates are removed.
            divider.setColumnOffset(1+items.size)
            divider.setExcludedPosition(items.size+products.size)

            // distinctBy keeps the first product for each id, so overlapping pages cannot create
            // two models with the same id. Numbering uses the index after removal, so ids stay
            // consecutive.
            products.distinctBy { it.id }.forEachIndexed { index, product ->
                TwoColumnProductViewModel()
                        .applyId(items.size+2+index)
                        .withContext(context)
                        .setSource("dkhsapp://home?index=homepage")
                        .setDefaultScrollListener(defaultScrollListener)
                        .setProduct(product)
                        .addTo(controller)

            }

        }else{
            // Restarts the countdown from lastLoadTime with total; when the listener's onRefresh
            // fires, the product list reloads.
            CountDownViewModel()
                    .id(items.size+1)
                    .context(context)
                    .initSystemTime(lastLoadTime)
                    .setTitle(subtitle)
                    .countDownTime(total)
                    .setOnRefreshCountDownListener(object : OnRefreshCountDownListener {
                        override fun onRefresh() {
                            fetchProductList()
                        }
                    })
                    .addTo(controller)
            products.distinctBy { it.id }.forEachIndexed { index, product ->
                ProductEpoxyModel()
                        .setIds(items.size+2+index)
                        .setContext2(context)
                        .setSource("dkhsapp://home?index=homepage")
                        .setScrollListener(defaultScrollListener)
                        .setProduct(product)
                        .addTo(controller)
            }
        }
        // Cleared after a build, so later showData calls from load-more append instead of
        // replacing.
        refreshing = false
    }

    /**
     * When refreshing, it replaces the header items, style values and sort types, empties products
     * and scrolls to the top after the current layout pass. It always appends the new products.
     * Example: a page-2 result with refreshing false adds to the existing list.
     */
    override fun showData(data: HomeProduct) {

        if (refreshing) {
            count = data.productList.style
            total = data.productList.refreshCountDown
            subtitle = data.productList.title
            lastLoadTime = System.currentTimeMillis()
            items.clear()
            items.addAll(data.styleModels)
            products.clear()
            banners = data.productList.sortTypes
            recyclerView.post {
                recyclerView.scrollToPosition(0)
            }
        }
        products.addAll(data.productList.productList)
        recyclerView.requestModelBuild()
        stickyRefreshLayout.isRefreshing = false
        // Only the tab created with position 0 shows the marquee, and it fetches broadcasts on
        // every showData, load-more pages included.
        arguments?.let{
            if(it.getInt("extra_position") == 0){
                apiService.getHomeBroadCast().getResult().subscribeResult(
                        onSuccess = {
                            showMarquee(it)
                        }
                ).addTo(disposables)
            }
        }

    }

    /**
     * Clearing refreshing lets another pull-to-refresh start after a failure.
     */
    override fun showError(message: String) {
        refreshing = false
        stickyRefreshLayout.isRefreshing = false
        this.activity?.let { AppUtils.showToast(it, message) }
    }

    /**
     * The paging helper passes the next page index, which requestProducts then uses.
     */
    override fun onLoadMore(position: Int) {
        page = position
        requestProducts()
    }

    /**
     * Marker event; onStart only checks its type.
     */
    class RefreshEvent

    /**
     * Order matters here: the layout manager and divider must exist before buildModelsWith, and
     * pageListener before onRefresh, which resets it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        homePresenter.attach(this)
        categoryId = arguments?.getLong("extra_category_id") ?: 0
        itemId = arguments?.getLong("extra_id") ?: 0
        stickyRefreshLayout.setOnRefreshListener (this)
        stickyRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        layoutManager = GridLayoutManager(activity, 2)
        recyclerView.layoutManager = layoutManager
        val spaceColor = Color.parseColor("#f6f6f6")
        divider = ProductDividerDecoration(spaceColor,activity!!.dp2px(10))
        recyclerView.addItemDecoration(divider)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.buildModelsWith(this)
        pageListener = InfiniteScrollHelper(this).attachTo(recyclerView)
        // SwipeRefreshLayout does not show its spinner for a refresh started in code, so it is
        // turned on here.
        stickyRefreshLayout.isRefreshing = true
        onRefresh()

        defaultScrollListener = ScrollDistanceListener()
        recyclerView.addOnScrollListener(defaultScrollListener)
    }
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_category, group, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with attach in onActivityCreated.
        homePresenter.detach(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops flipping when the view goes, since the marquee belongs to the view hierarchy.
        marqueeView.stopFlipping()
    }

    /**
     * Ignores calls while a refresh is running, then goes back to the first sort tab and page 0.
     */
    override fun onRefresh() {
        if (refreshing){
            return
        }
        refreshing = true
        pageListener.reset()
        position = 0
        page = 0
        requestProducts()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes again on each start, and onStop clears it, so at most one bus subscription is
        // active while started.
        rxBus.asFlowable().subscribe {
            if (it is RefreshEvent){
                recyclerView.scrollToPosition(0)
            }
        }.addTo(disposables)
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }
}
