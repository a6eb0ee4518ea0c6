/*
 * Holder for a product card whose single SimpleProductView, id simple_product, is fetched through
 * a view-binding property delegate each time getSimpleProductView is called.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.widget.SimpleProductView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ProductViewHolder extends BaseViewHolder {
    /**
     * Describes the delegated simpleProductView property to the delegate; the getter passes entry
     * 0.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductViewHolder.class), "simpleProductView", "getSimpleProductView()Lcom/velbelia/android/ui/widget/SimpleProductView;"))};
    private final ReadOnlyProperty simpleProductViewBinding = ViewBindings.bindView(this, R.id.simple_product);

    public final SimpleProductView getSimpleProductView() {
        // The cast throws ClassCastException if the simple_product view is not a
        // SimpleProductView.
        return (SimpleProductView) this.simpleProductViewBinding.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void bindItemView(View view) {
        // Views are looked up lazily through the property delegates.
    }
}
