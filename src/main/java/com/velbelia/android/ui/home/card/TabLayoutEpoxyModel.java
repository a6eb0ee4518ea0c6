/*
 * Epoxy model for the product tab layout row, holding the context, sort types, tab-selection
 * callback and sort id for its holder. Each setter calls onMutation before it writes a field, and
 * addTo records the model's state. The pre-bind and post-bind hooks then check that this state has
 * not changed. equals and hashCode cover the same fields, so the controller can tell when this row
 * has changed.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.SortType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TabLayoutEpoxyModel extends TabLayoutEpoxyModelBase
    implements GeneratedModel<TabLayoutHolder> {


  private OnModelBoundListener<TabLayoutEpoxyModel, TabLayoutHolder> boundListener;
  private OnModelUnboundListener<TabLayoutEpoxyModel, TabLayoutHolder>
      unboundListener;


  public TabLayoutEpoxyModel setContext(Context context) {
    // onMutation comes first so that a change made after the model was added to a controller is
    // rejected before the field is written.
    onMutation();
    this.context = context;
    return this;
  }

  public TabLayoutEpoxyModel setOnTabSelected(Function1<? super Integer, Unit> onTabSelected) {
    onMutation();
    this.onTabSelected = onTabSelected;
    return this;
  }

  public TabLayoutEpoxyModel setSortTypes(List<SortType> sortTypes) {
    onMutation();
    this.sortTypes = sortTypes;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's current state so that the later validateStateHasNotChangedSinceAdded
    // calls have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, TabLayoutHolder holder, int position) {
    // If a field changed between addTo and binding, this throws with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TabLayoutHolder holder, int position) {
    if (boundListener != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during the bind is also caught.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TabLayoutEpoxyModel setSortId(int sortId) {
    onMutation();
    // The sort id lives in the base class, is written through updateSortId and is read back with
    // getSortId in equals, hashCode and toString.
    super.updateSortId(sortId);
    return this;
  }


  public TabLayoutEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TabLayoutEpoxyModel id(long id) {
    // Routing through setId keeps this type as the return value, so chained setter calls still
    // work after id().
    return setId(id);
  }


  @Override
  public TabLayoutEpoxyModel id(@NonNull Number... numbers) {
    return setIds(numbers);
  }


  public TabLayoutEpoxyModel setIds(@NonNull Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public void unbind(TabLayoutHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      // The unbound listener runs only after the base class has finished its own unbind.
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_product_tablayout;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TabLayoutEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TabLayoutEpoxyModel that = (TabLayoutEpoxyModel) o;
    // Listeners are compared only by whether they are present, so replacing one listener with
    // another does not make two models differ; hashCode uses 1 or 0 in the same way.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (context != null ? !context.equals(that.context) : that.context != null) {
      return false;
    }
    if (sortTypes != null ? !sortTypes.equals(that.sortTypes) : that.sortTypes != null) {
      return false;
    }
    // Unlike the listeners, the tab-selection function is compared with equals, so a different
    // function object makes the models differ.
    if (onTabSelected != null ? !onTabSelected.equals(that.onTabSelected)
        : that.onTabSelected != null) {
      return false;
    }
    if (getSortId() != that.getSortId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields that equals uses, each step multiplying by 31, so models that are equal
    // always get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (context != null ? context.hashCode() : 0);
    result = 31 * result + (sortTypes != null ? sortTypes.hashCode() : 0);
    result = 31 * result + (onTabSelected != null ? onTabSelected.hashCode() : 0);
    result = 31 * result + getSortId();
    return result;
  }

  @Override
  protected TabLayoutHolder createNewHolder() {
    // Delegates to createHolder, so a subclass can supply its own holder by overriding that one
    // method.
    return createHolder();
  }

  protected TabLayoutHolder createHolder() {
    return new TabLayoutHolder();
  }

  @Override
  public String toString() {
    // The context, sort types, callback and sort id are followed by the base class's own string.
    return "TabLayoutViewModel_{"
        + "context=" + context
        + ", sortTypes=" + sortTypes
        + ", onTabSelected=" + onTabSelected
        + ", sortId=" + getSortId()
        + "}"
        + super.toString();
  }
}
