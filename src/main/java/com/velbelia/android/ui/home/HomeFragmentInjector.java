/*
 * Static setters assign a storage, a gender cache and a category presenter straight into a
 * HomeFragment's fields. None of them checks for null, so each field takes whatever value is
 * passed.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.commons.cache.Storage;
import com.velbelia.android.share.GenderCache;
import com.velbelia.android.ui.home.category.CategoryPresenter;

public final class HomeFragmentInjector {
    public static void setStorage(HomeFragment target, Storage storage) {
        target.storage = storage;
    }

    public static void setGenderCache(HomeFragment target, GenderCache genderCache) {
        target.genderCache = genderCache;
    }

    public static void setCategoryPresenter(HomeFragment target, CategoryPresenter categoryPresenter) {
        target.categoryPresenter = categoryPresenter;
    }
}
