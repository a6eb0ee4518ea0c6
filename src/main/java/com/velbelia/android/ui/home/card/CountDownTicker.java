/*
 * Drives the countdown card with a one-second CountDownTimer that writes the remaining time to the
 * holder's hour, minute and second views and calls the model's refresh listener when it runs out.
 */
package com.velbelia.android.ui.home.card;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Ref;

public final class CountDownTicker extends CountDownTimer {
    final CountDownViewHolder holder;
    final CountDownModelBase model;
    final Ref.LongRef elapsed;

    CountDownTicker(CountDownViewHolder holder, Ref.LongRef elapsed, long millisInFuture,
        long countDownInterval, CountDownModelBase model) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.elapsed = elapsed;
        this.model = model;
    }

    @Override public void onFinish() {
        model.getOnRefreshCountDownListener().onRefresh();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Splits the remaining millis into whole hours, then minutes and seconds of what is left,
        // each truncated, so 3,510,000 ms gives 00, 58, 30. %02d pads to two digits but does not
        // cap, so 100 hours print as 100.
        long hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hour));
        long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(min));
        holder.getHourTimeView().setText(String.format("%02d", hour));
        holder.getMinTimeView().setText(String.format("%02d", min));
        holder.getSecondTimeView().setText(String.format("%02d", sec));
    }
}
