/*
 * Loads products page by page. updateCursor stores the cursor and page index and then calls
 * subscribeData. getDataSource builds the request from those stored fields, so they are assigned
 * before the subscription starts. Each received list is passed straight to the view.
 */
package com.velbelia.android.ui.jkj

import android.content.Context
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter
import io.reactivex.Observable

class JkjProductPresenter(private val context: Context, private val apiService: ApiService, private val hostProviderManager: HostProviderManager) : BasePresenter<DataView<List<Product>>, List<Product>>(context, hostProviderManager) {
    override fun getDataSource(): Observable<List<Product>> {
        return apiService.getjkjList(cursorId,pageIndex,pageSize)
    }

    private var cursorId:Long = 0L
    private var pageIndex:Int = 0
    /**
     * Page size stays at 20 for every request.
     */
    private var pageSize:Int = 20
    fun updateCursor(cursorId: Long, pageIndex: Int) {
        this.cursorId = cursorId
        this.pageIndex = pageIndex
        subscribeData()
    }

    override fun onDataReceived(data: List<Product>) {
        requireView().onDataLoaded(data)
    }
}
