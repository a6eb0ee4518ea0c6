package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;

public class ProductEpoxyModel extends BaseProductEpoxyModel
    implements com.airbnb.epoxy.q<SimpleProductHolder> {


  private com.airbnb.epoxy.y<ProductEpoxyModel, SimpleProductHolder> boundListener;
  private com.airbnb.epoxy.z<ProductEpoxyModel, SimpleProductHolder>
      unboundListener;

  public ProductEpoxyModel setProduct(Product product) {
    g();
    this.product = product;
    return this;
  }

  public ProductEpoxyModel setScrollListener(ScrollDistanceListener defaultScrollListener) {
    g();
    this.defaultScrollListener = defaultScrollListener;
    return this;
  }

  public ProductEpoxyModel setSource(String source) {
    g();
    this.source = source;
    return this;
  }

  @Override
  public void a(EpoxyController controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(com.airbnb.epoxy.p viewHolder, SimpleProductHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(SimpleProductHolder holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public ProductEpoxyModel setId(long id) {
    super.a(id);
    return this;
  }

  public ProductEpoxyModel setContext2(Context context) {
    g();
    super.setContext(context);
    return this;
  }

  @Override
  public com.airbnb.epoxy.n a(long id) {
    return setId(id);
  }


  @Override
  public com.airbnb.epoxy.n a(@NonNull Number[] numbers) {
    return setIds(numbers);
  }


  public ProductEpoxyModel setIds(@NonNull Number... numbers) {
    super.a(numbers);
    return this;
  }

  @Override
  public void b(com.airbnb.epoxy.l holder) {
    unbindHolder((SimpleProductHolder) holder);
  }

  @Override
  public void b(Object holder) {
    unbindHolder((SimpleProductHolder) holder);
  }

  public void unbindHolder(SimpleProductHolder holder) {
    super.b(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int d() {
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
  protected com.airbnb.epoxy.l j() {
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
