/*
 * Reserves and paints the gaps between home feed rows in a RecyclerView. getItemOffsets picks the
 * space by adapter view type: none for the banner, countdown and tab layout rows, a half gutter
 * beside each two-column product plus a bottom gap, and only a bottom gap for every other row.
 * onDraw repeats the same view-type checks and fills those reserved areas, using the divider color
 * or white for home product rows. isLeftColumn, driven by the column offset set from outside,
 * decides which side of a two-column item gets the gutter in both methods.
 */
package com.velbelia.android.ui.home;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velbelia.android.R;

public final class ProductDividerDecoration extends RecyclerView.ItemDecoration {

    private final int color;
    private final int spacing;
    private final Paint paint;
    private final Rect rect;
    private final int productBackgroundColor;

    private int columnOffset;

    private int excludedPosition;

    public ProductDividerDecoration(int color, int spacing) {
        this.color = color;
        this.spacing = spacing;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.rect = new Rect();
        // Bottom gaps under home product rows are painted in this white instead of the divider
        // color.
        productBackgroundColor = Color.parseColor("#ffffff");
        // With -1, position % 2 (0 or 1 for real positions) never equals -1 % 2 (which is -1 in
        // Java), so every two-column item counts as a right column until setColumnOffset is
        // called.
        columnOffset = -1;
        excludedPosition = -1;
    }


    public final void setColumnOffset(int columnOffset) {
        this.columnOffset = columnOffset;
    }

    public final void setExcludedPosition(int excludedPosition) {
        this.excludedPosition = excludedPosition;
    }

    // Two-column items sit on the left when their position has the same parity as the column offset.
    public final boolean isLeftColumn(int position) {
        // Example: with columnOffset 3, positions 3, 5 and 7 are left items and 4 and 6 are right
        // items.
        return position % 2 == columnOffset % 2;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION) {
            RecyclerView.Adapter adapter = parent.getAdapter();

            int viewType = adapter.getItemViewType(position);
            // Full-width header rows get no spacing at all.
            if (R.layout.layout_home_banner == viewType || R.layout.layout_count_down_time == viewType || R.layout.layout_product_tablayout == viewType) {
                outRect.setEmpty();
            } else if (viewType == R.layout.layout_two_column_product) {
                if (isLeftColumn(position)) {
                    // Each item in a pair contributes half the gutter, so the gap between them is
                    // 2 * (spacing / 2): spacing 10 gives 10, and an odd spacing of 9 gives 8
                    // through integer division.
                    outRect.set(0, 0, spacing/2, spacing);
                } else {
                    outRect.set(spacing/2, 0, 0, spacing);
                }
            } else {
                outRect.set(0, 0, 0, spacing);
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);

            // Views being removed or animated out have no adapter position and are skipped.
            int pos = parent.getChildAdapterPosition(childView);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }

            int left;
            int top;
            int right;
            int bottom;

            RecyclerView.Adapter adapter = parent.getAdapter();

            int viewType = adapter.getItemViewType(pos);
            if (R.layout.layout_home_banner == viewType || R.layout.layout_count_down_time == viewType || R.layout.layout_product_tablayout == viewType) {
                continue;
            }

            // The excluded row gets no painting, but its offsets from getItemOffsets are still
            // reserved, so its gap stays empty.
            if (pos == excludedPosition) {
                continue;
            }

            if (viewType == R.layout.layout_two_column_product) {
                if (isLeftColumn(pos)) {
                    // Fills the half gutter to the right of a left item, the same strip that
                    // getItemOffsets reserved.
                    left = childView.getRight();
                    right = childView.getRight() + spacing/2;
                    top = childView.getTop();
                    bottom = childView.getBottom();
                    paint.setColor(color);
                    rect.set(left, top, right, bottom);
                    c.drawRect(rect, paint);
                } else {
                    left = childView.getLeft() - spacing/2;
                    right = childView.getLeft();
                    top = childView.getTop();
                    bottom = childView.getBottom();
                    paint.setColor(color);
                    rect.set(left, top, right, bottom);
                    c.drawRect(rect, paint);
                }
            } else if (viewType == R.layout.layout_home_product) {
                // Only the paint color is chosen here; the bottom strip below is drawn for every
                // row type that reaches this point.
                paint.setColor(productBackgroundColor);
            } else {
                paint.setColor(color);
            }

            // The strip runs spacing pixels below the child and reaches spacing past its right
            // edge, so it also covers the gutter corner under a two-column pair.
            left = childView.getLeft();
            right = childView.getRight() + spacing;
            top = childView.getBottom();
            bottom = childView.getBottom() + spacing;
            rect.set(left, top, right, bottom);
            c.drawRect(rect, paint);
        }
    }


}
