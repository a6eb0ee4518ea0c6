/*
 * View contract that receives loaded data of type DATA through showData.
 */
package com.velbelia.android.ui.home.category;

import com.velbelia.android.ui.list.BaseView;

public interface CategoryDataView<DATA> extends BaseView {

    void showData(DATA data);

}
