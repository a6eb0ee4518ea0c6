/*
 * Epoxy model for one similar-product card; the binding itself comes from SimilarProductModelBase.
 * The fluent setters call onMutation before writing product or context. addTo then records the
 * model's state with addWithDebugValidation, and handlePreBind and handlePostBind compare against
 * that record to catch later changes. createNewHolder and getDefaultLayout supply the holder and
 * the layout. equals and hashCode cover the product, the context and whether each listener is set,
 * and Epoxy relies on them when diffing models.
 */
package com.velbelia.android.ui.product.detail;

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

public class SimilarProductModel extends SimilarProductModelBase
        implements GeneratedModel<SimilarProductHolder> {
    /**
     * Called in handlePostBind when it is non-null.
     */
    private OnModelBoundListener<SimilarProductModel, SimilarProductHolder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called in unbind after the base unbind when it is non-null.
     */
    private OnModelUnboundListener<SimilarProductModel, SimilarProductHolder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * These overrides only narrow the return type, so id calls can be chained with context and
     * product.
     */
    @Override
    public SimilarProductModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SimilarProductModel id(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The stored context is used in bind for dp conversion and for opening the redirect URL on
     * tap.
     */
    public SimilarProductModel context(Context context) {
        onMutation();
        this.context = context;
        return this;
    }

    public SimilarProductModel product(Product product) {
        onMutation();
        this.product = product;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(final SimilarProductHolder object, int position) {
        // The listener runs before the validation, so a listener that changes the model triggers
        // the post-bind error.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SimilarProductHolder object, int position) {
        // Throws if a setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_similar_recommend;
    }

    @Override
    protected SimilarProductHolder createNewHolder() {
        return new SimilarProductHolder();
    }

    @Override
    public void unbind(SimilarProductHolder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimilarProductModel)) {
            return false;
        }
        if (super.equals(o)) {
            SimilarProductModel that = (SimilarProductModel) o;
            // Listeners are compared only by whether they are set, not by identity, so two models
            // with different non-null listeners can still be equal.
            if ((onModelBoundListener_epoxyGeneratedModel == null)
                    != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelUnboundListener_epoxyGeneratedModel == null)
                    != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if (product != null ? !product.equals(that.product) : that.product != null) {
                return false;
            }
            return context != null ? context.equals(that.context) : that.context == null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener contributes only 1 or 0, so the hash agrees with the
        // presence-only comparison.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (context != null ? context.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimilarProductViewModel_{"
                + "product=" + product
                + ", context=" + context
                + "}" + super.toString();
    }
}
