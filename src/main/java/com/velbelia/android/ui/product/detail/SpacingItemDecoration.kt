/*
 * Only cells whose layout params are GridLayoutManager ones and that span one column get padding.
 * Any other view keeps zero offsets.
 */
package com.velbelia.android.ui.product.detail

import android.graphics.Rect
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/** Gutters around the two-column cells of a grid; full-width rows keep none. */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize != 1) return
        // For example, spacing 20 gives the first column 20,0,10,20 and the others 10,0,20,20. Two
        // neighbouring halves therefore add up to one full gap.
        if (params.spanIndex == 0) outRect.set(spacing, 0, spacing / 2, spacing) else outRect.set(spacing / 2, 0, spacing, spacing)
    }
}
