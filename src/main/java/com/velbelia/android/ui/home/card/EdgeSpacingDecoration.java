package com.velbelia.android.ui.home.card;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int edgeSpacing;
    private final int innerSpacing;

    public EdgeSpacingDecoration(int edgeSpacing, int innerSpacing) {
        this.edgeSpacing = edgeSpacing;
        this.innerSpacing = innerSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Sequence<View> children = ViewGroupKt.getChildren(parent);

        Iterator<View> iterator = children.iterator();
        int n = 0;
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            int n1 = n + 1;

            View child = (View) item;
            if (n == 0) {
                outRect.set(this.edgeSpacing, 0, this.innerSpacing, 0);
            } else if (n == parent.getChildCount()) {
                outRect.set(0, 0, this.edgeSpacing, 0);
            } else {
                outRect.set(0, 0, this.innerSpacing, 0);
            }

            n = n1;
        }

    }
}
