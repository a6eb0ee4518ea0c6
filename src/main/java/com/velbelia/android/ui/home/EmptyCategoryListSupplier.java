/*
 * Provides one shared zero-argument function whose invoke returns an empty category list through
 * getDefaultCategories.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.data.api.model.home.Category;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies an empty category list when nothing is cached
final class EmptyCategoryListSupplier extends Lambda implements Function0 {
    /**
     * One shared instance is enough because the function holds no state.
     */
    public static final EmptyCategoryListSupplier INSTANCE = new EmptyCategoryListSupplier();

    EmptyCategoryListSupplier() {
        // The 0 is the function's arity.
        super(0);
    }

    @Override
    public Object invoke() {
        return this.getDefaultCategories();
    }

    public final List<Category> getDefaultCategories() {
        return CollectionsKt.emptyList();
    }
}
