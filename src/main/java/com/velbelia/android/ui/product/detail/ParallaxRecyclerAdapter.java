/*
 * Feeds detail models to a RecyclerView, with an optional header in front. Once setHeader has run,
 * position 0 is the header and each later position reads data at that position minus one.
 * getItemViewType picks a row kind from the model's class, and onCreateViewHolder and
 * onBindViewHolder send that kind to its abstract hook. The scroll listener that setHeader adds
 * shifts the header's content and reports progress, while the subclass supplies the row count and
 * every row view.
 */
package com.velbelia.android.ui.product.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velbelia.android.data.api.model.detail.DetailEmpty;
import com.velbelia.android.data.api.model.detail.DetailImage;
import com.velbelia.android.data.api.model.detail.DetailPlaceholder;
import com.velbelia.android.data.api.model.detail.DetailProduct;
import com.velbelia.android.data.api.model.detail.DetailRecommend;

import java.util.List;

/**
 * The detail page's adapter: a header that scrolls away at half speed (its listener hears how far, 0 to 1),
 * then one row per detail model, each kind made and bound by its own hook.
 */
public abstract class ParallaxRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes. HEADER goes only to position 0 when a header exists, and any model that no
     * earlier class test matches becomes SIMILAR_RECOMMEND.
     */
    private static final int HEADER = 1, FIRST = 2, TITLE = 3, IMAGE = 4, RECOMMEND_TITLE = 5, RECOMMEND = 6, SIMILAR_RECOMMEND = 7;

    /**
     * Models read by getItemViewType, indexed after subtracting the header count.
     */
    private final List<T> data;
    /**
     * Wrapper around the caller's header view; it stays null until setHeader runs, and while it is
     * null headerCount is 0.
     */
    private FrameLayout header;
    private OnParallaxScroll parallaxScroll;

    public ParallaxRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public interface OnParallaxScroll {
        void onParallaxScroll(float percentage, float offset, View parallax);
    }

    public static class ParallaxViewHolder extends RecyclerView.ViewHolder {
        public ParallaxViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The subclass's row count without the header; the final getItemCount adds one when a header
     * is set.
     */
    public abstract int getItemCount(ParallaxRecyclerAdapter<T> adapter);

    public abstract RecyclerView.ViewHolder onCreateFirstHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract RecyclerView.ViewHolder onCreateTitleHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract RecyclerView.ViewHolder onCreateImageHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract RecyclerView.ViewHolder onCreateRecommendTitleHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract RecyclerView.ViewHolder onCreateRecommendHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    public abstract RecyclerView.ViewHolder onCreateSimilarRecommendHolder(ViewGroup group, ParallaxRecyclerAdapter<T> adapter, int viewType);

    /**
     * Only four bind hooks exist, so title and recommend-title rows get nothing after they are
     * created.
     */
    public abstract void onBindFirstHolder(RecyclerView.ViewHolder holder, ParallaxRecyclerAdapter<T> adapter, int position);

    public abstract void onBindImageHolder(RecyclerView.ViewHolder holder, ParallaxRecyclerAdapter<T> adapter, int position);

    public abstract void onBindRecommendHolder(RecyclerView.ViewHolder holder, ParallaxRecyclerAdapter<T> adapter, int position);

    public abstract void onBindSimilarRecommendHolder(RecyclerView.ViewHolder holder, ParallaxRecyclerAdapter<T> adapter, int position);

    public void setOnParallaxScrollListener(OnParallaxScroll parallaxScroll) {
        this.parallaxScroll = parallaxScroll;
    }

    /**
     * Wraps the view in a full-width FrameLayout so the wrapper keeps its place in the list while
     * only the inner view is shifted. Each call adds another scroll listener, so calling it twice
     * leaves two listeners.
     */
    public void setHeader(View view, final RecyclerView recyclerView) {
        header = new FrameLayout(view.getContext());
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.addView(view);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Offset is how far the header has scrolled: the negated top of position 0 while
                // it is attached, otherwise its full height. Example: a 400 px header with its top
                // at -100 gives an offset of 100, the inner view moves down 50 so it scrolls at
                // half speed, and the listener gets 0.25.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                float offset = holder != null ? -holder.itemView.getTop() : header.getHeight();
                header.getChildAt(0).setTranslationY(offset / 2);
                if (parallaxScroll != null) {
                    // Progress is capped at 1 and set to 1 while the header has no height yet,
                    // which avoids dividing by zero.
                    parallaxScroll.onParallaxScroll(header.getHeight() > 0 ? Math.min(1f, offset / header.getHeight()) : 1f, offset, header);
                }
            }
        });
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return headerCount() + getItemCount(this);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the header count belong to the header; for the rest the count is
        // subtracted, so with a header, position 3 reads data item 2.
        if (position < headerCount()) return HEADER;
        Object item = data.get(position - headerCount());
        if (item instanceof DetailProduct) return FIRST;
        if (item instanceof DetailPlaceholder) return TITLE;
        if (item instanceof DetailImage) return IMAGE;
        if (item instanceof DetailEmpty) return RECOMMEND_TITLE;
        if (item instanceof DetailRecommend) return RECOMMEND;
        return SIMILAR_RECOMMEND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // The one header wrapper becomes the header's holder; the parent is not used.
            case HEADER: return new ParallaxViewHolder(header);
            case FIRST: return onCreateFirstHolder(parent, this, viewType);
            case TITLE: return onCreateTitleHolder(parent, this, viewType);
            case IMAGE: return onCreateImageHolder(parent, this, viewType);
            case RECOMMEND_TITLE: return onCreateRecommendTitleHolder(parent, this, viewType);
            case RECOMMEND: return onCreateRecommendHolder(parent, this, viewType);
            default: return onCreateSimilarRecommendHolder(parent, this, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Hooks get the data index, not the adapter position. Header, title and recommend-title
        // rows fall to the default case and stay as they were created.
        int index = position - headerCount();
        switch (getItemViewType(position)) {
            case FIRST: onBindFirstHolder(holder, this, index); break;
            case IMAGE: onBindImageHolder(holder, this, index); break;
            case RECOMMEND: onBindRecommendHolder(holder, this, index); break;
            case SIMILAR_RECOMMEND: onBindSimilarRecommendHolder(holder, this, index); break;
            default: break;
        }
    }
}
