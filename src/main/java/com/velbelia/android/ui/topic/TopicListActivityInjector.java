package com.velbelia.android.ui.topic;

import com.velbelia.android.ui.TopicListPresenter;

public final class TopicListActivityInjector
{
  public static void injectPresenter(TopicListActivity activity, TopicListPresenter topicListPresenter)
  {
    activity.topicListPresenter = topicListPresenter;
  }
}
