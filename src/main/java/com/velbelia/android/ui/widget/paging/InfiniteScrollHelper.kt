package com.velbelia.android.ui.widget.paging

import android.support.v7.widget.RecyclerView

// Asks the callback for the next page when a list is scrolled near its end
class InfiniteScrollHelper(private val callback: LoadMoreCallback) {

    interface LoadMoreCallback {
        fun onLoadMore(page: Int)
    }

    fun attachTo(recyclerView: RecyclerView): ScrollListener {
        val listener = object : ScrollListener() {
            override fun loadNextPage(page: Int) = callback.onLoadMore(page)
        }
        recyclerView.addOnScrollListener(listener)
        return listener
    }
}
