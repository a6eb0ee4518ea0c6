/*
 * Dagger subcomponent that injects a TopicListActivity. Its nested AndroidInjector.Builder creates
 * it for each instance.
 */
package com.velbelia.android.ui.topiclist;

import com.velbelia.android.ui.topic.TopicListActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface TopicListActivitySubcomponent extends AndroidInjector<TopicListActivity> {
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<TopicListActivity> {
  }
}
