package com.velbelia.android.ui.home;

import com.velbelia.android.data.api.model.home.Category;

import java.util.List;

// Supplies an empty category list when nothing is cached
final class EmptyCategoryListSupplier extends d.e.b.k implements d.e.a.a_2 {
    public static final EmptyCategoryListSupplier INSTANCE = new EmptyCategoryListSupplier();

    EmptyCategoryListSupplier() {
        super(0);
    }

    @Override
    public Object a() {
        return this.getDefaultCategories();
    }

    public final List<Category> getDefaultCategories() {
        return d.a.g_2.a();
    }
}
