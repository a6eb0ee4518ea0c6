/*
 * Keeps the vertical step of the latest RecyclerView scroll callback.
 */
package com.velbelia.android.ui.widget;

import android.support.v7.widget.RecyclerView;

public final class ScrollDistanceListener extends RecyclerView.OnScrollListener {
   private int scrolledDistance;

   public final int getScrolledDistance() {
      return scrolledDistance;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // Overwritten, not summed: a step of 12 up or down both read 12.
      this.scrolledDistance = Math.abs(dy);
   }
}
