/*
 * Copies the intent's id and title string extras into the activity's topic id and title; absent
 * extras arrive as null.
 */
package com.velbelia.android.ui.topic;

import android.content.Intent;

public final class TopicListActivityKt
{
  public static final void readIntentExtras(TopicListActivity activity)
  {
    Intent intent = activity.getIntent();
    String topicId = intent.getStringExtra("id");
    activity.setTopicId(topicId);
    String title = intent.getStringExtra("title");
    activity.setTitle(title);
  }
}
