/*
 * A frame layout that inflates one of two product layouts and fills their child views from a
 * Product. The constructor only reads layoutType from a styleable attribute. onFinishInflate then
 * inflates the matching layout into this view and looks up the child views. bind must run after
 * that, or the view fields are still null. bind sets the image, tag, name, the coupon or discount
 * text, both prices and the monthly sales. It also makes the whole view open the product's
 * redirect URL when clicked.
 */
package com.velbelia.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velbelia.android.R;
import com.velbelia.android.data.api.model.home.PromotionType;
import com.velbelia.android.data.api.model.home.ShopType;
import com.velbelia.android.data.api.model.product.Product;
import com.velbelia.android.share.AppUtils;
import com.velbelia.android.share.BitmapUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Objects;

import androidx.core.content.res.TypedArrayKt;
import kotlin.text.StringsKt;

public final class SimpleProductView extends FrameLayout {

    public static final Companion Companion = new Companion();

    private LayoutInflater layoutInflater;

    /**
     * A value of 0 inflates include_home_product and 1 inflates include_product_list; any other
     * value inflates nothing here.
     */
    private int layoutType;

    private SimpleDraweeView imageView;
    private TextView titleView;
    private TextView tagView;
    private TextView originPriceView;
    private TextView finalPriceView;
    private TextView couponView;
    private TextView monthlySalesView;
    private TextView couponLabelView;
    private TextView recommendTextView;

    public SimpleProductView(Context context) {
        this(context, null);
    }

    public SimpleProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SimpleProductView, 0, 0 );
        try {
            // Reads the first attribute of the SimpleProductView styleable and falls back to 0,
            // the home product layout, when it is unset.
            layoutType = typedArray.getInt(0, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if reading the attribute throws.
            typedArray.recycle();
        }
    }

    public final void bind(final Product product) {
        imageView.setImageURI(product.getWhiteImageUrl());
        final String finalPrice;
        final String originPrice;
        // A null or whitespace-only tag hides the tag view, but the text is still set afterwards
        // in either case.
        if (product.getTag() == null || StringsKt.isBlank((CharSequence) product.getTag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
        }
        tagView.setText(product.getTag());
        titleView.setText(product.getName());
        // This field is the only one null-checked, because it is assigned without a cast and
        // findViewById returns null when the inflated layout lacks that id.
        if (recommendTextView != null) {
            recommendTextView.setText(product.getRecommendedReason());
        }
        if (recommendTextView != null) {
            recommendTextView.setVisibility(View.VISIBLE);
        }
        // Coupon products get the 券后价 label and the coupon amount divided by 100 followed by 元券.
        // Other products get 折后价 and the discount rate. Both branches trim the same origin and
        // final prices, and both show the coupon view.
        if (Objects.equals(product.getProductType(), PromotionType.COUPON.getValue())) {
            originPrice = BitmapUtils.trimPrice(product.getOriginPrice());
            couponLabelView.setText("券后价");
            finalPrice = BitmapUtils.trimPrice(product.getZkFinalPrice());
            couponView.setText((product.getCouponAmount() / 100) + "元券");
            couponView.setVisibility(View.VISIBLE);
        } else {
            originPrice = BitmapUtils.trimPrice(product.getOriginPrice());
            finalPrice = BitmapUtils.trimPrice(product.getZkFinalPrice());
            couponLabelView.setText("折后价");
            couponView.setText(product.getDiscountRate() + "");
            couponView.setVisibility(View.VISIBLE);
        }
        String originPriceStr;
        // Sources equal to ShopType.TMALL's code get the 天猫价 prefix and all others get 淘宝价.
        // originPrice was already trimmed and passes through trimPrice a second time.
        if (product.getSourceType() == ShopType.TMALL.getCode()) {
            originPriceStr = "天猫价 ¥" + BitmapUtils.trimPrice(originPrice);
        } else {
            originPriceStr = "淘宝价 ¥" + BitmapUtils.trimPrice(originPrice);
        }
        originPriceView.setText(originPriceStr);
        finalPriceView.setText("¥" + finalPrice);
        monthlySalesView.setText("月销 " + BitmapUtils.formatCount(product.getMonthlySales()));
        // This replaces any earlier click listener, so a view bound again opens the latest
        // product's URL.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View it) {
                AppUtils.openUrl(getContext(), product.getRedirectUrl());
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.layoutInflater = LayoutInflater.from(getContext());
        // layoutType was set in the constructor, which has finished before onFinishInflate runs.
        switch (layoutType) {
            case 0: layoutInflater.inflate(R.layout.include_home_product, this); break;
            case 1: layoutInflater.inflate(R.layout.include_product_list, this); break;
        }
        // Each lookup searches the freshly inflated children; a missing id leaves the field null,
        // and bind would then fail on it.
        final View imageView = findViewById(R.id.product_image_view);
        this.imageView = (SimpleDraweeView) imageView;
        final View titleView = findViewById(R.id.title_view);
        this.titleView = (TextView) titleView;
        final View tagView = findViewById(R.id.tag_view);
        this.tagView = (TextView) tagView;
        final View originPriceView = findViewById(R.id.origin_price_view);
        this.originPriceView = (TextView) originPriceView;
        final View finalPriceView = findViewById(R.id.final_price_view);
        this.finalPriceView = (TextView) finalPriceView;
        final View couponView = findViewById(R.id.coupon_view);
        this.couponView = (TextView) couponView;
        final View salesView = findViewById(R.id.monthly_sales_view);
        this.monthlySalesView = (TextView) salesView;
        recommendTextView = findViewById(R.id.recommendTextView);
        final View couponLabelView = findViewById(R.id.coupon_label_view);
        this.couponLabelView = (TextView) couponLabelView;
    }

    public static final class Companion {
        private Companion() {}
    }
}
