/*
 * Holder for a single SimpleProductView looked up by the simple_product id through a ViewBindings
 * delegate; bindItemView only checks that the view is not null and does no other setup.
 */
package com.velbelia.android.ui.home.card;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import com.velbelia.android.ui.widget.SimpleProductView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class SimpleProductHolder extends BaseViewHolder {
  /**
   * The only entry is the descriptor passed to getValue for simpleProductView, so properties[0]
   * must stay in step with that getter.
   */
  static final KProperty[] properties = new KProperty[]{
      Reflection.property1(
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SimpleProductHolder.class), "simpleProductView", "getSimpleProductView()Lcom/velbelia/android/ui/widget/SimpleProductView;"))
  };
  private final ReadOnlyProperty simpleProductView = ViewBindings.bindView(this, R.id.simple_product);

  public final SimpleProductView getSimpleProductView() {
    return (SimpleProductView) simpleProductView.getValue(this, properties[0]);
  }

  @Override
  public void bindItemView(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
  }
}
