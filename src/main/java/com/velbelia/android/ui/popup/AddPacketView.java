/*
 * Screen callback that receives the added item of type DATA on success.
 */
package com.velbelia.android.ui.popup;

import com.velbelia.android.ui.list.BaseView;

public abstract interface AddPacketView<DATA extends Object> extends BaseView {
  public abstract void onAddPacketSuccess(DATA data);
}
