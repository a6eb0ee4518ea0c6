/*
 * Dagger subcomponent that injects AlipayActivity; its nested Builder lets dagger-android make one
 * for each activity instance.
 */
package com.velbelia.android.ui.contentactivity;

import com.velbelia.android.ui.alipay.AlipayActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface ContentActivitySubcomponent extends AndroidInjector<AlipayActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<AlipayActivity> {
  }
}
