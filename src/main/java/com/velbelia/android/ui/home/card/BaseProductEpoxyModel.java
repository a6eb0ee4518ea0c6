/*
 * Base Epoxy model for a product card. Binding hands the product to the holder's
 * SimpleProductView. Attaching to a window sends a "product_detail_show" analytics event with the
 * product id and source, but only while the scroll listener reports a distance under 100. The
 * public product, source and defaultScrollListener fields are filled by subclass setters and must
 * be set before the model is bound or attached.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public abstract class BaseProductEpoxyModel extends EpoxyModelWithHolder<SimpleProductHolder> {

    public ScrollDistanceListener defaultScrollListener;
    public Product product;
    public String source;
    private Context context;

    /**
     * Always two spans, whatever totalSpanCount is; in a four-span grid, two cards share a row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }


    public final void setContext(Context context) {
        this.context = context;
    }


    @Override
    public void bind(SimpleProductHolder holder) {
        holder.getSimpleProductView().bind(product);
    }

    /**
     * Runs the superclass attach handling first. A JSONException from put, or any other failure,
     * is rethrown unchanged through sneakyThrow.
     */
    public void trackShow(SimpleProductHolder holder) {
        try {
            super.onViewAttachedToWindow(holder);
            if (defaultScrollListener.getScrolledDistance() < 100) {
                SensorsDataAPI.sharedInstance().track("product_detail_show", new JSONObject()
                        .put("product_id", String.valueOf(product.getId()))
                        .put("referrer", source)
                );
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onViewAttachedToWindow(SimpleProductHolder holder) {
        trackShow(holder);
    }

    public final Context getContext() {
        return this.context;
    }

    // Rethrows the original exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
