/*
 * View holder for the four-column block. It lazily finds a nested EpoxyRecyclerView by
 * android.R.id.list, and when its item view is bound, it gives that list a four-column grid with
 * 10dp row spacing. FourColumnsModelBase then fills that grid with item models.
 */
package com.velbelia.android.ui.home.card;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.home.RowSpacingDecoration;
import com.velbelia.android.share.AppUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class FourColumnsHolder extends BaseViewHolder {
    private final int spanCount = 4;
    private final ReadOnlyProperty recyclerView = ViewBindings.bindView(this, android.R.id.list);

    public final EpoxyRecyclerView getRecyclerView() {
        // properties[0] is the metadata for recyclerView and is the key the delegate is read with,
        // so the array order must match the getters.
        return (EpoxyRecyclerView) recyclerView.getValue(this, properties[0]);
    }

    @Override
    public void bindItemView(View view) {
        getRecyclerView().setLayoutManager(new GridLayoutManager(view.getContext(), spanCount));
        getRecyclerView().addItemDecoration(
                new RowSpacingDecoration(AppUtils.dpToPx(view.getContext(), 10), spanCount));
    }

    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FourColumnsHolder.class), "recyclerView", "getRecyclerView()Lcom/airbnb/epoxy/EpoxyRecyclerView;"))};
}
