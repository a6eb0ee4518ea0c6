/*
 * Sets AccountFragment's injected fields, one static method per field. The method names do not
 * match the fields: injectUserStore sets accountManager and injectUserSettings sets genderCache,
 * so match them by parameter type.
 */
package com.velbelia.android.ui.account;

import com.velbelia.android.data.account.AccountManager;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.account.sms.ProfileDetailPresenter;

public final class AccountFragment_MembersInjector {

  public static void injectUserStore(AccountFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectUserSettings(AccountFragment instance, GenderCache genderCache) {
    instance.genderCache = genderCache;
  }

  public static void injectPresenter(AccountFragment instance, ProfileDetailPresenter presenter) {
    instance.profileDetailPresenter = presenter;
  }
}
