/*
 * Callback contract for views that display hot words of type DATA.
 */
package com.velbelia.android.ui.search.hotwords;

import com.velbelia.android.ui.list.BaseView;

public abstract interface HotWordsView<DATA> extends BaseView
{
    public abstract void showHotWords(DATA data);
}
