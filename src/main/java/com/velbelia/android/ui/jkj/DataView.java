/*
 * Declares a view callback that receives a value of the view's generic data type once it has
 * loaded.
 */
package com.velbelia.android.ui.jkj;

import com.velbelia.android.ui.list.BaseView;

public interface DataView<DATA> extends BaseView {
    void onDataLoaded(DATA data);
}
