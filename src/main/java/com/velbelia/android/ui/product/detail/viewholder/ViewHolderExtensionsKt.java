/*
 * Gives view holders a property delegate that resolves a child view by id. lazyFindView wraps a
 * two-argument finder in LazyImpl and returns it as the ReadOnlyProperty that holders store in
 * their delegate fields.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import android.view.View;

import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;

import com.velbelia.android.ui.base.LazyImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewHolderExtensionsKt {

    public static final <V extends View> ReadOnlyProperty<ParallaxRecyclerAdapter.ParallaxViewHolder, V> lazyFindView(
            final ParallaxRecyclerAdapter.ParallaxViewHolder receiver, final int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Looks the view up in the holder's item view on first access
        final class FindView extends Lambda<V> implements Function2<ParallaxRecyclerAdapter.ParallaxViewHolder, KProperty<?>, V> {
            FindView() {
                // The arity 2 matches the Function2 interface this lambda implements.
                super(2);
            }

            @Override
            public final V invoke(ParallaxRecyclerAdapter.ParallaxViewHolder holder, KProperty<?> property) {
                Intrinsics.checkParameterIsNotNull(holder, "<anonymous parameter 0>");
                Intrinsics.checkParameterIsNotNull(property, "<anonymous parameter 1>");
                // Uses the captured receiver and id, not the holder argument, so the delegate
                // stays tied to the holder passed to lazyFindView.
                View view = receiver.itemView.findViewById(id);
                // Throws when the item view has no child with this id, instead of returning null.
                Intrinsics.checkExpressionValueIsNotNull(view, "this.itemView.findViewById<V>(id)");
                return (V) view;
            }
        }
        return (ReadOnlyProperty) new LazyImpl<>((Function2) new FindView());
    }
}
