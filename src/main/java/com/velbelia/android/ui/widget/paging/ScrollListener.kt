/*
 * Requests successive pages as a RecyclerView scrolls near its end, numbering them from 1;
 * subclasses implement loadNextPage, and reset restarts the count. Only LinearLayoutManager lists
 * trigger loads.
 */
package com.velbelia.android.ui.widget.paging

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

abstract class ScrollListener : RecyclerView.OnScrollListener() {
    private var page = 0
    // Number of items before the end at which the next page is requested
    private val visibleThreshold = 3
    private var lastItemCount = 0

    fun reset() {
        page = 0
        lastItemCount = 0
    }

    abstract fun loadNextPage(page: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) {
            return
        }
        val itemCount = recyclerView.adapter!!.itemCount
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            // Example: with 20 items, loading starts once position 16 is visible, since 16 + 3 >=
            // 19.
            if (itemCount != 0 && lastVisibleItem + visibleThreshold >= itemCount - 1) {
                // One request per item count, so further scrolling before new items arrive sends
                // no duplicate.
                if (itemCount != lastItemCount) {
                    page++
                    loadNextPage(page)
                    lastItemCount = itemCount
                }
            }
        }
    }

}
