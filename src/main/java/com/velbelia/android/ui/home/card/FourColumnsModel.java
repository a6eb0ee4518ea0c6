/*
 * Concrete Epoxy model for the whole four-column block, holding the FourColumnsStyleModel whose
 * data FourColumnsModelBase turns into tiles. Its setter calls onMutation first, and its bind
 * hooks verify that nothing changed since the model was added. equals and hashCode cover the style
 * model, so a different style model triggers a rebind and a rebuild of the nested list.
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
import com.velbelia.android.data.api.model.home.FourColumnsStyleModel;

public class FourColumnsModel extends FourColumnsModelBase implements GeneratedModel<FourColumnsHolder> {
  private OnModelBoundListener<FourColumnsModel, FourColumnsHolder> boundListener;
  private OnModelUnboundListener<FourColumnsModel, FourColumnsHolder> unboundListener;

  public FourColumnsModel() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets Epoxy record the state on adding for the validate calls below.
    addWithDebugValidation(controller);
  }

  @Override
  protected FourColumnsHolder createNewHolder() {
    return new FourColumnsHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_home_four_columns;
  }

  public FourColumnsModel setFourColumnsStyleModel(FourColumnsStyleModel fourColumnsStyleModel) {
    // Called before the change so Epoxy can flag edits made after the model was added.
    onMutation();
    this.fourColumnsStyleModel = fourColumnsStyleModel;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final FourColumnsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FourColumnsHolder object, int position) {
    // Runs before the post-bind check, so a listener that edits the model makes that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(FourColumnsHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public FourColumnsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FourColumnsModel id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FourColumnsModel)) return false;
    if (!super.equals(o)) return false;

    FourColumnsModel that = (FourColumnsModel) o;
    // Compares listener presence only, matching the 1 or 0 that hashCode adds for each.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (fourColumnsStyleModel != null ? !fourColumnsStyleModel.equals(that.fourColumnsStyleModel) : that.fourColumnsStyleModel != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike. The style model's own equals and
    // hashCode decide whether a replaced style model counts as a change.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (fourColumnsStyleModel != null ? fourColumnsStyleModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FourColumnsViewModel_{"
        + "fourColumnsStyleModel=" + fourColumnsStyleModel
        + "}"
        + super.toString();
  }
}
