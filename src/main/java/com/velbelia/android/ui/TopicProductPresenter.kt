/*
 * Fetches a topic's products through the API service and shows them in the view: setTopic stores
 * the topic and page and then calls subscribeData, getDataSource builds the query from those
 * fields, and onDataReceived passes the product list to the view.
 */
package com.velbelia.android.ui

import android.content.Context
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter
import com.velbelia.android.ui.list.BaseView
import io.reactivex.Observable

class TopicProductPresenter(private val context: Context, private val apiService: ApiService, private val hostProviderManager: HostProviderManager) : BasePresenter<TopicProductView, List<Product>>(context, hostProviderManager) {

    private var page = 0

    private var topicId = ""

    /**
     * Both fields are assigned before subscribeData, so any later getDataSource call queries this
     * topic and page.
     */
    fun setTopic(topicId: String, page: Int) {
        this.topicId = topicId
        this.page = page
        subscribeData()
    }

    override fun getDataSource(): Observable<List<Product>> {
        return apiService.queryTopicList(topicId, page)

    }

    override fun onDataReceived(data: List<Product>) {
        requireView().showProducts(data)
    }

}

interface TopicProductView : BaseView {
    fun showProducts(data: List<Product>)
}
