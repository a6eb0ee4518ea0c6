/*
 * Holds the views of the home-screen countdown card: a title plus separate hour, minute and second
 * text views. Each view is found by resource id through a ViewBindings read-only property and
 * returned by a typed getter. The holder also carries a CountDownTimer reference that outside code
 * stores with setCountDownTimer and reads back with getCountDownTimer. Nothing in this class
 * creates, starts or cancels that timer. Item binding is empty, so the views are filled through
 * the getters.
 */
package com.velbelia.android.ui.home.card;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * 倒计时样式
 */
public final class CountDownViewHolder extends BaseViewHolder {

    /**
     * Metadata passed to each delegate's getValue, in a fixed order: 0 title, 1 hour, 2 minute, 3
     * second. The getters index into this array, so reordering its entries would hand a delegate
     * the wrong property.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CountDownViewHolder.class), "titleView", "getTitleView()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CountDownViewHolder.class), "hourTimeView", "getHourTimeView()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CountDownViewHolder.class), "minTimeView", "getMinTimeView()Landroid/widget/TextView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CountDownViewHolder.class), "secondTimeView", "getSecondTimeView()Landroid/widget/TextView;"))};
    private final ReadOnlyProperty titleView = ViewBindings.bindView(this, R.id.title_view);
    private final ReadOnlyProperty hourTimeView = ViewBindings.bindView(this, R.id.hour_time_view);
    private final ReadOnlyProperty minTimeView = ViewBindings.bindView(this, R.id.min_time_view);
    private final ReadOnlyProperty secondTimeView = ViewBindings.bindView(this, R.id.second_time_view);
    /**
     * Stays null until setCountDownTimer is called, so getCountDownTimer can return null.
     */
    private CountDownTimer countDownTimer;

    public final TextView getTitleView() {
        return (TextView) this.titleView.getValue(this, properties[0]);
    }

    public final TextView getHourTimeView() {
        return (TextView) this.hourTimeView.getValue(this, properties[1]);
    }

    public final TextView getMinTimeView() {
        return (TextView) this.minTimeView.getValue(this, properties[2]);
    }

    public final TextView getSecondTimeView() {
        return (TextView) this.secondTimeView.getValue(this, properties[3]);
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    /**
     * Does nothing; the title and time texts are set by callers through the getters.
     */
    @Override
    public void bindItemView(View view) {
    }

    /**
     * Only overwrites the stored reference. A timer stored earlier keeps its own state, because
     * nothing here cancels it.
     */
    public final void setCountDownTimer(CountDownTimer countDownTimer2) {
        this.countDownTimer = countDownTimer2;
    }
}
