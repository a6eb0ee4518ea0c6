/*
 * Pads RecyclerView items vertically: every item gets bottom spacing, and only the first
 * topRowCount layout positions also get top spacing.
 */
package com.velbelia.android.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RowSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int topRowCount;

    public RowSpacingDecoration(int spacing, int topRowCount) {
        this.spacing = spacing;
        this.topRowCount = topRowCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = spacing;

        // For example, with spacing 8 and topRowCount 2, positions 0 and 1 get 8 above and below,
        // while position 2 gets 0 above, so gaps between rows stay 8.
        int position = parent.getChildLayoutPosition(view);
        if (position < topRowCount) {
            outRect.top = spacing;
        } else {
            outRect.top = 0;
        }
    }

}
