/*
 * Shows a countdown card in an Epoxy grid. bind subtracts the time since initSystemTime from
 * countDownTime, which is in seconds, and starts a CountDownTicker stored on the view holder. The
 * ticker fills the hour, minute and second views each second and calls the refresh listener at
 * zero. Because the timer lives on the holder, bind cancels any timer a recycled holder still
 * runs, and unbind cancels it when the view leaves.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.os.CountDownTimer;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Ref;

public abstract class CountDownModelBase extends EpoxyModelWithHolder<CountDownViewHolder> {
    public OnRefreshCountDownListener onRefreshCountDownListener;

    private Context context;
    private long initSystemTime;
    private long countDownTime;
    public String title;

    /**
     * Takes two spans whatever totalSpanCount is.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    @Override public void bind(final CountDownViewHolder holder) {
        final Ref.LongRef elapsed = new Ref.LongRef();

        elapsed.element = System.currentTimeMillis() - initSystemTime;
        long countDownInterval = countDownTime * 1000;
        // Example: countDownTime 3600 with a start 90,000 ms ago gives 3,600,000 - 90,000 =
        // 3,510,000 ms left. Once more time has passed than the duration, this is zero or
        // negative, and CountDownTimer then calls onFinish as soon as it starts.
        long millisInFuture = countDownInterval - elapsed.element;
        // A recycled holder may still carry the timer of an earlier bind, and cancelling it keeps
        // two timers from writing to the same views.
        if (holder.getCountDownTimer() != null) {
            CountDownTimer countDownTimer = holder.getCountDownTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            holder.setCountDownTimer(null);
        }

        holder.setCountDownTimer(
            new CountDownTicker(holder, elapsed, millisInFuture, 1000, this)
        );
        CountDownTimer countDownTimer = holder.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.start();
        }

        holder.getTitleView().setText(title);
    }

    @Override public void unbind(CountDownViewHolder holder) {
        super.unbind(holder);

        CountDownTimer countDownTimer = holder.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void setInitSystemTime(long initSystemTime) {
        this.initSystemTime = initSystemTime;
    }

    public final void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public final Context getContext() {
        return context;
    }

    public final long getInitSystemTime() {
        return initSystemTime;
    }

    public final long getCountDownTime() {
        return countDownTime;
    }

    public final OnRefreshCountDownListener getOnRefreshCountDownListener() {
        return onRefreshCountDownListener;
    }
}
