/*
 * Presenter that loads the category list from ApiService.queryCategories and pushes it to the
 * attached view, which must implement CategoryDataView. BasePresenter drives the flow:
 * getDataSource supplies the observable, refresh calls subscribeData, and onDataReceived casts
 * each result to a category list before showing it.
 */
package com.velbelia.android.ui.home.category;

import android.content.Context;

import com.velbelia.android.data.api.ApiService;
import com.velbelia.android.data.api.model.home.Category;
import com.velbelia.android.provider.HostProviderManager;
import com.velbelia.android.ui.list.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public final class CategoryPresenter extends BasePresenter {

    private final Context context;
    private final ApiService categoryService;
    private final HostProviderManager hostProviderManager;

    public CategoryPresenter(Context context, ApiService apiService, HostProviderManager hostProviderManager) {
        super(context, hostProviderManager);
        this.context = context;
        this.categoryService = apiService;
        this.hostProviderManager = hostProviderManager;
    }

    @Override
    public Observable<List<Category>> getDataSource() {
        return categoryService.queryCategories();
    }

    @Override
    public void onDataReceived(Object object) {
        // The cast is unchecked: a non-list value fails here, while a list of another element type
        // passes until its items are read.
        onCategoriesLoaded((List<Category>) object);
    }

    public void onCategoriesLoaded(List<Category> data) {
        //Require the view itself
        CategoryDataView view = (CategoryDataView) requireView();
        view.showData(data);
    }

    public final void refresh() {
        subscribeData();
    }

}
