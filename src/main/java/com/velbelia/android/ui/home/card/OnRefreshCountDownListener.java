/*
 * Callback that CountDownTicker invokes once its countdown reaches zero.
 */
package com.velbelia.android.ui.home.card;

public interface OnRefreshCountDownListener {
  void onRefresh();
}
