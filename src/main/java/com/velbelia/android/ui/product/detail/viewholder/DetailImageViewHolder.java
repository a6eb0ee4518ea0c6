package com.velbelia.android.ui.product.detail.viewholder;

import android.net.Uri;
import android.view.View;

import com.velbelia.android.data.api.model.detail.DetailImage;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import d.e.b.j;
import d.e.b.n;
import d.e.b.p;

public final class DetailImageViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    static final d.h.e_2[] $$delegatedProperties = {(d.h.e_2) p.a(new n(p.a(DetailImageViewHolder.class), "imageView",
            "getImageView()Lcom/facebook/drawee/view/SimpleDraweeView;"))};
    private final d.f.a_2 imageView$delegate = ViewHolderExtensionsKt.lazyFindView(this, 2131689661);

    public final SimpleDraweeView getImageView() {
        return (SimpleDraweeView)this.imageView$delegate.a(this, $$delegatedProperties[0]);
    }

    public final void bind(DetailImage detailImage) {
        j.b(detailImage, "detailImage");
        ProductImage image = detailImage.getImage();
        this.getImageView().setAspectRatio((float)image.getWidth() / (float)image.getHeight());
        com.facebook.imagepipeline.m.a_2 request = com.facebook.imagepipeline.m.b_2.a(Uri.parse(image.getUrl())).a(true).o();


        com.facebook.drawee.b.a_2 controller = com.facebook.drawee.backends.pipeline.b_2.a().b(request).a(this.getImageView().getController()).i();
        this.getImageView().setController((com.facebook.drawee.g.a_2) controller);
    }

    public DetailImageViewHolder(View itemView) {
        super(itemView);
    }
}
