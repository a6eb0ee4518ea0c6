/*
 * Holds the views of one product group card: a title text, a checkout text and a nested Epoxy list
 * of products. Each view is read through a ReadOnlyProperty from ViewBindings.bindView, keyed by a
 * view id and described by an entry of the static properties array. When the item view is
 * supplied, bindItemView sets the nested list to scroll horizontally and adds an
 * EdgeSpacingDecoration, so the list is ready before any model fills it.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.R;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.ui.base.BaseViewHolder;
import com.velbelia.android.ui.base.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ProductGroupHolder extends BaseViewHolder {
  /**
   * Property descriptors passed to each delegate's getValue: index 0 is the title, 1 the checkout
   * view and 2 the recycler, so the getters below depend on this order.
   */
  static final KProperty[] properties = new KProperty[]{
      Reflection.property1(
          new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductGroupHolder.class), "titleView", "getTitleView()Landroid/widget/TextView;"))
      , Reflection.property1(
      new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductGroupHolder.class), "checkoutView", "getCheckoutView()Landroid/widget/TextView;"))
      , Reflection.property1(
      new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductGroupHolder.class), "recyclerView", "getRecyclerView()Lcom/airbnb/epoxy/EpoxyRecyclerView;"))
  };
  private final ReadOnlyProperty titleView = ViewBindings.bindView(this, R.id.title_view);
  private final ReadOnlyProperty checkoutView = ViewBindings.bindView(this, R.id.checkout_view);
  private final ReadOnlyProperty recyclerView = ViewBindings.bindView(this, R.id.recycler_view);

  public final TextView getTitleView() {
    return (TextView) titleView.getValue(this, properties[0]);
  }


  public final TextView getCheckoutView() {
    return (TextView) checkoutView.getValue(this, properties[1]);
  }


  @Override
  public void bindItemView(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // Horizontal and not reversed, so products run left to right in a single row.
    getRecyclerView().setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false)));
    getRecyclerView().setHasFixedSize(true);
    Context context = view.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
    // The gaps are given as 15 dp for the edges and 10 dp between items, and are converted to
    // pixels with the view's context before being handed to the decoration.
    int edgeSpacing = AppUtils.dpToPx(context, 15);
    context = view.getContext();
    Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
    int innerSpacing = AppUtils.dpToPx(context, 10);
    RecyclerView recycler = (RecyclerView) getRecyclerView();
    recycler.addItemDecoration((RecyclerView.ItemDecoration) (new EdgeSpacingDecoration(edgeSpacing, innerSpacing)));
  }

  public final EpoxyRecyclerView getRecyclerView() {
    return (EpoxyRecyclerView) recyclerView.getValue(this, properties[2]);
  }
}
