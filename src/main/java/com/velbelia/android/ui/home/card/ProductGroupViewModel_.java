/*
 * Epoxy model for a whole product group row, built on ProductGroupViewModel and inflated from
 * layout_product_group into a fresh ProductGroupHolder. Its setters fill the context and group
 * data through onMutation. The bind hooks compare the model with the state recorded when it was
 * added to the controller. Bound and unbound listeners are optional and run only when set.
 * Equality and hashing cover the superclass fields, context, group data and whether each listener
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
import com.velbelia.android.data.api.model.home.ProductGroupData;

public class ProductGroupViewModel_ extends ProductGroupViewModel implements GeneratedModel<ProductGroupHolder> {
  private OnModelBoundListener<ProductGroupViewModel_, ProductGroupHolder> boundListener;

  private OnModelUnboundListener<ProductGroupViewModel_, ProductGroupHolder> unboundListener;

  public ProductGroupViewModel_ context(Context context) {
    onMutation();
    this.context = context;
    return this;
  }

  public ProductGroupViewModel_ productGroupData(ProductGroupData productGroupData) {
    // onMutation precedes the assignment so Epoxy can report a change made after the model was
    // added to a controller.
    onMutation();
    this.productGroupData = productGroupData;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ProductGroupHolder object, final int position) {
    // Fails binding when the model differs from the state recorded when it was added, using this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ProductGroupHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductGroupViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductGroupViewModel_ id(@NonNull Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void unbind(ProductGroupHolder holder) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base cleanup.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener
          .onModelUnbound(this, holder);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_product_group;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductGroupViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProductGroupViewModel_ that = (ProductGroupViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (context != null ? !context.equals(that.context) : that.context != null) return false;
    // Group data equality relies on ProductGroupData.equals; with identity-based equality, a
    // rebuilt but identical group would count as a change.
    if (productGroupData != null ? !productGroupData.equals(that.productGroupData) : that.productGroupData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (context != null ? context.hashCode() : 0);
    // Mixed in last, matching the order of the field checks in equals.
    _result = 31 * _result + (productGroupData != null ? productGroupData.hashCode() : 0);
    return _result;
  }

  @Override
  protected ProductGroupHolder createNewHolder() {
    return new ProductGroupHolder();
  }

  @Override
  public String toString() {
    return "ProductGroupViewModel_{"
        + "context=" + context
        + ", productGroupData=" + productGroupData
        + "}" + super.toString();
  }
}
