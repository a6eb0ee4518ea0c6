/*
 * Static setters that each assign one dependency to a field of a NewUserPopupActivity, so the
 * account manager, both packet presenters and the popup cache can be supplied from outside the
 * activity.
 */
package com.velbelia.android.ui.popup;

import com.velbelia.android.data.account.AccountManager;

public final class NewUserPopupInjector {

  public static void setAccountManager(NewUserPopupActivity module, AccountManager instance) {
    module.accountManager = instance;
  }

  public static void setOpenPacketPresenter(NewUserPopupActivity module, OpenPacketPresenter instance) {
    module.openPacketPresenter = instance;
  }

  public static void setAddPacketPresenter(NewUserPopupActivity module, AddPacketPresenter instance) {
    module.packetPresenter = instance;
  }

  public static void setPopupCache(NewUserPopupActivity module, PopupCache instance) {
    module.popupCache = instance;
  }
}
