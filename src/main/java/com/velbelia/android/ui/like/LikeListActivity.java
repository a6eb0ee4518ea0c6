/*
 * Hosts a LikeListFragment built with newInstance(true) as the window's whole content and gives
 * the analytics tracker a fixed screen URL.
 */
package com.velbelia.android.ui.like;

import android.os.Bundle;

import com.velbelia.android.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONObject;

public final class LikeListActivity extends BaseActivity implements ScreenAutoTracker {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placing the fragment in the window's root content container means no layout file is needed.
    getSupportFragmentManager().beginTransaction()
        .replace(android.R.id.content, LikeListFragment.Companion.newInstance(true))
        .commit();
  }

  @Override public String getScreenUrl() {
    return "dkhsapp://my/favorite";
  }

  /**
   * No extra tracking properties are supplied for this screen.
   */
  @Override public JSONObject getTrackProperties() {
    return null;
  }
}
