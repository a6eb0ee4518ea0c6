/*
 * Sets the spacing around items of a list: RecyclerView asks getItemOffsets for each child view.
 * The item at adapter position 0 gets a left inset, and every item gets a right inset, so the row
 * opens with a margin and neighbouring items are separated by a single right gap.
 */
package com.velbelia.android.ui.product.detail;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velbelia.android.share.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SimilarProductItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The base call resets outRect to zero, so any side not set below stays at zero.
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition returns NO_POSITION (-1) for a view it cannot map, so only the
        // real first item gets the left inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            Context context = view.getContext();
            int dp2px = AppUtils.dpToPx(context, 20);
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
            outRect.left = dp2px;
        }
        // Runs for every item, including the first, so the first item gets both the left and the
        // right inset.
        Context context = view.getContext();
        int dp2px = AppUtils.dpToPx(context, 10);
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        outRect.right = dp2px;
    }

}
