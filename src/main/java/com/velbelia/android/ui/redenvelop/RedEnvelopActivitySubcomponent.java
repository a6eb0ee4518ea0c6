/*
 * Dagger subcomponent that injects a RedEnvelopActivity. Its nested AndroidInjector.Builder
 * creates it for each activity instance.
 */
package com.velbelia.android.ui.redenvelop;

import com.velbelia.android.ui.popup.RedEnvelopActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RedEnvelopActivitySubcomponent extends AndroidInjector<RedEnvelopActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RedEnvelopActivity> {
  }
}
