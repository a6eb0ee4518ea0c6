package com.velbelia.android.ui.home;

import com.velbelia.android.share.AppUtils;

import d.m;

final class HeaderHeightListener extends d.e.b.k implements d.e.a.b_2 {
    final TopPanel $panel;
    final HomeFragment $fragment;

    final class HamburgerClickListener extends d.e.b.k implements d.e.a.a_2 {
        HamburgerClickListener() {
            super(0);
        }

        @Override
        public Object a() {
            this.onClick();
            return m.a;
        }

        public final void onClick() {
            HomeFragment.access$getFilterView$p(HeaderHeightListener.this.$fragment).show();
        }
    }

    HeaderHeightListener(TopPanel panel, HomeFragment fragment) {
        super(1);
        this.$panel = panel;
        this.$fragment = fragment;
    }

    @Override
    public Object a(Object value) {
        this.onHeightChanged(((Number) value).intValue());
        return m.a;
    }

    public final void onHeightChanged(int h) {
        // The header background covers 56dp plus the reported tab layout height
        HomeFragment.access$getHeaderBgView$p(this.$fragment).getLayoutParams().height = h + AppUtils.dpToPx(this.$panel.getContext(), 56);
        HomeFragment.access$getHeaderBgView$p(this.$fragment).requestLayout();
        this.$panel.setOnHamburgerViewClickListener((d.e.a.a_2) (new HamburgerClickListener()));
    }
}
