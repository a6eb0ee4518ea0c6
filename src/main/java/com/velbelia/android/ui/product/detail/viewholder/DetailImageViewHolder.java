/*
 * Shows one DetailImage in a Fresco SimpleDraweeView inside a parallax list row. The view is
 * reached through a delegate made by lazyFindView, which is read with the metadata in
 * $$delegatedProperties. bind sizes the view from the image's width and height, then swaps in a
 * new controller that loads the image URL.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import android.net.Uri;
import android.view.View;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.detail.DetailImage;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DetailImageViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DetailImageViewHolder.class), "imageView",
            "getImageView()Lcom/facebook/drawee/view/SimpleDraweeView;"))};
    private final ReadOnlyProperty imageView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.detailImageView);

    public final SimpleDraweeView getImageView() {
        return (SimpleDraweeView)this.imageView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final void bind(DetailImage detailImage) {
        Intrinsics.checkParameterIsNotNull(detailImage, "detailImage");
        ProductImage image = detailImage.getImage();
        // Width over height is computed as floats, so a 750 by 1000 image gives a ratio of 0.75,
        // and the view's height follows its width.
        this.getImageView().setAspectRatio((float)image.getWidth() / (float)image.getHeight());
        // Progressive rendering lets progressive JPEGs show at low quality while they are still
        // loading.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(image.getUrl())).setProgressiveRenderingEnabled(true).build();


        // Passing the current controller lets Fresco reuse it when this holder is recycled for
        // another row, instead of always building a fresh one.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(this.getImageView().getController()).build();
        this.getImageView().setController(controller);
    }

    public DetailImageViewHolder(View itemView) {
        super(itemView);
    }
}
