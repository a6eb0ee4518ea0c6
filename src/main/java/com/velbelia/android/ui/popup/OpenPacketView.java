/*
 * Screen callbacks for opening a packet: one receives the opened item of type DATA, the other
 * signals failure.
 */
package com.velbelia.android.ui.popup;

import com.velbelia.android.ui.list.BaseView;

public abstract interface OpenPacketView<DATA extends Object> extends BaseView {
  public abstract void onOpenPacketSuccess(DATA data);

  public abstract void onOpenPacketError();
}
