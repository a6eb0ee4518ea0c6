package com.velbelia.android.ui.home.card;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.widget.IconPageIndicator;
import com.velbelia.android.ui.widget.LoopViewPager;

/**
 * 首页轮播图
 */
public final class BannerViewHolder extends BaseViewHolder {

    static final d.h.e_2[] $$delegatedProperties = {(d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(BannerViewHolder.class), "viewPager", "getViewPager()Lcom/velbelia/android/ui/widget/LoopViewPager;")), (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(BannerViewHolder.class), "iconPageIndicator", "getIconPageIndicator()Lcom/velbelia/android/ui/widget/IconPageIndicator;"))};
    private final d.f.a_2 viewPager = ViewBindings.bindView(this, R.id.view_pager);
    private final d.f.a_2 iconPageIndicator = ViewBindings.bindView(this, R.id.indicator);

    public final LoopViewPager getViewPager() {
        return (LoopViewPager) this.viewPager.a(this, $$delegatedProperties[0]);
    }

    public final IconPageIndicator getIconPageIndicator() {
        return (IconPageIndicator) this.iconPageIndicator.a(this, $$delegatedProperties[1]);
    }

    @Override
    public void bindItemView(View view) {
    }
}
