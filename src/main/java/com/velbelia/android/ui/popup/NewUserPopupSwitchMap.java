/*
 * Maps PopupStage ordinals to case numbers for int-based switching: OPEN_PACKET to 1, OBTAIN_COIN
 * to 2, and any other stage to the array default 0.
 */
package com.velbelia.android.ui.popup;

public final class NewUserPopupSwitchMap {
  /**
   * The array is sized to the number of stages, so every ordinal is a valid index.
   */
  public static final int[] $SwitchMap$com$velbelia$android$ui$popup$NewUserPopupActivity$PacketAction = new int[NewUserPopupActivity.PopupStage.values().length];

  static {
    $SwitchMap$com$velbelia$android$ui$popup$NewUserPopupActivity$PacketAction[NewUserPopupActivity.PopupStage.OPEN_PACKET.ordinal()] = 1;
    $SwitchMap$com$velbelia$android$ui$popup$NewUserPopupActivity$PacketAction[NewUserPopupActivity.PopupStage.OBTAIN_COIN.ordinal()] = 2;
  }
}
