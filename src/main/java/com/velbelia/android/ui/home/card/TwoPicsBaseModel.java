/*
 * Fills a two-tile home card (title, description and up to two images per tile) from the first two
 * entries of twoPicsData and makes each tile open its entry's URL. Each tile gets its own click
 * listener class. The listener opens the link and then, in a finally block, hands a prebuilt join
 * point to the Sensors Analytics click aspect, so the click is reported even if opening the link
 * throws. Entries beyond the second and images beyond the second per entry are ignored.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.TwoPicsData;
import com.velbelia.android.share.AppUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import java.util.List;

/**
 * 首页图文样式数据
 */
public abstract class TwoPicsBaseModel extends EpoxyModelWithHolder<ThreeEntranceViewHolder> {

    /**
     * Must be non-null before bind; an empty list makes bind change nothing on the holder.
     */
    public List<TwoPicsData> twoPicsData;
    public Context context;

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        return 2;
    }

    @Override
    public void bind(ThreeEntranceViewHolder holder) {
        // The left tile always uses index 0, and the right tile uses index 1 only when it exists.
        if (!twoPicsData.isEmpty()) {
            final TwoPicsData firstData = twoPicsData.get(0);
            holder.getLeftTitleView().setText(firstData.getTitle());
            holder.getLeftDescView().setText(firstData.getDesc());
            holder.getLeftBackgroundView().setOnClickListener(new FirstItemClickListener(holder, firstData, this));
            // Image slots are filled in order: one image sets only the first view, and two or more
            // set both from indexes 0 and 1.
            if (!firstData.getImages().isEmpty()) {
                holder.getLeftFirstImageView().setImageURI(firstData.getImages().get(0));
                if (firstData.getImages().size() > 1) {
                    holder.getLeftSecondImageView().setImageURI(firstData.getImages().get(1));
                }
            }
            // Having passed the empty check, a size other than 1 means at least two entries, so
            // get(1) cannot go out of range.
            if (twoPicsData.size() != 1) {
                final TwoPicsData secondData = twoPicsData.get(1);
                holder.getRightTitleView().setText(secondData.getTitle());
                holder.getRightDescView().setText(secondData.getDesc());
                holder.getRightBackgroundView().setOnClickListener(new SecondItemClickListener(holder, secondData, this));
                if (!secondData.getImages().isEmpty()) {
                    holder.getRightFirstImageView().setImageURI(secondData.getImages().get(0));
                    if (secondData.getImages().size() > 1) {
                        holder.getRightSecondImageView().setImageURI(secondData.getImages().get(1));
                    }
                }
            }
        }
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Same unchecked-cast trick as elsewhere: it rethrows a checked Throwable undeclared, and its
     * return value is only there so callers can use "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Opens the first item's link; the click is reported to the analytics aspect.
     */
    static final class FirstItemClickListener implements View.OnClickListener {
        /**
         * The static part is built once per class in the static initializer and reused by every
         * click to create a fresh join point.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
        final TwoPicsData data;
        final TwoPicsBaseModel model;
        final ThreeEntranceViewHolder holder;

        static {
            initJoinPoint();
        }

        FirstItemClickListener(ThreeEntranceViewHolder holder, TwoPicsData data, TwoPicsBaseModel model) {
            this.data = data;
            this.model = model;
            this.holder = holder;
        }

        private static void initJoinPoint() {
            // The factory arguments only describe the join point handed to the aspect; they do not
            // change which URL is opened.
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TwoPicsViewModel.kt", FirstItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                    "com.velbelia.android.ui.home.viewmodel.TwoPicsViewModel$bind$$inlined$run$lambda$1",
                    "android.view.View", "it", "", "void"), 32);
        }

        @Override
        public final void onClick(View view) {
            try {
                // The join point carries this listener as both this and target, plus the clicked
                // view, so the aspect can read the view.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
                try {
                    // The clicked view's own Context is used rather than the model's context
                    // field.
                    AppUtils.openUrl(view.getContext(), data.getUrl());
                } finally {
                    // Reporting sits in finally, so an exception from openUrl still reaches the
                    // aspect before sneakyThrow rethrows it.
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Opens the second item's link; the click is reported to the analytics aspect.
     */
    static final class SecondItemClickListener implements View.OnClickListener {
        /**
         * Mirrors the first-item listener but is bound to the right tile, with its own join-point
         * description.
         */
        private static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint = null;
        final TwoPicsData data;
        final TwoPicsBaseModel model;
        final ThreeEntranceViewHolder holder;

        static {
            initJoinPoint();
        }

        SecondItemClickListener(ThreeEntranceViewHolder holder, TwoPicsData data, TwoPicsBaseModel model) {
            this.data = data;
            this.model = model;
            this.holder = holder;
        }

        private static void initJoinPoint() {
            org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("TwoPicsViewModel.kt", SecondItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                    "com.velbelia.android.ui.home.viewmodel.TwoPicsViewModel$bind$$inlined$run$lambda$2",
                    "android.view.View", "it", "", "void"), 47);
        }

        @Override
        public final void onClick(View view) {
            try {
                // As with the left tile, a new join point is made per click from the shared static
                // part.
                org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, view);
                try {
                    AppUtils.openUrl(view.getContext(), data.getUrl());
                } finally {
                    // Same ordering as the left tile: open the link first, then report the click
                    // whether or not the open succeeded.
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    }
}
