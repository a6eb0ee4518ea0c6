/*
 * Shows a block two spans wide that holds a nested grid. bind hands the nested EpoxyRecyclerView a
 * builder that adds one FourColumnsItemModel per entry in the style model's data.
 */
package com.velbelia.android.ui.home.card;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.velbelia.android.data.api.model.home.FourColumnsData;
import com.velbelia.android.data.api.model.home.FourColumnsStyleModel;

public abstract class FourColumnsModelBase extends EpoxyModelWithHolder<FourColumnsHolder> {
  public FourColumnsStyleModel fourColumnsStyleModel;

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return 2;
  }

  @Override
  public void bind(final FourColumnsHolder holder) {
    holder.getRecyclerView().buildModelsWith(new EpoxyRecyclerView.ModelBuilderCallback() {
      @Override
      public final void buildModels(EpoxyController epoxyController) {
        int index = 0;
        // Expects fourColumnsStyleModel and its data to be non-null. Ids are list positions, so
        // three entries get ids 0, 1 and 2, and each position keeps the same id across rebuilds.
        for (FourColumnsData item : getFourColumnsStyleModel().getData()) {
          new FourColumnsItemModel().id(new Number[]{index}).item(item).addTo(epoxyController);
          index++;
        }
      }
    });
  }

  public final FourColumnsStyleModel getFourColumnsStyleModel() {
    return fourColumnsStyleModel;
  }
}
