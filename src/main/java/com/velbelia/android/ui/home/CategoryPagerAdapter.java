/*
 * Backs a view pager with one page per category in the held list. Each page is a
 * HomeCategoryFragment built from its position and the category's id and channel id, and each tab
 * title is the category name. FragmentStatePagerAdapter may destroy a page and later rebuild it,
 * so getItem can run more than once for one position.
 */
package com.velbelia.android.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velbelia.android.data.api.model.home.Category;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Category> categories;

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        Category category = (Category) this.categories.get(position);
        return (Fragment) HomeCategoryFragment.Companion.newInstance(position, category.getId(), category.getChannelId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) ((Category) this.categories.get(position)).getName();
    }

    public CategoryPagerAdapter(List<Category> channels, FragmentManager fm) {
        super(fm);
        // A null argument throws here, before anything is stored.
        Intrinsics.checkParameterIsNotNull(channels, "channels");
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        // The caller's list is stored as is, not copied.
        this.categories = channels;
    }
}
