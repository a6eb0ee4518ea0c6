/*
 * A SwipeRefreshLayout that hands horizontal drags to its children and checks whether a refresh
 * pull may start against a view given through setScrollView. onInterceptTouchEvent records the x
 * position on each down, and later moves of the same gesture compare against it. The base class
 * asks canChildScrollUp when it decides whether a pull can begin.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class StickyRefreshLayout extends SwipeRefreshLayout {

    /**
     * May be null or replaced at any time; it is read on each canChildScrollUp call.
     */
    private View scrollView;
    private int touchSlop;
    private float downX;

    public StickyRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public StickyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean canChildScrollUp() {
        // With no scroll view set this returns false, so nothing here blocks the pull; -1 asks
        // whether the view can still scroll toward its top.
        if (scrollView != null) {
            return ViewCompat.canScrollVertically(scrollView, -1);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only x is stored, so vertical travel plays no part in the check below.
                downX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                // a horizontal drag beyond the touch slop is left to the children
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop) return false;
        }
        // Downs, moves within the slop and any other action reach the base class, which runs its
        // own pull tracking.
        return super.onInterceptTouchEvent(event);
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }
}
