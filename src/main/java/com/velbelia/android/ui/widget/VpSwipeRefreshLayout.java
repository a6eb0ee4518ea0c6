/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it turns mainly horizontal, leaving
 * it to the children. The dragging flag carries that decision across the move events of one
 * gesture, and down, up and cancel reset it.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
	private final int touchSlop;
	private float downY;
	private float downX;
	/**
	 * True once the current gesture was judged horizontal; from then on every move returns false
	 * without reaching the base class.
	 */
	private boolean dragging;


	public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;

		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				this.downY = ev.getY();
				this.downX = ev.getX();
				this.dragging = false;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// once a mainly horizontal drag starts, the gesture is left to the pager
				if (!dragging) {
					final float y = ev.getY();
					final float xDiff = Math.abs(ev.getX() - downX);
					final float yDiff = Math.abs(y - downY);
					// With a slop of 8, moving 20 px sideways and 5 down sets dragging; 20
					// sideways and 30 down does not, because the vertical part is larger.
					final boolean dragged = xDiff > touchSlop && xDiff > yDiff;
					if (dragged) {
						dragging = true;
						return false;
					}
				} else {
					return false;
				}
				break;
		}

		// Downs, ups, cancels and moves not yet judged horizontal still reach the base class, so
		// its refresh tracking sees them.
		intercepted = super.onInterceptTouchEvent(ev);

		return intercepted;
	}
}
