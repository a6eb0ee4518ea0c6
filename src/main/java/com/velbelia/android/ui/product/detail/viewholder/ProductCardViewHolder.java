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

import d.e.b.j;
import d.e.b.n;
import d.e.b.p;
import d.e.b.r;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public final class ProductCardViewHolder extends ParallaxRecyclerAdapter.ParallaxViewHolder {
    static final d.h.e_2[] $$delegatedProperties = {(d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "tmallLogoView",
            "getTmallLogoView()Landroid/widget/ImageView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "taobaoLogoView", "getTaobaoLogoView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "productNameView", "getProductNameView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "couponLabelView", "getCouponLabelView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "couponDividerView", "getCouponDividerView()Landroid/view/View;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "couponContainer", "getCouponContainer()Landroid/view/View;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "couponAmountView", "getCouponAmountView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "useDeadLineView", "getUseDeadLineView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "priceView", "getPriceView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "originPriceView", "getOriginPriceView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "monthlySalesView", "getMonthlySalesView()Landroid/widget/TextView;")),
            (d.h.e_2) p.a(new n(p.a(ProductCardViewHolder.class), "shopContainer",
            "getShopContainer()Lcom/velbelia/android/ui/product/detail/ShopView;"))};

    private final d.f.a_2 tmallLogoView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.tmallLogoView);
    private final d.f.a_2 taobaoLogoView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.taobaoLogoView);
    private final d.f.a_2 productNameView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.productNameView);
    private final d.f.a_2 couponLabelView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponLabelView);
    private final d.f.a_2 couponDividerView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponDividerView);
    private final d.f.a_2 couponContainer$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponContainer);
    private final d.f.a_2 couponAmountView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.couponAmountView);
    private final d.f.a_2 useDeadLineView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.useDeadLineView);
    private final d.f.a_2 priceView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.priceView);
    private final d.f.a_2 originPriceView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.originPriceView);
    private final d.f.a_2 monthlySalesView$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.monthlySalesView);
    private final d.f.a_2 shopContainer$delegate = ViewHolderExtensionsKt.lazyFindView(this, R.id.shopContainer);

    public ProductCardViewHolder(View itemView) {
        super(itemView);
    }

    public final ImageView getTmallLogoView() {
        return (ImageView) this.tmallLogoView$delegate.a(this, $$delegatedProperties[0]);
    }

    public final TextView getTaobaoLogoView() {
        return (TextView) this.taobaoLogoView$delegate.a(this, $$delegatedProperties[1]);
    }

    public final TextView getProductNameView() {
        return (TextView) this.productNameView$delegate.a(this, $$delegatedProperties[2]);
    }

    public final TextView getCouponLabelView() {
        return (TextView) this.couponLabelView$delegate.a(this, $$delegatedProperties[3]);
    }

    public final View getCouponDividerView() {
        return (View) this.couponDividerView$delegate.a(this, $$delegatedProperties[4]);
    }

    public final View getCouponContainer() {
        return (View) this.couponContainer$delegate.a(this, $$delegatedProperties[5]);
    }

    public final TextView getCouponAmountView() {
        return (TextView) this.couponAmountView$delegate.a(this, $$delegatedProperties[6]);
    }

    public final TextView getUseDeadLineView() {
        return (TextView) this.useDeadLineView$delegate.a(this, $$delegatedProperties[7]);
    }

    public final TextView getPriceView() {
        return (TextView) this.priceView$delegate.a(this, $$delegatedProperties[8]);
    }

    public final TextView getOriginPriceView() {
        return (TextView) this.originPriceView$delegate.a(this, $$delegatedProperties[9]);
    }

    public final TextView getMonthlySalesView() {
        return (TextView) this.monthlySalesView$delegate.a(this, $$delegatedProperties[10]);
    }

    public final ShopView getShopContainer() {
        return (ShopView) this.shopContainer$delegate.a(this, $$delegatedProperties[11]);
    }

    public final void bind(Product product) {
        j.b(product, "product");
        this.getTmallLogoView().setVisibility(4);
        this.getTaobaoLogoView().setVisibility(4);
        if (BitmapUtils.findUnitByCode(product.getSourceType()) == ShopType.TMALL) {
            this.getTmallLogoView().setVisibility(0);
        } else {
            this.getTaobaoLogoView().setVisibility(0);
        }

        this.getProductNameView().setText(product.getName());
        if (j.a((Object) product.getProductType(), (Object) PromotionType.COUPON.getValue())) {
            this.getCouponLabelView().setText("券后价");
            this.getCouponDividerView().setVisibility(0);
            this.getCouponContainer().setVisibility(0);
            TextView couponAmountView = this.getCouponAmountView();
            r stringCompanion = r.a;
            String pattern = "%.2f";
            Object[] args = new Object[]{(float) product.getCouponAmount() / 100.0F};
            String couponAmount = String.format(pattern, Arrays.copyOf(args, args.length));
            j.a(couponAmount, "java.lang.String.format(format, *args)");
            couponAmountView.setText(couponAmount);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
            TextView useDeadLineView = this.getUseDeadLineView();
            View itemView = this.itemView;
            j.a(itemView, "itemView");
            useDeadLineView.setText(itemView.getResources().getString(R.string.use_date,
                    dateFormat.format(product.getOnTime()), dateFormat.format(product.getOffTime())));
        } else {
            this.getCouponLabelView().setText("折扣价");
            this.getCouponDividerView().setVisibility(8);
            this.getCouponContainer().setVisibility(8);
        }

        this.getPriceView().setText((CharSequence) BitmapUtils.trimPrice(product.getZkFinalPrice()));
        String originPrice = BitmapUtils.trimPrice(product.getOriginPrice());
        this.getOriginPriceView().setText((CharSequence) ("" + (BitmapUtils.findUnitByCode(product.getSourceType()) == ShopType.TMALL ? "天猫价 " : "淘宝价 ") + '\u00a5' + originPrice));

        TextView monthlySalesView = this.getMonthlySalesView();
        View itemView = this.itemView;
        j.a(itemView, "itemView");
        String monthlySales = itemView.getResources().getString(R.string.monthly_sale,
                new Object[]{
                        (CharSequence) BitmapUtils.formatCount(product.getMonthlySales())});
        monthlySalesView.setText((CharSequence) monthlySales);
        this.getShopContainer().bind(product.getShop(), true);
    }
}
