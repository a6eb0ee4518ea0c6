/*
 * Callback contract for views that receive loaded data of any type.
 */
package com.velbelia.android.ui.category;

import com.velbelia.android.ui.list.BaseView;

public interface CategoryDataListener<DATA> extends BaseView {
	void onDataLoaded(DATA data);

}
