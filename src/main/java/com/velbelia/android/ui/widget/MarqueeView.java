/*
 * Flips through the views of a MarqueeFactory, using the marquee_in and marquee_out animations for
 * each change.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import com.velbelia.android.R;

// Shows the views of a MarqueeFactory one after another, each sliding up in turn.
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(context, R.anim.marquee_in);
        setOutAnimation(context, R.anim.marquee_out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Links the factory to this view first, then replaces every child with the factory's
        // current views. Null views leave the flipper empty.
        factory.setMarqueeView(this);
        removeAllViews();
        if (factory.getViews() != null) {
            for (View view : factory.getViews()) {
                addView(view);
            }
        }
    }
}
