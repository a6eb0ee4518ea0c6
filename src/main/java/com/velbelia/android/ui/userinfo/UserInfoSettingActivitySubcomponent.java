/*
 * Dagger subcomponent that injects a UserInfoSettingActivity. Its nested AndroidInjector.Builder
 * creates it for each activity instance.
 */
package com.velbelia.android.ui.userinfo;

import com.velbelia.android.ui.account.UserInfoSettingActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface UserInfoSettingActivitySubcomponent extends AndroidInjector<UserInfoSettingActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<UserInfoSettingActivity> {
  }
}
