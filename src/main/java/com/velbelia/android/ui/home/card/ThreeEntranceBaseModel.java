/*
 * Epoxy model base for a home header with up to three entrances. bind walks the entrances of
 * threeEntranceModel and uses each entrance's position string to fill the title, description and
 * image of the left, top right or bottom right slot of a HomeHeaderHolder, then attaches a click
 * listener there. Each of the three listener classes opens the entrance URL through AppUtils with
 * the model's context, then reports the click to the analytics AspectJ aspect through a join point
 * built once per class. Without a context set through setContext, a click is only reported.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.Entrance;
import com.velbelia.android.data.api.model.home.ThreeEntranceStyleModel;
import com.velbelia.android.share.AppUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class ThreeEntranceBaseModel extends EpoxyModelWithHolder<HomeHeaderHolder> {

    /**
     * Must be set before bind, which iterates its getData() list.
     */
    public ThreeEntranceStyleModel threeEntranceModel;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes two spans, so with a span count of 2 the header fills a whole row while product
        // cards take one span each.
        return 2;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bind(HomeHeaderHolder holder) {
        // Entrances apply in list order; one with any other position is skipped, and if two share
        // a position the later one overwrites that slot's texts and image and replaces its
        // listener.
        for (Entrance entrance : threeEntranceModel.getData()) {
            switch (entrance.getPosition()) {
                case "RIGHT_BOTTOM":
                    holder.getRankTitle().setText(entrance.getTitle());
                    holder.getRankDesc().setText(entrance.getDesc());
                    holder.getRankImage().setImageURI(entrance.getImage());
                    // A fresh listener is made on every bind and holds this entrance, so rebinding
                    // with new data replaces the URL a click opens.
                    holder.getRightBottomContainer().setOnClickListener(
                            new RightBottomEntranceClickListener(entrance, holder, this));
                    break;
                case "LEFT":
                    holder.getHeaderTitle().setText(entrance.getTitle());
                    holder.getHeaderDesc().setText(entrance.getDesc());
                    holder.getHeaderImageView().setImageURI(entrance.getImage());
                    holder.getLeftContainer().setOnClickListener(
                            new LeftEntranceClickListener(entrance, holder, this));
                    break;
                case "RIGHT_TOP":
                    holder.getCheckInView().setText(entrance.getTitle());
                    holder.getCheckInDesc().setText(entrance.getDesc());
                    holder.getCheckInImage().setImageURI(entrance.getImage());
                    holder.getRightTopContainer().setOnClickListener(
                            new RightTopEntranceClickListener(entrance, holder, this));
                    break;
                default:
                    break;
            }
        }
    }

    public ThreeEntranceBaseModel(){}

    /**
     * Null until setContext; listeners read it at click time, not bind time, so a context set
     * after bind still takes effect.
     */
    private Context context;

    public final Context getContext() {
        return this.context;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The nested listener classes call this from onClick to pass failures on unchanged.
        throw (T) thrown;
    }

    /**
     * Opens the link of the left entrance and reports the click to the analytics aspect.
     */
    static final class LeftEntranceClickListener implements View.OnClickListener {
        /**
         * Built once by the static initializer when the class loads and shared by every instance;
         * each click creates its own JoinPoint from it.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final Entrance entrance;
        final ThreeEntranceBaseModel model;
        final HomeHeaderHolder holder;

        static {
            initJoinPoint();
        }

        LeftEntranceClickListener(Entrance entrance, HomeHeaderHolder holder, ThreeEntranceBaseModel model) {
            this.entrance = entrance;
            this.model = model;
            this.holder = holder;
        }

        private static void initJoinPoint() {
            // The strings and number given to the Factory only describe the click to the aspect
            // through the join point; they do not affect opening the URL.
            Factory factory = new Factory("ThreeEntranceViewModel.kt", LeftEntranceClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                    "com.velbelia.android.ui.home.viewmodel.ThreeEntranceViewModel$bind$$inlined$with$lambda$1",
                    "android.view.View", "it", "", "void"), 31);
        }

        @Override
        public final void onClick(View view) {
            try {
                // Built before the URL is opened so the finally block can report it, with this
                // listener as both this and target and the clicked view as the argument.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                try {
                    Context context = model.getContext();
                    if (context != null) {
                        // With no context nothing opens, but the finally block still reports the
                        // click.
                        AppUtils.openUrl(context, entrance.getUrl());
                    }
                } finally {
                    // Runs after openUrl whether it returned or threw, so every click reaches the
                    // aspect; an exception from openUrl continues after the report.
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable thrown) {
                // Any throwable from the calls above leaves onClick unchanged, without a wrapper
                // exception.
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Opens the link of the top right entrance and reports the click to the analytics aspect.
     */
    static final class RightTopEntranceClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final Entrance entrance;
        final ThreeEntranceBaseModel model;
        final HomeHeaderHolder holder;

        static {
            initJoinPoint();
        }

        RightTopEntranceClickListener(Entrance entrance, HomeHeaderHolder holder, ThreeEntranceBaseModel model) {
            this.entrance = entrance;
            this.model = model;
            this.holder = holder;
        }

        private static void initJoinPoint() {
            // Same setup as the left listener; only the described signature and number differ.
            Factory factory = new Factory("ThreeEntranceViewModel.kt", RightTopEntranceClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                    "com.velbelia.android.ui.home.viewmodel.ThreeEntranceViewModel$bind$$inlined$with$lambda$2",
                    "android.view.View", "it", "", "void"), 39);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                try {
                    Context context = model.getContext();
                    if (context != null) {
                        // Same flow as the left listener: open the URL if a context is set, then
                        // report the click in the finally block.
                        AppUtils.openUrl(context, entrance.getUrl());
                    }
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * Opens the link of the bottom right entrance and reports the click to the analytics aspect.
     */
    static final class RightBottomEntranceClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final Entrance entrance;
        final ThreeEntranceBaseModel model;
        final HomeHeaderHolder holder;

        static {
            initJoinPoint();
        }

        RightBottomEntranceClickListener(Entrance entrance, HomeHeaderHolder holder, ThreeEntranceBaseModel model) {
            this.entrance = entrance;
            this.model = model;
            this.holder = holder;
        }

        private static void initJoinPoint() {
            // Same setup as the left listener; only the described signature and number differ.
            Factory factory = new Factory("ThreeEntranceViewModel.kt", RightBottomEntranceClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                    "com.velbelia.android.ui.home.viewmodel.ThreeEntranceViewModel$bind$$inlined$with$lambda$3",
                    "android.view.View", "it", "", "void"), 47);
        }

        @Override
        public final void onClick(View view) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                try {
                    Context context = model.getContext();
                    if (context != null) {
                        // Same flow as the left listener: open the URL if a context is set, then
                        // report the click in the finally block.
                        AppUtils.openUrl(context, entrance.getUrl());
                    }
                } finally {
                    ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }
}
