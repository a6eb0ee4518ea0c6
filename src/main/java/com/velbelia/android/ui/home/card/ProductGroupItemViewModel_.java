/*
 * Epoxy model for one product tile inside a product group row, inflated from item_product_group
 * and bound to a fresh ProductHolder. Setters call onMutation before storing the context or
 * product. The pre- and post-bind hooks check that the model was not changed after being added to
 * a controller or during binding. Optional bound and unbound listeners run around binding.
 * Equality and hashing cover the superclass fields plus context, product and whether each listener
 * is present.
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

public class ProductGroupItemViewModel_ extends ProductModelBase implements GeneratedModel<ProductHolder> {
  private OnModelBoundListener<ProductGroupItemViewModel_, ProductHolder> boundListener;

  private OnModelUnboundListener<ProductGroupItemViewModel_, ProductHolder> unboundListener;

  public ProductGroupItemViewModel_ context(Context context) {
    // onMutation comes first so Epoxy can catch a change made after the model was added to a
    // controller.
    onMutation();
    this.context = context;
    return this;
  }

  public ProductGroupItemViewModel_ product(Product product) {
    onMutation();
    this.product = product;
    return this;
  }

  @Override
  public ProductGroupItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductGroupItemViewModel_ id(@NonNull Number... ids) {
    // ProductGroupViewModel passes a one-element array holding the item's position, so these ids
    // are only unique within a single group's list.
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ProductHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The listener runs before this check, so a listener that changes the model also fails
    // validation.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ProductHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener
          .onModelUnbound(this, holder);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_product_group;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductGroupItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProductGroupItemViewModel_ that = (ProductGroupItemViewModel_) o;
    // Listeners are compared only by being null or not, so swapping one non-null listener for
    // another leaves the models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    if (product != null ? !product.equals(that.product) : that.product != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each present listener adds 1 before the next multiply by 31, keeping hashCode consistent
    // with the presence-only check in equals.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (context != null ? context.hashCode() : 0);
    _result = 31 * _result + (product != null ? product.hashCode() : 0);
    return _result;
  }

  @Override
  protected ProductHolder createNewHolder() {
    return new ProductHolder();
  }

  @Override
  public String toString() {
    return "ProductGroupItemViewModel_{"
        + "context=" + context
        + ", product=" + product
        + "}" + super.toString();
  }
}
