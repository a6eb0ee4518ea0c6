/*
 * Declares a view that receives a loaded result of the generic type.
 */
package com.velbelia.android.ui.search.hotwords;

import com.velbelia.android.ui.list.BaseView;

public abstract interface SearchResultView<DATA> extends BaseView
{
    public abstract void onDataReceived(DATA data);
}
