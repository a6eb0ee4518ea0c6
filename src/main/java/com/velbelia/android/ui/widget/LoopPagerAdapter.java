/*
 * Wraps another PagerAdapter so a ViewPager can scroll in a loop. getCount adds one padding page
 * before and one after the real pages. instantiateItem and destroyItem map pager positions back to
 * real ones with toRealPosition before forwarding them to the wrapped adapter. The other lifecycle
 * and state calls pass straight through to the wrapped adapter.
 */
package com.velbelia.android.ui.widget;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class LoopPagerAdapter extends PagerAdapter {
    private PagerAdapter wrapped;

    LoopPagerAdapter(PagerAdapter adapter) {
        this.wrapped = adapter;
    }

    public int getRealCount() {
        return this.wrapped.getCount();
    }

    /**
     * Maps a pager position to a wrapped-adapter position; with 3 real pages, positions 0..4 map
     * to 2, 0, 1, 2, 0, so each padding page shows the real page at the opposite end.
     */
    public int toRealPosition(int position) {
        int realCount = this.getRealCount();
        if(realCount == 0) {
            return 0;
        } else {
            // Java's remainder keeps the sign of the dividend, so position 0 gives -1 here and
            // needs the correction below.
            int realPosition = (position - 1) % realCount;
            if(realPosition < 0) {
                realPosition += realCount;
            }
            return realPosition;
        }
    }

    /**
     * Inverse of toRealPosition for the real pages: real page 0 sits at pager position 1, just
     * after the leading padding page.
     */
    public int getOffsetPosition(int position) {
        return position + 1;
    }

    public PagerAdapter getWrappedAdapter() {
        return this.wrapped;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        position = this.toRealPosition(position);
        this.wrapped.destroyItem(container, position, object);
    }

    public void finishUpdate(ViewGroup container) {
        this.wrapped.finishUpdate(container);
    }

    // with more than one page, an extra page at each end lets the pager wrap around
    public int getCount() {
        // A single real page gets no padding, so it cannot loop; position 0 still maps to 0
        // because -1 % 1 is 0.
        return wrapped.getCount() == 0 ? 0 : (wrapped.getCount() == 1 ? 1 : wrapped.getCount() + 2);
    }

    public Object instantiateItem(ViewGroup container, int position) {
        position = this.toRealPosition(position);
        return this.wrapped.instantiateItem(container, position);
    }

    public boolean isViewFromObject(View view, Object object) {
        return this.wrapped.isViewFromObject(view, object);
    }

    /**
     * Both are notified: super reaches observers of this adapter, the second call reaches the
     * wrapped adapter's own observers.
     */
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        this.wrapped.notifyDataSetChanged();
    }

    public void restoreState(Parcelable bundle, ClassLoader classLoader) {
        this.wrapped.restoreState(bundle, classLoader);
    }

    public Parcelable saveState() {
        return this.wrapped.saveState();
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.wrapped.setPrimaryItem(container, position, object);
    }

    public void startUpdate(ViewGroup container) {
        this.wrapped.startUpdate(container);
    }
}
