/*
 * Contract for a view that is handed one loaded value of its type.
 */
package com.velbelia.android.ui.like;

import com.velbelia.android.ui.list.BaseView;

public interface LikeDataView<DATA> extends BaseView {
  void setData(DATA data);
}
