/*
 * Assigns the given topic product presenter directly to the activity's topicListPresenter field.
 */
package com.velbelia.android.ui.topic;

import com.velbelia.android.ui.TopicProductPresenter;

public final class TopicListActivityInjector
{
  public static void injectPresenter(TopicListActivity activity, TopicProductPresenter topicListPresenter)
  {
    activity.topicListPresenter = topicListPresenter;
  }
}
