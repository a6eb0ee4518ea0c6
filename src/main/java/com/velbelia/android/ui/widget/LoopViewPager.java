/*
 * Wraps any adapter in a LoopPagerAdapter and converts positions in both directions. Callers see
 * their own adapter and real page numbers, while ViewPager works on the loop adapter's raw
 * positions. When scrolling settles on the first or last raw position, the pager jumps without
 * animation to the matching real page. Auto scroll advances one page every 3 seconds until a touch
 * cancels it.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

// A pager that wraps around from its last page to its first and turns its pages by itself.
public class LoopViewPager extends ViewPager {
    private static final long AUTO_SCROLL_INTERVAL = 3000;

    // set once the user touches the pager; cleared when auto scrolling starts again
    public boolean manualScrolled;
    private LoopPagerAdapter loopAdapter;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Uses raw positions on both sides through super, skipping the overrides. Otherwise
            // the next position would be mapped through getOffsetPosition a second time.
            LoopViewPager.super.setCurrentItem(LoopViewPager.super.getCurrentItem() + 1, true);
            // Re-posts itself, so paging repeats until stopAutoScroll removes it.
            postDelayed(this, AUTO_SCROLL_INTERVAL);
        }
    };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Replaces ViewPager's private scroller by reflection. If the field is missing,
            // construction fails with IllegalStateException.
            scroller.set(this, new DurationScroller(context, new DecelerateInterpolator()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // on coming to rest on an extra end page, jump to the page it copies
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int position = LoopViewPager.super.getCurrentItem();
                // With one page or fewer nothing jumps. A rest at raw 0 or count-1 sends the pager
                // to the real page that position maps to.
                if (state == SCROLL_STATE_IDLE && loopAdapter.getCount() > 1
                        && (position == 0 || position == loopAdapter.getCount() - 1)) {
                    // Goes through the override, so the real page is mapped back to its raw
                    // position, and the jump happens without animation.
                    setCurrentItem(loopAdapter.toRealPosition(position), false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        loopAdapter = new LoopPagerAdapter(adapter);
        super.setAdapter(loopAdapter);
        // Starts on real page 0, mapped through getOffsetPosition rather than raw position 0.
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        // Returns the caller's adapter, not the wrapper, or null before setAdapter.
        return loopAdapter != null ? loopAdapter.getWrappedAdapter() : null;
    }

    @Override
    public int getCurrentItem() {
        // Returns 0 while no adapter is set.
        return loopAdapter != null ? loopAdapter.toRealPosition(super.getCurrentItem()) : 0;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter.getOffsetPosition(item), smoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Every touch-down counts as manual, even a tap. Auto scroll stays off until
            // startAutoScroll runs again.
            manualScrolled = true;
            stopAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoScroll() {
        manualScrolled = false;
        // Removing first keeps at most one pending nextPage, so repeated calls do not speed the
        // paging up.
        stopAutoScroll();
        postDelayed(nextPage, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        removeCallbacks(nextPage);
    }
}
