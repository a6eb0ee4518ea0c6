/*
 * Binds one product card. The image container is sized to a third of the usable width, then the
 * method loads the image and fills in the price, the name and a promotion line. Tapping the image
 * opens the product's redirect URL. product and context must both be set before bind, because both
 * are read directly.
 */
package com.velbelia.android.ui.product.detail;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.PromotionType;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.BitmapUtils;

import java.util.Objects;

public abstract class SimilarProductModelBase extends EpoxyModelWithHolder<SimilarProductHolder> {
    public Product product;
    public Context context;

    @Override
    public void bind(SimilarProductHolder holder) {
        // Three items share the screen width minus the side margin and two gaps
        int screenWidth = holder.getScreenSize().x - AppUtils.dpToPx(context, 50);
        // Example: with a 1080 px screen, dpToPx(50) = 150 and dpToPx(10) = 30, screenWidth is 930
        // and imageWidth is (930 - 60) / 3 = 290.
        int imageWidth = (int) ((screenWidth - AppUtils.dpToPx(context, 10) * 2) / 3.0);
        holder.getImageContainer().getLayoutParams().width = imageWidth;
        holder.getImageView().setImageURI(product.getWhiteImageUrl());
        holder.getPriceView().setText(BitmapUtils.trimPrice(product.getZkFinalPrice()));
        holder.getNameView().setText(product.getName());
        // Objects.equals tolerates a null product type, which then takes the discount branch.
        if (Objects.equals(product.getProductType(), PromotionType.COUPON.getValue())) {
            holder.getPriceLabelView().setText("券后价");
            // The coupon amount is divided by 100 before the suffix is appended.
            holder.getPriceValueView().setText("" + (product.getCouponAmount() / 100) + "元券");
        } else {
            holder.getPriceLabelView().setText("折后价");
            holder.getPriceValueView().setText("" + product.getDiscountRate() + '折');
        }
        // Reads product and context through getters when the tap happens, so the URL comes from
        // whatever the model holds at that moment.
        holder.getImageContainer().setOnClickListener(it -> {
            AppUtils.openUrl(getContext(), getProduct().getRedirectUrl());
        });
    }

    public final Product getProduct() {
        return product;
    }

    public final Context getContext() {
        return context;
    }
}
