/*
 * Concrete Epoxy model for a product card in a two-column grid. It adds chainable setters for
 * product, source, scroll listener and context to BaseProductViewModel, along with id handling,
 * holder and layout choice, and value equality. Each setter calls onMutation before it writes,
 * addTo registers the model for debug validation, and the bind hooks check that the state has not
 * changed since the model was added, which hashCode must reflect. Unbind runs the base unbind,
 * then the optional unbound listener.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.velbelia.android.R;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;

public class TwoColumnProductViewModel extends BaseProductViewModel implements GeneratedModel<ProductViewHolder> {
    private OnModelUnboundListener<TwoColumnProductViewModel, ProductViewHolder> unboundListener;
    private OnModelBoundListener<TwoColumnProductViewModel, ProductViewHolder> boundListener;

    public TwoColumnProductViewModel() {
    }

    @Override
    public EpoxyModel<ProductViewHolder> id(long id) {
        // Routed to applyId so both overloads run Epoxy's id logic in super.id and return this
        // type.
        return applyId(id);
    }

    @Override
    public EpoxyModel<ProductViewHolder> id(@NonNull Number[] ids) {
        return this.applyId(ids);
    }

    public TwoColumnProductViewModel setProduct(Product product) {
        // Called before writing so a change to a model already added to a controller is caught.
        this.onMutation();
        super.product = product;
        return this;
    }

    public TwoColumnProductViewModel setDefaultScrollListener(ScrollDistanceListener defaultScrollListener) {
        this.onMutation();
        // At attach time this listener decides whether the show event is sent, so it must be set
        // before the card is shown; it also takes part in equals.
        super.defaultScrollListener = defaultScrollListener;
        return this;
    }

    public TwoColumnProductViewModel setSource(String source) {
        this.onMutation();
        // Sent as the referrer of the show event.
        super.source = source;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(ProductViewHolder productViewHolder, int position) {
        if(boundListener != null) {
            // Optional hook after bind; the validation after it also covers changes the listener
            // makes.
            this.boundListener.onModelBound(this, productViewHolder, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProductViewHolder productViewHolder, int i) {
        // Throws with this message if a setter changed the model after addTo and before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public TwoColumnProductViewModel applyId(long id) {
        super.id(id);
        return this;
    }

    public TwoColumnProductViewModel withContext(Context context) {
        super.onMutation();
        // Context takes part in equals and hashCode, so setting it counts as a mutation.
        super.setContext(context);
        return this;
    }

    public TwoColumnProductViewModel applyId(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * @return A new instance of the view holder associated with this model.
     */
    @Override
    protected ProductViewHolder createNewHolder() {
        return new ProductViewHolder();
    }

    @Override
    public void unbind(ProductViewHolder holder) {
        // Unbinding is delegated to unbindProduct.
        unbindProduct(holder);
    }

    public void unbindProduct(ProductViewHolder productViewHolder) {
        // The base unbind runs first, then the listener, if any, receives the holder.
        super.unbind(productViewHolder);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, productViewHolder);
        }

    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout inflated for each new ProductViewHolder; it must contain the simple_product view
        // the holder reads.
        return R.layout.layout_two_column_product;
    }

    @Override
    public String toString() {
        return "TwoColumnProductViewModel_{context=" + this.getContext() + ", product=" + this.product + ", source=" + this.source + ", defaultScrollListener=" + this.defaultScrollListener + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TwoColumnProductViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            TwoColumnProductViewModel that = (TwoColumnProductViewModel) o;
            // Listeners are compared only by presence, not identity.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else {
                checkContext:
                {
                    if (this.getContext() != null) {
                        if (this.getContext().equals(that.getContext())) {
                            break checkContext;
                        }
                    } else if (that.getContext() == null) {
                        break checkContext;
                    }

                    return false;
                }

                // Product, source and scroll listener each use a null-safe equals: both null
                // match, one null differs, otherwise equals decides.
                if (this.product != null) {
                    if (!this.product.equals(that.product)) {
                        return false;
                    }
                } else if (that.product != null) {
                    return false;
                }

                if (this.source != null) {
                    if (!this.source.equals(that.source)) {
                        return false;
                    }
                } else if (that.source != null) {
                    return false;
                }

                if (this.defaultScrollListener != null) {
                    if (!this.defaultScrollListener.equals(that.defaultScrollListener)) {
                        return false;
                    }
                } else if (that.defaultScrollListener != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Fields fold in with 31 in the same order as equals; with no listeners and no context the
        // first three steps turn base hash h into 29791*h, since 31*31*31 is 29791.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.getContext() != null ? this.getContext().hashCode() : 0);
        result = 31 * result + (this.product != null ? this.product.hashCode() : 0);
        result = 31 * result + (this.source != null ? this.source.hashCode() : 0);
        result = 31 * result + (this.defaultScrollListener != null ? this.defaultScrollListener.hashCode() : 0);
        return result;
    }
}
