/*
 * View holder for a product card. It lazily finds the SimpleProductView, and when its item view is
 * bound, it caches the screen size that ProductModelBase uses to size the card.
 */
package com.velbelia.android.ui.home.card;

import android.graphics.Point;
import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.widget.SimpleProductView;
import com.velbelia.android.share.AppUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ProductHolder extends BaseViewHolder {
    private final ReadOnlyProperty simpleProductView = ViewBindings.bindView(this, R.id.simple_product);
    /**
     * Null until bindItemView runs. ProductModelBase reads its x to work out the card width.
     */
    public Point screenSize;

    public final SimpleProductView getSimpleProductView() {
        return (SimpleProductView) simpleProductView.getValue(this, properties[0]);
    }

    public final Point getScreenSize() {
        Point size = screenSize;
        return size;
    }

    @Override
    public void bindItemView(View view) {
        screenSize = AppUtils.getScreenSize(view.getContext());
    }

    /**
     * properties[0] is the metadata key the simpleProductView delegate is read with.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductHolder.class), "simpleProductView", "getSimpleProductView()Lcom/velbelia/android/ui/widget/SimpleProductView;"))};
}
