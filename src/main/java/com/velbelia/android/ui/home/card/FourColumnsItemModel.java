/*
 * Concrete Epoxy model for a single tile in the four-column grid, built once per data entry by
 * FourColumnsModelBase. Its setter calls onMutation before changing the item, and its bind hooks
 * check that the model was not changed after being added. equals and hashCode cover the item, so
 * Epoxy rebinds a tile when its data changes.
 */
package com.velbelia.android.ui.home.card;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.FourColumnsData;

public class FourColumnsItemModel extends FourColumnsItemModelBase implements GeneratedModel<FourColumnsItemHolder> {
  private OnModelBoundListener<FourColumnsItemModel, FourColumnsItemHolder> boundListener;
  private OnModelUnboundListener<FourColumnsItemModel, FourColumnsItemHolder> unboundListener;

  public FourColumnsItemModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy note the model's state on adding, which both validate calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected FourColumnsItemHolder createNewHolder() {
    return new FourColumnsItemHolder();
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_four_columns;
  }

  public FourColumnsItemModel item(FourColumnsData item) {
    // onMutation precedes the change so Epoxy can flag edits to a model already added to a
    // controller.
    onMutation();
    super.setItem(item);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final FourColumnsItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FourColumnsItemHolder object, int position) {
    // The listener runs before the post-bind check, so a listener that changes the model makes
    // that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FourColumnsItemHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public FourColumnsItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * FourColumnsModelBase calls this with the tile's position as the single number, so ids are 0,
   * 1, 2 and so on within the nested grid.
   */
  @Override
  public FourColumnsItemModel id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FourColumnsItemModel)) return false;
    if (!super.equals(o)) return false;

    FourColumnsItemModel that = (FourColumnsItemModel) o;

    // Listeners count only by presence, matching the 1 or 0 they add in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (getContext() != null ? !getContext().equals(that.getContext()) : that.getContext() != null) return false;
    if (getItem() != null ? !getItem().equals(that.getItem()) : that.getItem() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (getItem() != null ? getItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FourColumnsItemViewModel_{"
        + "context=" + getContext()
        + ", item=" + getItem()
        + "}"
        + super.toString();
  }
}
