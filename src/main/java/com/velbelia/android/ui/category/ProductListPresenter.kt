/*
 * Queries one page of a category's product list, sorted by a given type, and forwards the result
 * to the view: loadProducts records the category, sort type and page in fields that getDataSource
 * reads when building the API request.
 */
package com.velbelia.android.ui.category

import android.content.Context

import io.reactivex.Observable

import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.home.ProductList
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.BasePresenter

class ProductListPresenter(private val context: Context, private val apiService: ApiService, hostProviderManager: HostProviderManager) :
        BasePresenter<CategoryDataListener<ProductList>, ProductList>(context, hostProviderManager) {

    private var categoryId: Long = 0
    private var sortType: Int = 0
    private var page: Int = 0

    override fun getDataSource(): Observable<ProductList> {
        return apiService.queryProductList(categoryId, sortType, page)
    }

    /**
     * Fields are set before subscribeData so a request built afterward uses this call's values.
     */
    fun loadProducts(categoryId: Long, sortType: Int, page: Int) {
        this.categoryId = categoryId
        this.page = page
        this.sortType = sortType
        subscribeData()

    }

    override fun onDataReceived(data: ProductList) {
        requireView().onDataLoaded(data)
    }
}
