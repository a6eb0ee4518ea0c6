/*
 * Adds horizontal space around each item in a RecyclerView. The first item gets edge space on its
 * left and the last item on its right, and each gap between items gets inner space once, on the
 * earlier item's right.
 */
package com.velbelia.android.ui.home.card;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int innerSpacing;

    public EdgeSpacingDecoration(int edgeSpacing, int innerSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.innerSpacing = innerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int n = parent.getChildAdapterPosition(view);
        if (n == 0) {
            // With edge 16 and inner 8 across three items, item 0 gets left 16 and right 8, item 1
            // gets right 8, and item 2 gets right 16. A lone item gets 16 on both sides.
            outRect.set(this.edgeSpacing, 0, n == parent.getAdapter().getItemCount() - 1 ? this.edgeSpacing : this.innerSpacing, 0);
        } else if (n == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, this.edgeSpacing, 0);
        } else {
            outRect.set(0, 0, this.innerSpacing, 0);
        }
    }
}
