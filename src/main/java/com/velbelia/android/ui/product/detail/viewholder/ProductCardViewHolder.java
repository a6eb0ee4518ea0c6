/*
 * Fills the summary card of the product detail list from one Product: shop logo, name, coupon
 * block, prices, monthly sales and shop row. Each child view is read through its own delegate,
 * using the $$delegatedProperties entry at the position that matches the delegate. Adding a view
 * therefore means adding a delegate, a metadata entry and a getter that uses the same index. bind
 * is the only method that writes to the views, and it sets every visibility it changes on each
 * call. A recycled holder therefore keeps no logo or coupon visibility from an earlier product.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.PromotionType;
import com.velbelia.android.data.api.model.home.ShopType;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.BitmapUtils;
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter;
import com.velbelia.android.ui.product.detail.ShopView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public final class ProductCardViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    /**
     * Metadata passed to each delegate's getValue. Its order must match the indices the getters
     * use, from 0 for tmallLogoView through 11 for shopContainer.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "tmallLogoView",
            "getTmallLogoView()Landroid/widget/ImageView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "taobaoLogoView", "getTaobaoLogoView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "productNameView", "getProductNameView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "couponLabelView", "getCouponLabelView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "couponDividerView", "getCouponDividerView()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "couponContainer", "getCouponContainer()Landroid/view/View;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "couponAmountView", "getCouponAmountView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "useDeadLineView", "getUseDeadLineView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "priceView", "getPriceView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "originPriceView", "getOriginPriceView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "monthlySalesView", "getMonthlySalesView()Landroid/widget/TextView;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProductCardViewHolder.class), "shopContainer",
            "getShopContainer()Lcom/velbelia/android/ui/product/detail/ShopView;"))};

    /**
     * Each delegate pairs this holder with one layout id. The getters below read them with the
     * metadata entry at the same position.
     */
    private final ReadOnlyProperty tmallLogoView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.tmallLogoView);
    private final ReadOnlyProperty taobaoLogoView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.taobaoLogoView);
    private final ReadOnlyProperty productNameView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.productNameView);
    private final ReadOnlyProperty couponLabelView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponLabelView);
    private final ReadOnlyProperty couponDividerView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponDividerView);
    private final ReadOnlyProperty couponContainer$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponContainer);
    private final ReadOnlyProperty couponAmountView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponAmountView);
    private final ReadOnlyProperty useDeadLineView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.useDeadLineView);
    private final ReadOnlyProperty priceView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.priceView);
    private final ReadOnlyProperty originPriceView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.originPriceView);
    private final ReadOnlyProperty monthlySalesView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.monthlySalesView);
    private final ReadOnlyProperty shopContainer$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.shopContainer);

    public ProductCardViewHolder(View itemView) {
        super(itemView);
    }

    public final ImageView getTmallLogoView() {
        return (ImageView) this.tmallLogoView$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final TextView getTaobaoLogoView() {
        return (TextView) this.taobaoLogoView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final TextView getProductNameView() {
        return (TextView) this.productNameView$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final TextView getCouponLabelView() {
        return (TextView) this.couponLabelView$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final View getCouponDividerView() {
        return (View) this.couponDividerView$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final View getCouponContainer() {
        return (View) this.couponContainer$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final TextView getCouponAmountView() {
        return (TextView) this.couponAmountView$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final TextView getUseDeadLineView() {
        return (TextView) this.useDeadLineView$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final TextView getPriceView() {
        return (TextView) this.priceView$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final TextView getOriginPriceView() {
        return (TextView) this.originPriceView$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final TextView getMonthlySalesView() {
        return (TextView) this.monthlySalesView$delegate.getValue(this, $$delegatedProperties[10]);
    }

    public final ShopView getShopContainer() {
        return (ShopView) this.shopContainer$delegate.getValue(this, $$delegatedProperties[11]);
    }

    public final void bind(Product product) {
        Intrinsics.checkParameterIsNotNull(product, "product");
        // Both logos first go INVISIBLE (4), not GONE, so they keep their layout space. Exactly
        // one is then set VISIBLE (0), so a recycled holder never shows both logos.
        this.getTmallLogoView().setVisibility(4);
        this.getTaobaoLogoView().setVisibility(4);
        // Any result other than ShopType.TMALL, whatever the source code maps to, shows the other
        // logo.
        if (BitmapUtils.findShopTypeByCode(product.getSourceType()) == ShopType.TMALL) {
            this.getTmallLogoView().setVisibility(0);
        } else {
            this.getTaobaoLogoView().setVisibility(0);
        }

        this.getProductNameView().setText(product.getName());
        // Intrinsics.areEqual is used, so a null product type is compared without throwing.
        if (Intrinsics.areEqual((Object) product.getProductType(), (Object) PromotionType.COUPON.getValue())) {
            this.getCouponLabelView().setText("券后价");
            // Coupon products make the divider and coupon container VISIBLE (0), undoing any GONE
            // left from an earlier non-coupon bind.
            this.getCouponDividerView().setVisibility(0);
            this.getCouponContainer().setVisibility(0);
            TextView couponAmountView = this.getCouponAmountView();
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String pattern = "%.2f";
            // The coupon amount is held in hundredths. Dividing by 100 and formatting with two
            // decimals turns 1500 into 15.00 and 5 into 0.05.
            Object[] args = new Object[]{(float) product.getCouponAmount() / 100.0F};
            String couponAmount = String.format(pattern, Arrays.copyOf(args, args.length));
            Intrinsics.checkExpressionValueIsNotNull(couponAmount, "java.lang.String.format(format, *args)");
            couponAmountView.setText(couponAmount);
            // A formatter is built on each bind. Both the on and off times are written as
            // year.month.day and put into the use_date string resource.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            TextView useDeadLineView = this.getUseDeadLineView();
            View itemView = this.itemView;
            // itemView is a platform field, so it is checked for null before its resources are
            // used.
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            useDeadLineView.setText(itemView.getResources().getString(R.string.use_date,
                    dateFormat.format(product.getOnTime()), dateFormat.format(product.getOffTime())));
        } else {
            // Non-coupon products get the other label and GONE (8) on the divider and container,
            // which removes their space. The coupon amount and deadline texts stay as they were
            // but are hidden.
            this.getCouponLabelView().setText("折扣价");
            this.getCouponDividerView().setVisibility(8);
            this.getCouponContainer().setVisibility(8);
        }

        // The price view shows the final discounted price after BitmapUtils.trimPrice.
        this.getPriceView().setText((CharSequence) BitmapUtils.trimPrice(product.getZkFinalPrice()));
        String originPrice = BitmapUtils.trimPrice(product.getOriginPrice());
        // The shop-type lookup runs again to choose the origin price prefix. A ¥ sign and the
        // trimmed origin price follow, giving for example the prefix, then ¥, then the price.
        this.getOriginPriceView().setText((CharSequence) ("" + (BitmapUtils.findShopTypeByCode(product.getSourceType()) == ShopType.TMALL ? "天猫价 " : "淘宝价 ") + '\u00a5' + originPrice));

        TextView monthlySalesView = this.getMonthlySalesView();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The monthly sales count goes through BitmapUtils.formatCount and fills the placeholder
        // of the monthly_sale resource.
        String monthlySales = itemView.getResources().getString(R.string.monthly_sale,
                new Object[]{
                        (CharSequence) BitmapUtils.formatCount(product.getMonthlySales())});
        monthlySalesView.setText((CharSequence) monthlySales);
        // The shop row is bound last, from the product's shop, with true as the second argument.
        this.getShopContainer().bind(product.getShop(), true);
    }
}
