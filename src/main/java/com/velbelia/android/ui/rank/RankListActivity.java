/*
 * Shows a screen by inflating activity_rank_list in onCreate, and declares three read-only
 * delegates bound to the toolbar, tab_layout and viewPager ids. $$delegatedProperties holds one
 * property reference per delegate, listed in the same order as the fields.
 */
package com.velbelia.android.ui.rank;

import android.os.Bundle;

import com.velbelia.android.R;
import com.velbelia.android.share.ActivityViewsKt;
import com.velbelia.android.ui.base.BaseActivity;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class RankListActivity extends BaseActivity {
  // Property metadata for the delegated view bindings below
  static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RankListActivity.class), "toolbar", "getToolbar()Landroid/support/v7/widget/Toolbar;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RankListActivity.class), "tabLayout", "getTabLayout()Landroid/support/design/widget/TabLayout;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RankListActivity.class), "viewPager", "getViewPager()Lcom/airbnb/epoxy/EpoxyRecyclerView;"))};

  /**
   * Each delegate is built when the activity is constructed, before onCreate runs, and is given
   * this activity and a view id.
   */
  private final ReadOnlyProperty toolbar
          = ActivityViewsKt.bindView(this, R.id.toolbar);
  private final ReadOnlyProperty tabLayout
          = ActivityViewsKt.bindView(this, R.id.tab_layout);
  /**
   * The property metadata above declares viewPager's type as EpoxyRecyclerView.
   */
  private final ReadOnlyProperty viewPager
          = ActivityViewsKt.bindView(this, R.id.viewPager);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This comes after super.onCreate, which BaseActivity may rely on running first.
    setContentView(R.layout.activity_rank_list);
  }
}
