package com.velbelia.android.ui.like

import android.content.Context
import c.a.l
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter

class LikeProductPresenter(private val context: Context, private val apiService: ApiService, hostProviderManager: HostProviderManager) : BasePresenter<List<Product>>(context, hostProviderManager) {
    override fun getDataSource(): l<List<Product>> {
        return apiService.queryLikeList(page)
    }

    private var page:Int = 0
    fun setPage(mpage: Int) {
        page = mpage
        subscribeData()
    }

    override fun onDataReceived(data: List<Product>) {
        val hoverListView = (requireView() as LikeDataView)
        hoverListView.setData(data)
    }
}
