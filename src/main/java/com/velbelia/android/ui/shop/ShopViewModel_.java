/*
 * Epoxy model for one shop cell that adds chained setters, bind listeners and change checks to
 * ShopViewModelBase. shopInfo should be set through setShopInfo, which calls onMutation first so
 * Epoxy can notice changes to a model after it has been added; handlePreBind and handlePostBind
 * then check the model still matches the state it was added with. equals and hashCode compare
 * shopInfo but only whether each listener is set, so swapping one non-null listener for another
 * does not count as a change.
 */
package com.velbelia.android.ui.shop;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.ShopInfo;

public class ShopViewModel_
  extends ShopViewModelBase
  implements GeneratedModel<ShopViewHolder>
{
  private OnModelBoundListener<ShopViewModel_, ShopViewHolder> onBoundListener;
  private OnModelUnboundListener<ShopViewModel_, ShopViewHolder> onUnboundListener;
  
  @Override
  public void addTo(EpoxyController controller)
  {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  @Override
  public void handlePostBind(ShopViewHolder holder, int position)
  {
    if (this.onBoundListener != null) {
      this.onBoundListener.onModelBound(this, holder, position);
    }
    // The listener runs before this check, so a listener that mutates the model trips the
    // during-bind validation.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  
  @Override
  @LayoutRes
  protected int getDefaultLayout()
  {
    return R.layout.include_product_detail_shop;
  }
  
  @Override
  public ShopViewModel_ id(long id)
  {
    super.id(id);
    // Returns this rather than the base type so calls can keep chaining model setters.
    return this;
  }
  
  @Override
  public ShopViewModel_ id(@NonNull Number... ids)
  {
    super.id(ids);
    return this;
  }
  
  @Override
  protected ShopViewHolder createNewHolder()
  {
    return new ShopViewHolder();
  }
  
  public ShopViewModel_ setShopInfo(ShopInfo shopInfo)
  {
    // onMutation comes before the write, letting Epoxy catch changes made once the model is in a
    // controller.
    onMutation();
    this.shopInfo = shopInfo;
    return this;
  }
  
  @Override
  public String toString()
  {
    return "ShopViewModel_{shopInfo=" + this.shopInfo + "}" + super.toString();
  }
  
  @Override
  public void unbind(ShopViewHolder holder)
  {
    super.unbind(holder);
    if (this.onUnboundListener != null) {
      this.onUnboundListener.onModelUnbound(this, holder);
    }
  }
  
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ShopViewHolder holder, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShopViewModel_) || !super.equals(o)) {
      return false;
    }
    ShopViewModel_ that = (ShopViewModel_) o;
    if ((this.onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((this.onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    return this.shopInfo != null ? this.shopInfo.equals(that.shopInfo) : that.shopInfo == null;
  }
  
  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which compares listeners only by presence.
    result = 31 * result + (this.onBoundListener != null ? 1 : 0);
    result = 31 * result + (this.onUnboundListener != null ? 1 : 0);
    result = 31 * result + (this.shopInfo != null ? this.shopInfo.hashCode() : 0);
    return result;
  }
}
