/*
 * Epoxy model base for a product card. bind hands the Product to the holder's SimpleProductView.
 * Each attach to the window sends a "product_detail_show" analytics event with the product id and
 * source, but only while the list has scrolled less than 100. product, source and
 * defaultScrollListener must be set before the model is attached.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.velbelia.android.ui.widget.SimpleProductView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public abstract class BaseProductViewModel extends EpoxyModelWithHolder<ProductViewHolder> {

    public
    Product product;

    public
    String source;

    public
    ScrollDistanceListener defaultScrollListener;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The total is ignored and each card takes one span, so with a span count of 2 two cards
        // share a row.
        return 1;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    private Context context;

    @Override
    public void bind(ProductViewHolder holder) {
        SimpleProductView simpleProductView = holder.getSimpleProductView();
        simpleProductView.bind(product);
    }

    @Override
    public void onViewAttachedToWindow(ProductViewHolder holder) {
        trackProductShow(holder);
    }

    public void trackProductShow(ProductViewHolder holder) {
        try {
            // The base Epoxy attach handling runs inside the try, so a failure there is rethrown
            // the same way as an analytics failure.
            super.onViewAttachedToWindow(holder);
            // Only items shown near the top of the list are reported.
            if (defaultScrollListener.getScrolledDistance() < 100) {
                // For example, a scrolled distance of 40 sends the event and 150 sends nothing;
                // JSONObject.put can throw the checked JSONException, which is why the call sits
                // in the try.
                SensorsDataAPI
                        .sharedInstance()
                        .track("product_detail_show", new JSONObject()
                                .put("product_id", String.valueOf(product.getId()))
                                .put("referrer", source));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Context getContext() {
        return this.context;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(...), so the call site
        // ends the method; the erased cast to T checks nothing.
        throw (T) thrown;
    }
}
