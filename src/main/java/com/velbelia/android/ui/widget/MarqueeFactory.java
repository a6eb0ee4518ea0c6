/*
 * Turns a list of data items into views through the subclass's createView, and keeps views and
 * data in two lists that line up by index. It gives each view a click listener that reports the
 * view, its data and its position. setData rebuilds the views, clears the bound flag, binds clicks
 * if a listener is already set, and then hands itself to an attached MarqueeView. Setting the
 * listener later triggers the binding instead, so either call order ends with bound views.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MarqueeFactory<V extends View, D> {
    protected Context context;
    protected List<V> views;
    protected List<D> dataList;
    protected OnItemClickListener<V, D> itemClickListener;
    private MarqueeView marqueeView;
    /**
     * True once click handlers are attached to the current views; setData resets it so freshly
     * created views get bound too.
     */
    private boolean bound;

    public abstract V createView(D data);

    public MarqueeFactory(Context context) {
        this.context = context;
    }

    public List<V> getViews() {
        return this.views;
    }

    public void setMarqueeView(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    public void setOnItemClickListener(OnItemClickListener<V, D> itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.bindViews();
    }

    public void setData(List<D> dataList) {
        // Null or empty lists are ignored, which leaves the earlier views and data in place.
        if(dataList != null && dataList.size() != 0) {
            this.dataList = dataList;
            this.views = new ArrayList();

            for(int i = 0; i < dataList.size(); ++i) {
                V view = this.createView(dataList.get(i));
                this.views.add(view);
            }

            this.bound = false;
            this.bindViews();
            if(this.marqueeView != null) {
                // Called after bindViews, so when a listener exists the views passed on already
                // carry their tags and click handlers.
                this.marqueeView.setMarqueeFactory(this);
            }

        }
    }

    // attaches the click handling once both the listener and the data are present
    private void bindViews() {
        if(!this.bound && this.itemClickListener != null && this.dataList != null) {
            for(int i = 0; i < this.dataList.size(); ++i) {
                // The views list was filled from dataList in setData, so both lists have equal
                // size and index i is valid in each.
                final V view = this.views.get(i);
                D data = this.dataList.get(i);
                view.setTag(new ItemInfo(view, data, i));
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The ItemInfo is read back from the clicked view's tag, so the listener
                        // field is looked up at click time.
                        MarqueeFactory.this.itemClickListener.onItemClick((ItemInfo) v.getTag());
                    }
                });
            }

            this.bound = true;
        }

    }

    public interface OnItemClickListener<V extends View, D> {
        void onItemClick(ItemInfo<V, D> itemInfo);
    }

    public static class ItemInfo<V extends View, D> {
        public V view;
        public D data;
        public int position;

        public ItemInfo(V view, D data, int position) {
            this.view = view;
            this.data = data;
            this.position = position;
        }
    }
}
