/*
 * Shows product search results for one keyword in a two-column Epoxy grid, with sort tabs and
 * swipe-to-refresh. Each load asks SearchPresenter for the current keyword, sort id and page. The
 * presenter answers through onDataReceived or showError. Responses are added to a shared product
 * list, and requestModelBuild then turns that list into models in buildModels, which also ends the
 * refresh state. Changing a tab or pulling down resets to page 0 through onRefresh, and infinite
 * scrolling advances the page through onLoadMore. searchListPresenter must be assigned before
 * onAttach.
 */
package com.velbelia.android.ui.search.list

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.api.model.home.SortType
import com.velbelia.android.data.api.model.home.SearchProductList
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.base.FishFragment
import com.velbelia.android.ui.home.ProductDividerDecoration
import com.velbelia.android.ui.home.card.TwoColumnProductViewModel
import com.velbelia.android.ui.search.hotwords.SearchResultView
import com.velbelia.android.ui.search.hotwords.SearchPresenter
import com.velbelia.android.ui.widget.ScrollDistanceListener
import com.velbelia.android.ui.widget.paging.InfiniteScrollHelper
import com.velbelia.android.ui.widget.paging.ScrollListener
import kotlinx.android.synthetic.main.fragment_search_list.*

/**
 * 搜索结果列表
 */
class SearchListFragment :
    FishFragment(),
    SearchResultView<SearchProductList>,
    SwipeRefreshLayout.OnRefreshListener,
    InfiniteScrollHelper.LoadMoreCallback,
    EpoxyRecyclerView.ModelBuilderCallback,
    TabLayout.OnTabSelectedListener {

    // Must be set before onAttach, which attaches this fragment as the presenter's view; an unset
    // lateinit throws there.
    internal lateinit var searchListPresenter: SearchPresenter

    private lateinit var scrollListener: ScrollListener
    private lateinit var divider: ProductDividerDecoration
    private lateinit var defaultScrollListener: ScrollDistanceListener
    private var searchKeyword: String = ""
    // Set by onRefresh and cleared by buildModels, showEmpty or showError; it blocks overlapping
    // refreshes and tells onDataReceived to replace the list rather than append.
    private var refreshing: Boolean = false
    private var page = 0
    private val products = mutableListOf<Product>()
    // Filled once from the first response; being non-empty means the tabs are already built.
    private val sortTypes = mutableListOf<SortType>()
    private var sortType = 0
    // Text view inside the price tab whose end drawable shows the price sort direction.
    private var filterArrow: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupRefresh()
        showLoading()
        loadData()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        searchListPresenter.attach(this)
    }

    override fun onDetach() {
        super.onDetach()
        searchListPresenter.detach(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The scroll listener reset lets infinite paging count again from the first page.
    override fun onRefresh() {
        if (!refreshing) {
            scrollListener.reset()
            refreshing = true
            page = 0
            loadData()
        }
    }

    override fun onDataReceived(data: SearchProductList) {
        // Only the first response builds tabs; sort types in later responses are ignored.
        if (sortTypes.isEmpty()) {
            sortTypes.addAll(data.sortTypes)
            setupTabs(sortTypes)
        }
        if (refreshing) {
            products.clear()
            list.scrollToPosition(0)
        }

        products.addAll(data.productList)

        // Empty only when nothing has accumulated, so an empty later page just rebuilds the
        // existing list.
        if (products.isEmpty()) {
            refreshing = false
            showEmpty()
        } else {
            divider.setExcludedPosition(products.size)
            list.requestModelBuild()
        }
    }

    // Clearing the flag lets a later pull-to-refresh start a new load.
    override fun showError(message: String) {
        refreshing = false
        showContent()
        AppUtils.showToast(requireActivity(), message)
    }

    override fun onLoadMore(page: Int) {
        this.page = page
        loadData()
    }

    // Treating reselection as selection lets repeated taps on the price tab flip its direction.
    override fun onTabReselected(tab: TabLayout.Tab) {
        onTabSelected(tab)
    }

    // A price tab's tag holds two sort ids, and the first one differing from the current sortType
    // is chosen. With tag [5, 6] and sortType 0, it picks 5 and shows the up arrow. Tapping again
    // picks 6 and shows the down arrow, and the next tap returns to 5.
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (isPriceTab(tab.position)) {
            val status = tab.tag as? Array<*>
            status?.let { tags ->
                tags.forEachIndexed { index, any ->
                    if(any != sortType){
                        sortType = any as Int
                        filterArrow?.setCompoundDrawablesWithIntrinsicBounds(0, 0, if(index == 0)R.drawable.ic_arrow_filter_up else R.drawable.ic_arrow_filter_down, 0)
                        return@let
                    }
                }
            }
        }else{
            // Every other tab carries a single Int id, and the price arrow goes back to grey.
            sortType =  tab.tag as Int
            filterArrow?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_filter_grey, 0)
        }
        // Forcing the flag off makes onRefresh run even while an earlier load is still pending.
        refreshing = false
        onRefresh()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }


    // Needs at least two types. The last type gets no tab of its own. With four types, tabs are
    // built for indices 0 to 2, and tab 2 is the price tab tagged with the ids of types 2 and 3.
    // The listener is added after the tabs, so selecting the first tab here triggers no reload.
    private fun setupTabs(types: List<SortType>) {
        tabLayout.removeAllTabs()
        if (types.size >= 2) {
            types.filterIndexed { index, _ ->
                index <= types.size -2
            }.forEachIndexed { index, homeAdvertisement ->
                val tab =
                    if(isPriceTab(index)){
                        tabLayout.newTab().setText("价格").setTag(arrayOf(homeAdvertisement.id, types[types.size-1].id))
                    }else{
                        tabLayout.newTab().setText(homeAdvertisement.name).setTag(homeAdvertisement.id)
                    }
                tabLayout.addTab(tab, index == 0)
                // init Price
                if(isPriceTab(index)){
                    (tabLayout.getChildAt(0) as LinearLayout).let {
                        (it.getChildAt(index) as ViewGroup).let { tabView ->
                            filterArrow = tabView.getChildAt(1) as TextView
                            filterArrow?.compoundDrawablePadding = AppUtils.dpToPx(requireActivity(), 5)
                            filterArrow?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_filter_grey, 0)
                        }
                    }
                }
            }

            tabLayout.addOnTabSelectedListener(this)
        }
    }

    // Reads the sortTypes field, which onDataReceived fills before it calls setupTabs.
    private fun isPriceTab(index: Int): Boolean {
        return index == sortTypes.size -2
    }

    private fun setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))

        setupRecyclerView()
    }

    // The keyword comes from newInstance and stays empty when no arguments are set.
    private fun readArguments() {
        arguments?.let {
            searchKeyword = it.getString(ARGS_KEY_SEARCH)
        }
    }

    private fun loadData() {
        searchListPresenter.search(searchKeyword, sortType, page)
    }

    // Uses a grid with two spans. The helper's listener is kept so onRefresh can reset it, and
    // buildModelsWith routes requestModelBuild to buildModels.
    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        list.layoutManager = layoutManager

        val backgroundColor = Color.parseColor("#f6f6f6")
        divider = ProductDividerDecoration(backgroundColor, AppUtils.dpToPx(requireActivity(), 10))
        divider.setColumnOffset(0)
        list.addItemDecoration(divider)

        val infiniteScrollHelper = InfiniteScrollHelper(this)
        scrollListener = infiniteScrollHelper.attachTo(list)

        list.buildModelsWith(this)

        defaultScrollListener = ScrollDistanceListener()
        list.addOnScrollListener(defaultScrollListener)
    }

    private fun showLoading() {
        list.visibility = View.GONE
        loadingBar.visibility = View.VISIBLE
    }


    private fun showEmpty() {
        list.visibility = View.GONE
        loadingBar.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        swipeRefreshLayout.isRefreshing = false
    }

    private fun showContent() {
        list.visibility = View.VISIBLE
        loadingBar.visibility = View.GONE
        emptyView.visibility = View.GONE
        swipeRefreshLayout.isRefreshing = false
    }


    // Model ids are list indices, so appended pages keep earlier ids stable. Each model's source
    // URI carries the keyword. After building, the refresh ends and the list is shown.
    override fun buildModels(controller: EpoxyController) {
        products.forEachIndexed { index, product ->
            TwoColumnProductViewModel()
                .applyId(index)
                .withContext(context)
                .setProduct(product)
                .setSource("dkhsapp://product/search/result?keyword=$searchKeyword")
                .setDefaultScrollListener(defaultScrollListener)
                .addTo(controller)
        }

        refreshing = false
        showContent()
    }

    companion object {
        internal const val ARGS_KEY_SEARCH = "args_key_search"

        /**
         * Stores the keyword under ARGS_KEY_SEARCH, where readArguments looks for it.
         */
        fun newInstance(keyWord: String): SearchListFragment {
            val bundle = Bundle().apply {
                putString(ARGS_KEY_SEARCH, keyWord)
            }
            return SearchListFragment().apply {
                arguments = bundle
            }
        }
    }
}
