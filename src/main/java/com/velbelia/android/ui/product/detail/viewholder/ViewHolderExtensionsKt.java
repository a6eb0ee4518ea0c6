package com.velbelia.android.ui.product.detail.viewholder;

import android.view.View;

import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;

import d.e.b.j;
import d.e.b.k;

public final class ViewHolderExtensionsKt {

    public static final <V extends View> d.f.a_2<ParallaxRecyclerAdapter.ParallaxViewHolder, V> lazyFindView(
            final ParallaxRecyclerAdapter.ParallaxViewHolder receiver, final int id) {
        j.b(receiver, "$receiver");
        // Looks the view up in the holder's item view on first access
        final class FindView extends k implements d.e.a.c_2<ParallaxRecyclerAdapter.ParallaxViewHolder, d.h.e_2<?>, V> {
            FindView() {
                super(2);
            }

            @Override
            public final V a(ParallaxRecyclerAdapter.ParallaxViewHolder holder, d.h.e_2<?> property) {
                j.b(holder, "<anonymous parameter 0>");
                j.b(property, "<anonymous parameter 1>");
                View view = receiver.itemView.findViewById(id);
                j.a(view, "this.itemView.findViewById<V>(id)");
                return (V) view;
            }
        }
        return (d.f.a_2) new UnsafeLazy<>((d.e.a.c_2) new FindView());
    }
}
