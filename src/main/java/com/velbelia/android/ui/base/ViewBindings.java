/*
 * Creates lazily resolved view properties for BaseViewHolder subclasses: bindView wraps a
 * findViewById lookup in a LazyImpl, so the view is found on the first read and cached.
 */
package com.velbelia.android.ui.base;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadOnlyProperty;

public final class ViewBindings {

    public static final <V extends View> ReadOnlyProperty<BaseViewHolder, V> bindView(final BaseViewHolder $receiver, final int id) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // looks the view up in the holder's item view on first access
        final class ViewLookup extends Lambda implements Function2 {
            ViewLookup() {
                super(2);
            }

            @Override
            public final Object invoke(Object holder, Object property) {
                Intrinsics.checkParameterIsNotNull(holder, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(property, "<anonymous parameter 1>");
                // Uses the captured holder and id rather than its arguments; a read before the
                // holder's bindView throws from getItemView.
                View view = $receiver.getItemView().findViewById(id);
                // If no view has this id, this throws and the lookup runs again on the next read.
                Intrinsics.checkExpressionValueIsNotNull(view, "this.itemView.findViewById<V>(id)");
                return view;
            }
        }
        return (ReadOnlyProperty) (new LazyImpl((Function2) new ViewLookup()));
    }
}
