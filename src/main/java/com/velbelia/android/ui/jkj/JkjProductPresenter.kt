package com.velbelia.android.ui.jkj

import android.content.Context
import c.a.l
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter

class JkjProductPresenter(private val context: Context, private val apiService: ApiService, private val hostProviderManager: HostProviderManager) : BasePresenter<List<Product>>(context, hostProviderManager) {
    override fun getDataSource(): l<List<Product>> {
        return apiService.getjkjList(cursorId,pageIndex,pageSize)
    }

    private var cursorId:Long = 0L
    private var pageIndex:Int = 0
    private var pageSize:Int = 0
    fun updateCursor(mcursorId: Long,mpageSize: Int) {
        cursorId = mcursorId
        pageSize = mpageSize
        subscribeData()
    }

    override fun onDataReceived(data: List<Product>) {
        val hoverListView = (requireView() as DataView)
        hoverListView.setData(data)
    }
}
