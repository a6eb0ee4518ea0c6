/*
 * View holder that exposes an icon as a SimpleDraweeView and a title as a TextView, each looked up
 * by id through a delegate the first time its getter is used.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SimpleItemHolder extends BaseViewHolder {
    private final ReadOnlyProperty iconView = ViewBindings.bindView(this, R.id.icon_view);
    private final ReadOnlyProperty titleView = ViewBindings.bindView(this, R.id.title_view);

    public final SimpleDraweeView getIconView() {
        return (SimpleDraweeView) iconView.getValue(this, properties[0]);
    }

    public final TextView getTitleView() {
        return (TextView) titleView.getValue(this, properties[1]);
    }

    @Override
    public void bindItemView(View view) {
        // Views are resolved lazily through the property delegates.
    }

    /**
     * Metadata keys for the delegates, in getter order: index 0 is iconView and index 1 is
     * titleView. Reordering them would pair a delegate with the wrong property.
     */
    static final KProperty[] properties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SimpleItemHolder.class), "iconView", "getIconView()Lcom/facebook/drawee/view/SimpleDraweeView;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SimpleItemHolder.class), "titleView", "getTitleView()Landroid/widget/TextView;"))};
}
