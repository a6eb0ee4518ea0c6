/*
 * Concrete Epoxy model for the home product card, using layout_home_product and a fresh
 * SimpleProductHolder per view. Chainable setters fill the inherited product, source,
 * scroll-listener and context fields, each calling onMutation first so Epoxy can detect changes
 * made after the model was added. Once added, the model is validated again before and after
 * binding. equals and hashCode, which decide whether Epoxy treats the model as changed, cover each
 * of those fields.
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
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;

public class ProductEpoxyModel extends BaseProductEpoxyModel
    implements GeneratedModel<SimpleProductHolder> {


  /**
   * Optional callbacks run after binding and after unbinding; equals and hashCode look only at
   * whether each is set, not at which instance it is.
   */
  private OnModelBoundListener<ProductEpoxyModel, SimpleProductHolder> boundListener;
  private OnModelUnboundListener<ProductEpoxyModel, SimpleProductHolder>
      unboundListener;

  /**
   * onMutation runs before the assignment, so Epoxy can flag a change to a model that is already
   * added to a controller.
   */
  public ProductEpoxyModel setProduct(Product product) {
    onMutation();
    this.product = product;
    return this;
  }

  public ProductEpoxyModel setScrollListener(ScrollDistanceListener defaultScrollListener) {
    onMutation();
    this.defaultScrollListener = defaultScrollListener;
    return this;
  }

  public ProductEpoxyModel setSource(String source) {
    onMutation();
    this.source = source;
    return this;
  }

  /**
   * After normal registration, addWithDebugValidation records the model's state, giving the later
   * validateStateHasNotChangedSinceAdded calls something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, SimpleProductHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is reported
   * with the during-bind message.
   */
  @Override
  public void handlePostBind(SimpleProductHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ProductEpoxyModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Wraps the final base setContext so that the change goes through onMutation and returns this
   * model for chaining.
   */
  public ProductEpoxyModel setContext2(Context context) {
    onMutation();
    super.setContext(context);
    return this;
  }

  @Override
  public ProductEpoxyModel id(long id) {
    return setId(id);
  }


  @Override
  public ProductEpoxyModel id(@NonNull Number... numbers) {
    return setIds(numbers);
  }


  public ProductEpoxyModel setIds(@NonNull Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public void unbind(SimpleProductHolder holder) {
    unbindHolder(holder);
  }

  /**
   * Runs the base unbind before the unbound listener, so the listener receives a holder that is
   * already unbound.
   */
  public void unbindHolder(SimpleProductHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.layout_home_product;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductEpoxyModel that = (ProductEpoxyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Context, product, source and scroll listener are compared null-safely with equals, so two
    // models that differ only in context count as changed.
    if (getContext() != null ? !getContext().equals(that.getContext())
        : that.getContext() != null) {
      return false;
    }
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if (defaultScrollListener != null ? !defaultScrollListener.equals(that.defaultScrollListener)
        : that.defaultScrollListener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, and each step multiplies by
    // 31. For example, with base hash h and only boundListener set, the first two steps give
    // (31h+1)*31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (getContext() != null ? getContext().hashCode() : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (defaultScrollListener != null ? defaultScrollListener.hashCode() : 0);
    return result;
  }

  @Override
  protected SimpleProductHolder createNewHolder() {
    return createHolder();
  }

  protected SimpleProductHolder createHolder() {
    return new SimpleProductHolder();
  }

  @Override
  public String toString() {
    return "ProductViewModel_{"
        + "context=" + getContext()
        + ", product=" + product
        + ", source=" + source
        + ", defaultScrollListener=" + defaultScrollListener
        + "}"
        + super.toString();
  }
}
