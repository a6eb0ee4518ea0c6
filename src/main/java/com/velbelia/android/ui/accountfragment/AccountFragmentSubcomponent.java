/*
 * Dagger subcomponent that injects AccountFragment; its nested Builder lets dagger-android make
 * one for each fragment.
 */
package com.velbelia.android.ui.accountfragment;

import com.velbelia.android.ui.account.AccountFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AccountFragment> {
  }
}
