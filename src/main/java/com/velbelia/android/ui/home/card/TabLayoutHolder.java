/*
 * Keeps the tab_layout view found when bindItemView runs.
 */
package com.velbelia.android.ui.home.card;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;

/** The sort tabs' view (layout_product_tablayout). */
public final class TabLayoutHolder extends BaseViewHolder {
    private TabLayout tabLayout;

    public final TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public void bindItemView(View view) {
        // Until this runs, getTabLayout returns null, so callers must wait for binding before
        // using the tabs.
        tabLayout = view.findViewById(R.id.tab_layout);
    }
}
