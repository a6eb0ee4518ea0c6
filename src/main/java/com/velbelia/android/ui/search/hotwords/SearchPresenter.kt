package com.velbelia.android.ui.search.hotwords

import android.content.Context
import c.a.l
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.home.SearchProductList
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter

class SearchPresenter(private val context: Context, private val apiService: ApiService, private val hostProviderManager: HostProviderManager) : BasePresenter<HotWordsListener<SearchProductList>, SearchProductList>(context, hostProviderManager) {

    private var keyWord: String = ""
    private var pageSize = 0
    private var page = 0

    override fun getDataSource(): l<SearchProductList> {
        return apiService.getSearchList(keyWord, page, pageSize)
    }

    override fun onDataReceived(data: SearchProductList) {
        getView().onDataLoaded(data)
    }

    fun search(keyWord: String, page: Int, pageSize: Int) {
        this.keyWord = keyWord
        this.pageSize = pageSize
        this.page = page
        subscribeData()
    }
}
