/*
 * Epoxy holder base that stores the item view Epoxy binds and passes it to the subclass's
 * bindItemView hook; getItemView throws if read before that binding.
 */
package com.velbelia.android.ui.base;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder extends EpoxyHolder {

    public abstract void bindItemView(View view);

    public View itemView;

    public final View getItemView() {
        View view = this.itemView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
        }
        return view;
    }

    @Override
    protected final void bindView(View itemView) {
        // A null view throws a NullPointerException instead of being stored.
        if (itemView == null) {
            Intrinsics.throwNpe();
        }
        this.itemView = itemView;
        View view = this.itemView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemView");
        }
        bindItemView(view);
    }
}
