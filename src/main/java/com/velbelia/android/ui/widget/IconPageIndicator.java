package com.velbelia.android.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

// A row of icons, one per page of a pager, with the current page's icon selected.
// The pager's adapter is a CyclePagerSource: its getIconResId gives the icon of a page.
public class IconPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public IconPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // This replaces any listener the pager had; callers set theirs through
        // setOnPageChangeListener, and every event is forwarded to it.
        viewPager.setOnPageChangeListener(this);
        removeAllViews();
        // The adapter must be a CyclePagerSource, or the cast throws; a null adapter fails at
        // getCount.
        CyclePagerSource source = (CyclePagerSource) viewPager.getAdapter();
        // 3dp on each side of every icon, e.g. 6px at density 2.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < source.getCount(); i++) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(source.getIconResId(i));
            icon.setPadding(padding, 0, padding, 0);
            addView(icon);
        }
        // Marks the current page now, before any page change arrives.
        select(viewPager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private void select(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            // Exactly one icon ends up selected, or none when item is past the last icon.
            getChildAt(i).setSelected(i == item);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // a looping pager reports its own positions; its current item is the real page
        select(viewPager.getCurrentItem());
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
