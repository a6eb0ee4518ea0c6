/*
 * Concrete Epoxy model for the three-entrance header. It adds chainable setters, id handling, bind
 * checks, holder creation and value equality to ThreeEntranceBaseModel. Setters call onMutation
 * before writing, and addTo registers the model for debug validation. The pre-bind and post-bind
 * hooks check that the state has not changed since the model was added, which relies on hashCode
 * covering every field that affects the view.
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
import com.velbelia.android.data.api.model.home.ThreeEntranceStyleModel;

public class ThreeEntranceViewModel extends ThreeEntranceBaseModel implements GeneratedModel<HomeHeaderHolder> {
    private OnModelUnboundListener<ThreeEntranceViewModel, HomeHeaderHolder> unboundListener;
    private OnModelBoundListener<ThreeEntranceViewModel, HomeHeaderHolder> boundListener;

    public ThreeEntranceViewModel() {
    }

    @Override
    public EpoxyModel<HomeHeaderHolder> id(long id) {
        // Routed through applyId so both overloads run Epoxy's id logic in super.id and return
        // this type.
        return applyId(id);
    }

    @Override
    public EpoxyModel<HomeHeaderHolder> id(@NonNull Number[] ids) {
        return this.applyId(ids);
    }

    public ThreeEntranceViewModel threeEntranceModel(ThreeEntranceStyleModel threeEntranceModel) {
        // Runs before the field changes so Epoxy can reject a change to a model already added to a
        // controller.
        this.onMutation();
        super.threeEntranceModel = threeEntranceModel;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the debug checks that handlePreBind and handlePostBind perform.
        this.addWithDebugValidation(controller);
    }

    @Override
    public void handlePostBind(HomeHeaderHolder mxHeaderTwo, int position) {
        if(boundListener != null) {
            // Called after bind, so the listener sees a filled holder; the check after it also
            // catches model changes the listener makes.
            this.boundListener.onModelBound(this, mxHeaderTwo, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HomeHeaderHolder homeHeaderHolder, int i) {
        // Throws with this message if the model's state differs from what it was when added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public ThreeEntranceViewModel applyId(long id) {
        super.id(id);
        return this;
    }

    public ThreeEntranceViewModel withContext(Context context) {
        // Context takes part in equals and hashCode, so changing it counts as a mutation like any
        // other field.
        super.onMutation();
        super.setContext(context);
        return this;
    }

    public ThreeEntranceViewModel applyId(@NonNull Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void unbind(HomeHeaderHolder mxHeaderTwo) {
        // The base unbind runs before the listener is told.
        super.unbind(mxHeaderTwo);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, mxHeaderTwo);
        }

    }

    /**
     * @return A new instance of the view holder associated with this model.
     */
    @Override
    protected HomeHeaderHolder createNewHolder() {
        return new HomeHeaderHolder();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.layout_operator_style;
    }

    @Override
    public String toString() {
        // Lists context and the header data before the base Epoxy description.
        return "ThreeEntranceViewModel_{context=" + this.getContext() + ", threeEntranceModel=" + this.threeEntranceModel + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ThreeEntranceViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ThreeEntranceViewModel that = (ThreeEntranceViewModel) o;
            // Listeners count only by presence: two models holding different bound listeners still
            // match on this point.
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else {
                // The labelled block is a null-safe equals on the context: break means the
                // contexts match, falling through to return false means they differ.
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

                if (this.threeEntranceModel != null) {
                    if (!this.threeEntranceModel.equals(that.threeEntranceModel)) {
                        return false;
                    }
                } else if (that.threeEntranceModel != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if present, 0 if not, matching equals; with only a bound listener
        // and base hash h these two steps give 31*(31*h+1).
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.getContext() != null ? this.getContext().hashCode() : 0);
        result = 31 * result + (this.threeEntranceModel != null ? this.threeEntranceModel.hashCode() : 0);
        return result;
    }
}
