/*
 * Static setter that injects a PopupCache into the activity's public field.
 */
package com.velbelia.android.ui.popup;

public final class GeneralPopupBinder {

  public static void setPopupCache(GeneralPopupActivity module, PopupCache instance) {
    module.popupCache = instance;
  }
}
