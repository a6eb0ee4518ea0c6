package com.velbelia.android.ui.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velbelia.android.data.api.model.home.Category;

import java.util.List;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Category> categories;

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Fragment getItem(int position) {
        Category category = (Category) this.categories.get(position);
        return (Fragment) HomeCategoryFragment.Companion.newInstance(position, category.getType(), category.getId());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) ((Category) this.categories.get(position)).getTitle();
    }

    public CategoryPagerAdapter(List<Category> channels, FragmentManager fm) {
        super(fm);
        d.e.b.j.b(channels, "channels");
        d.e.b.j.b(fm, "fm");
        this.categories = channels;
    }
}
