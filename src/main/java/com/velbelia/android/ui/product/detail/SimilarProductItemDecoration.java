package com.velbelia.android.ui.product.detail;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velbelia.android.share.AppUtils;

import d.e.b.j;

public final class SimilarProductItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        j.b(outRect, "outRect");
        j.b(view, "view");
        j.b(parent, "parent");
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            Context context = view.getContext();
            int dp2px = AppUtils.dpToPx(context, 20);
            j.a(context, "view.context");
            outRect.left = dp2px;
        }
        Context context = view.getContext();
        int dp2px = AppUtils.dpToPx(context, 10);
        j.a(context, "view.context");
        outRect.right = dp2px;
    }

}
