package com.velbelia.android.ui.home.card;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;

/**
 * 倒计时样式
 */
public final class CountDownViewHolder extends BaseViewHolder {

    static final d.h.e_2[] properties = {(d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(CountDownViewHolder.class), "titleView", "getTitleView()Landroid/widget/TextView;")), (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(CountDownViewHolder.class), "hourTimeView", "getHourTimeView()Landroid/widget/TextView;")), (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(CountDownViewHolder.class), "minTimeView", "getMinTimeView()Landroid/widget/TextView;")), (d.h.e_2) d.e.b.p.a(new d.e.b.n(d.e.b.p.a(CountDownViewHolder.class), "secondTimeView", "getSecondTimeView()Landroid/widget/TextView;"))};
    private final d.f.a_2 titleView = ViewBindings.bindView(this, R.id.title_view);
    private final d.f.a_2 hourTimeView = ViewBindings.bindView(this, R.id.hour_time_view);
    private final d.f.a_2 minTimeView = ViewBindings.bindView(this, R.id.min_time_view);
    private final d.f.a_2 secondTimeView = ViewBindings.bindView(this, R.id.second_time_view);
    private CountDownTimer countDownTimer;

    public final TextView getTitleView() {
        return (TextView) this.titleView.a(this, properties[0]);
    }

    public final TextView getHourTimeView() {
        return (TextView) this.hourTimeView.a(this, properties[1]);
    }

    public final TextView getMinTimeView() {
        return (TextView) this.minTimeView.a(this, properties[2]);
    }

    public final TextView getSecondTimeView() {
        return (TextView) this.secondTimeView.a(this, properties[3]);
    }

    public final CountDownTimer getCountDownTimer() {
        return this.countDownTimer;
    }

    @Override
    public void bindItemView(View view) {
    }

    public final void setCountDownTimer(CountDownTimer countDownTimer2) {
        this.countDownTimer = countDownTimer2;
    }
}
