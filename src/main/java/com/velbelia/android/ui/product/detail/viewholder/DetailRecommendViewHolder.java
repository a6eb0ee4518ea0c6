package com.velbelia.android.ui.product.detail.viewholder;

import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.detail.DetailRecommend;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.velbelia.android.ui.widget.SimpleProductView;

import d.e.b.j;
import d.e.b.n;
import d.e.b.p;

public final class DetailRecommendViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    static final d.h.e_2[] $$delegatedProperties = {(d.h.e_2) p.a(new n(p.a(DetailRecommendViewHolder.class), "simpleProductView",
            "getSimpleProductView()Lcom/velbelia/android/ui/widget/SimpleProductView;"))};

    private final d.f.a_2 simpleProductView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.simple_product);

    private final SimpleProductView getSimpleProductView() {
        return (SimpleProductView)this.simpleProductView$delegate.a(this, $$delegatedProperties[0]);
    }

    public final void bind(DetailRecommend detailRecommend) {
        j.b(detailRecommend, "detailRecommend");
        this.getSimpleProductView().bind(detailRecommend.getProduct());
    }

    public DetailRecommendViewHolder(View itemView) {
        super(itemView);
    }
}
