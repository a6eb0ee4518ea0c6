package com.velbelia.android.ui.home.card;

public interface TimeCallback {
  void onTick(long millis);
}
