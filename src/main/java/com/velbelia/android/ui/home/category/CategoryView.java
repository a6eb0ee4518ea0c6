/*
 * View contract with a loading state, plus showData for DATA results.
 */
package com.velbelia.android.ui.home.category;

import com.velbelia.android.ui.list.BaseView;

public interface CategoryView<DATA> extends BaseView {

    void showLoading();

    void showData(DATA data);

}
