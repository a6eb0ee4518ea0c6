/*
 * Runs product searches through BasePresenter. search stores the keyword, sort type and page in
 * fields and then calls subscribeData. getDataSource builds the API request from whatever those
 * fields hold when it runs, which is an empty keyword, sort 0 and page 0 until search has set
 * them.
 */
package com.velbelia.android.ui.search.hotwords

import android.content.Context
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.home.SearchProductList
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter
import io.reactivex.Observable

class SearchPresenter(private val context: Context, private val apiService: ApiService, private val hostProviderManager: HostProviderManager) : BasePresenter<SearchResultView<SearchProductList>, SearchProductList>(context, hostProviderManager) {

    private var keyWord: String = ""
    private var sortType = 0
    private var page = 0

    override fun getDataSource(): Observable<SearchProductList> {
        return apiService.getSearchList(keyWord, sortType, page)
    }

    override fun onDataReceived(data: SearchProductList) {
        requireView().onDataReceived(data)
    }

    /**
     * Each call overwrites all three fields before subscribing, so the request always reflects the
     * latest arguments, including the page number.
     */
    fun search(keyWord: String, sortType: Int, page: Int) {
        this.keyWord = keyWord
        this.sortType = sortType
        this.page = page
        subscribeData()
    }
}
