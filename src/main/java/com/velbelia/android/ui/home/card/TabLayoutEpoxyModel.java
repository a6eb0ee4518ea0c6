package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.HomeAdvertisement;

import java.util.List;

public class TabLayoutEpoxyModel extends TabLayoutEpoxyModelBase
    implements com.airbnb.epoxy.q<TabLayoutHolder> {


  private com.airbnb.epoxy.y<TabLayoutEpoxyModel, TabLayoutHolder> boundListener;
  private com.airbnb.epoxy.z<TabLayoutEpoxyModel, TabLayoutHolder>
      unboundListener;


  public TabLayoutEpoxyModel setContext(Context context) {
    g();
    this.context = context;
    return this;
  }

  public TabLayoutEpoxyModel setOnTabSelected(d.e.a.b_2<? super Integer, d.m> onTabSelected) {
    g();
    this.onTabSelected = onTabSelected;
    return this;
  }

  public TabLayoutEpoxyModel setSortTypes(List<HomeAdvertisement> sortTypes) {
    g();
    this.sortTypes = sortTypes;
    return this;
  }

  @Override
  public void a(EpoxyController controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(com.airbnb.epoxy.p viewHolder, TabLayoutHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(TabLayoutHolder holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  public TabLayoutEpoxyModel setSortId(int sortId) {
    g();
    super.updateSortId(sortId);
    return this;
  }


  public TabLayoutEpoxyModel setId(long id) {
    super.a(id);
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


  public TabLayoutEpoxyModel setIds(@NonNull Number... numbers) {
    super.a(numbers);
    return this;
  }

  @Override
  public void b(TabLayoutHolder holder) {
    super.b(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int d() {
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
  protected com.airbnb.epoxy.l j() {
    return createHolder();
  }

  protected TabLayoutHolder createHolder() {
    return new TabLayoutHolder();
  }

  @Override
  public String toString() {
    return "TabLayoutViewModel_{"
        + "context=" + context
        + ", sortTypes=" + sortTypes
        + ", onTabSelected=" + onTabSelected
        + ", sortId=" + getSortId()
        + "}"
        + super.toString();
  }
}
