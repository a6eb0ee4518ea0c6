/*
 * Dagger subcomponent that injects InviteFriendsActivity; its nested Builder lets dagger-android
 * make one for each activity instance it injects.
 */
package com.velbelia.android.ui.invitefriends;

import com.velbelia.android.ui.account.InviteFriendsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface InviteFriendsActivitySubcomponent extends AndroidInjector<InviteFriendsActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<InviteFriendsActivity> {
  }
}
