package com.velbelia.android.share;

import android.support.v7.widget.Toolbar;
import android.view.View;

public final class ToolbarsKt {

    public static final void setNavigationIconWithClick(Toolbar receiver, int navigationIcon,
                                                        d.e.a.b_2<? super View, d.m> action) {
        d.e.b.j.b(receiver, "$receiver");
        d.e.b.j.b(action, "callback");
        receiver.setNavigationIcon(navigationIcon);
        receiver.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                d.e.b.j.a(view, "it");
                action.a(view);
            }
        });
    }
}
