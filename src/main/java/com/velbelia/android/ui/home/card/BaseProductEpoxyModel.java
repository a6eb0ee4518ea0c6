package com.velbelia.android.ui.home.card;

import android.content.Context;

import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.ui.widget.ScrollDistanceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public abstract class BaseProductEpoxyModel extends com.airbnb.epoxy.o {

    public ScrollDistanceListener defaultScrollListener;
    public Product product;
    public String source;
    private Context context;

    @Override
    public int a(int totalSpanCount, int position, int itemCount) {
        return 2;
    }


    public final void setContext(Context context) {
        this.context = context;
    }


    @Override
    public void a(com.airbnb.epoxy.l holder) {
        SimpleProductHolder productHolder = (SimpleProductHolder) holder;
        bind(productHolder);
    }

    public void bind(SimpleProductHolder holder) {
        holder.getSimpleProductView4().bind(product);
    }

    @Override
    public void a(Object holder) {
        bind((SimpleProductHolder) holder);
    }

    public void trackShow(SimpleProductHolder holder) {
        try {
            super.d(holder);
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
    public void d(com.airbnb.epoxy.l holder) {
        trackShow((SimpleProductHolder) holder);
    }

    @Override
    public void d(Object holder) {
        trackShow((SimpleProductHolder) holder);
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
