/*
 * Loads a page of liked products. setPage stores the page number before calling subscribeData, and
 * getDataSource builds the query from that stored value. Each received list is handed straight to
 * the view.
 */
package com.velbelia.android.ui.like

import android.content.Context
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter
import io.reactivex.Observable

class LikeProductPresenter(private val context: Context, private val apiService: ApiService, hostProviderManager: HostProviderManager) : BasePresenter<LikeDataView<List<Product>>, List<Product>>(context, hostProviderManager) {
    override fun getDataSource(): Observable<List<Product>> {
        return apiService.queryLikeList(page)
    }

    /**
     * Starts at 0 until setPage changes it.
     */
    private var page:Int = 0
    fun setPage(page: Int) {
        this.page = page
        subscribeData()
    }

    override fun onDataReceived(data: List<Product>) {
        requireView().setData(data)
    }
}
