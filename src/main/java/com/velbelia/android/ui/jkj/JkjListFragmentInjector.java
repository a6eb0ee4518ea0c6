/*
 * Writes an event bus, a gender cache and a presenter straight into a JkjListFragment's fields,
 * one static setter per field, with no null check.
 */
package com.velbelia.android.ui.jkj;

import com.velbelia.android.data.EventBus;
import com.velbelia.android.share.GenderCache;

public final class JkjListFragmentInjector {
    public static void setRxBus(JkjListFragment instance, EventBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static void setGenderCache(JkjListFragment instance, GenderCache genderCache) {
        instance.genderCache = genderCache;
    }

    /**
     * The presenter is stored in the fragment's jkjListPresenter field.
     */
    public static void setPresenter(JkjListFragment instance, JkjProductPresenter presenter) {
        instance.jkjListPresenter = presenter;
    }
}
