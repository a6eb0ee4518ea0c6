/*
 * Holds the views of the home-screen banner card: a looping pager and its icon page indicator.
 * Each view is found by resource id through a ViewBindings read-only property and returned by a
 * typed getter. Binding item data does nothing here, so the code using this holder fills the views
 * through the getters.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import com.velbelia.android.ui.widget.IconPageIndicator;
import com.velbelia.android.ui.widget.LoopViewPager;

/**
 * 首页轮播图
 */
public final class BannerViewHolder extends BaseViewHolder {

    /**
     * Property metadata passed to each delegate's getValue. Slot 0 describes viewPager and slot 1
     * describes iconPageIndicator, so the array order must match the indexes used in the getters
     * below.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerViewHolder.class), "viewPager", "getViewPager()Lcom/velbelia/android/ui/widget/LoopViewPager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BannerViewHolder.class), "iconPageIndicator", "getIconPageIndicator()Lcom/velbelia/android/ui/widget/IconPageIndicator;"))};
    private final ReadOnlyProperty viewPager = ViewBindings.bindView(this, R.id.view_pager);
    private final ReadOnlyProperty iconPageIndicator = ViewBindings.bindView(this, R.id.indicator);

    public final LoopViewPager getViewPager() {
        // The cast throws ClassCastException if the view with id view_pager is not a
        // LoopViewPager.
        return (LoopViewPager) this.viewPager.getValue(this, $$delegatedProperties[0]);
    }

    public final IconPageIndicator getIconPageIndicator() {
        return (IconPageIndicator) this.iconPageIndicator.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Left empty, so this binding step sets nothing on the banner views.
     */
    @Override
    public void bindItemView(View view) {
    }
}
