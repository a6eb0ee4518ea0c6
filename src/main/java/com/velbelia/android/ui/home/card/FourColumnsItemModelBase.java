/*
 * Binds one tile: it shows the item's title and image and attaches a click listener that opens its
 * URL.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.FourColumnsData;

public abstract class FourColumnsItemModelBase extends EpoxyModelWithHolder<FourColumnsItemHolder> {

  private Context context;
  private FourColumnsData item;

  public final void setItem(FourColumnsData item) {
    this.item = item;
  }

  @Override
  public void bind(final FourColumnsItemHolder holder) {
    // A null item clears the title and image by passing null, and a fresh listener replaces the
    // old one on every bind.
    holder.getTitleView().setText(item != null ? item.getTitle() : null);
    holder.getIconView().setImageURI(item != null ? item.getImage() : null);
    holder.getItemView().setOnClickListener(
      new FourColumnsItemClickListener(holder, this));
  }

  public final Context getContext() {
    return context;
  }

  public final FourColumnsData getItem() {
    return item;
  }
}
