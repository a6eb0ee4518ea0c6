/*
 * Loads one page of a category's home data. fetchHomeData stores the request and calls
 * subscribeData, getDataSource builds the API call from the stored fields, and each result goes
 * whole to the view.
 */
package com.velbelia.android.ui.home.category;

import android.content.Context;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.home.HomeProduct;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;

import io.reactivex.Observable;

/**
 * Loads a category's home feed (its style cards and a page of its products) for HomeCategoryFragment.
 */
public final class HomePresenter extends BasePresenter<CategoryView<HomeProduct>, HomeProduct> {

    private final ApiService apiService;
    private long itemId;
    private long categoryId;
    private int sortType;
    private int page;

    public HomePresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
        super(context, hostProviderManager);
        this.apiService = apiService;
    }

    @Override
    public Observable<HomeProduct> getDataSource() {
        return apiService.queryHomeData(itemId, categoryId, sortType, page);
    }

    @Override
    public void onDataReceived(HomeProduct data) {
        requireView().showData(data);
    }

    /**
     * All four fields are set before subscribeData, since getDataSource reads them. A later call
     * replaces them for the next request.
     */
    public final void fetchHomeData(long itemId, long categoryId, int sortType, int page) {
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.sortType = sortType;
        this.page = page;
        subscribeData();
    }
}
