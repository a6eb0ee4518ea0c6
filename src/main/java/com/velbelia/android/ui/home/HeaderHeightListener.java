/*
 * Handles a reported header height by resizing the fragment's header background view. It also
 * wires the panel's hamburger click so that it shows the fragment's filter view. invoke unboxes
 * the Number it receives to an int and passes it to onHeightChanged. HamburgerClickListener
 * reaches the fragment through its outer instance.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.share.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderHeightListener extends Lambda implements Function1 {
    final TopPanel $panel;
    final HomeFragment $fragment;

    final class HamburgerClickListener extends Lambda implements Function0 {
        HamburgerClickListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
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
    public Object invoke(Object value) {
        this.onHeightChanged(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void onHeightChanged(int h) {
        // The header background covers 56dp plus the reported tab layout height
        HomeFragment.access$getHeaderBgView$p(this.$fragment).getLayoutParams().height = h + AppUtils.dpToPx(this.$panel.getContext(), 56);
        // Changing the layout params does not re-measure the view on its own; requestLayout
        // applies the new height.
        HomeFragment.access$getHeaderBgView$p(this.$fragment).requestLayout();
        // A new click listener is set on every height change and replaces the previous one.
        this.$panel.setOnHamburgerViewClickListener((Function0) (new HamburgerClickListener()));
    }
}
