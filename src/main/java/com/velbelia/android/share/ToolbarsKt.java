/*
 * Static helper that takes a toolbar as its first argument, sets its navigation icon, and passes
 * each navigation click to a Kotlin callback.
 */
package com.velbelia.android.share;

import android.support.v7.widget.Toolbar;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarsKt {

    public static final void setNavigationIconWithClick(Toolbar receiver, int navigationIcon,
                                                        Function1<? super View, Unit> action) {
        // Both checks run before the toolbar is touched, so a null argument throws and leaves the
        // icon and the listener as they were.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(action, "callback");
        receiver.setNavigationIcon(navigationIcon);
        // This replaces any navigation click listener set earlier.
        receiver.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Passes the clicked view to the callback.
                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                action.invoke(view);
            }
        });
    }
}
