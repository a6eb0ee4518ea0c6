/*
 * Dagger subcomponent that injects a RankListActivity. Its nested AndroidInjector.Builder creates
 * it for each instance.
 */
package com.velbelia.android.ui.ranklist;

import com.velbelia.android.ui.rank.RankListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface RankListActivitySubcomponent extends AndroidInjector<RankListActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<RankListActivity> {
  }
}
