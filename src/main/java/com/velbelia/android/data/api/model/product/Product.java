/*
 * Holds one product record as read from JSON. The constructor takes every field, uses Moshi @Json
 * annotations to map snake_case keys such as monthly_sales onto parameters, and rejects null for
 * six of the reference fields. Instances are immutable: each getter returns its stored field
 * unchanged, and copy builds a new instance from a full argument list instead of altering this
 * one. equals, hashCode and toString each walk the same twenty-one fields in declaration order, so
 * instances that compare equal also hash equally. ProductJsonAdapter reads and writes instances of
 * this class.
 */
package com.velbelia.android.data.api.model.product;

import com.squareup.moshi.Json;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.home.ShopInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    /**
     * id, monthlySales, couponAmount, onTime, offTime and sourceType are primitives and cannot
     * hold null, while the boxed topicProductCount, onSaleTime and offlineTime can.
     */
    private final long id;
    private final String name;
    private final String recommendedReason;
    private final int monthlySales;
    /**
     * The discount rate and the three price-like fields are kept as strings, so this class does no
     * numeric parsing or rounding, and callers that need arithmetic must parse them themselves.
     */
    private final String discountRate;
    private final int couponAmount;
    /**
     * This is the nullable counterpart to the int counters, and the adapter leaves it null when
     * the key is absent or holds a JSON null, which keeps "no value" distinct from zero.
     */
    private final Integer topicProductCount;
    private final String redirectUrl;
    private final String tag;
    /**
     * The constructor stores the list reference it is given, and the getter returns that same
     * reference, so if the list is mutable, changes made through either reference show up in this
     * object.
     */
    private final List<String> imageUrls;
    /**
     * onSaleTime and offlineTime are nullable Longs, while onTime and offTime below are primitive
     * longs, and the adapter requires the latter pair but not the former.
     */
    private final Long onSaleTime;
    private final Long offlineTime;
    private final String productType;
    private final ShopInfo shop;
    private final String whiteImageUrl;
    private final String originPrice;
    private final String zkFinalPrice;
    private final long onTime;
    private final long offTime;
    private final int sourceType;
    private final List<ProductImage> detailImages;

    /**
     * Parameter order is a contract shared with copy and with the adapter's readProduct, which
     * passes values by position. Reordering parameters without updating both would silently swap
     * same-typed values, such as the String prices.
     */
    public Product(long id, String name, @Json(name = "recommended_reason") String recommendedReason, @Json(name = "monthly_sales") int monthlySales, @Json(name = "discount_rate") String discountRate, @Json(name = "coupon_amount") int couponAmount, @Json(name = "topic_product_count") Integer topicProductCount, @Json(name = "redirect_url") String redirectUrl, @Json(name = "tag") String tag, @Json(name = "image_urls") List<String> imageUrls, @Json(name = "onsale_time") Long onSaleTime, @Json(name = "offline_time") Long offlineTime, @Json(name = "product_type") String productType, ShopInfo shop, @Json(name = "white_image_url") String whiteImageUrl, @Json(name = "origin_price") String originPrice, @Json(name = "zk_final_price") String zkFinalPrice, @Json(name = "on_time") long onTime, @Json(name = "off_time") long offTime, @Json(name = "source_type") int sourceType, @Json(name = "detail_images") List<ProductImage> detailImages) {
        // Only these six references are checked, so recommendedReason, tag, productType, shop,
        // imageUrls, detailImages and the boxed numbers may be null. A null here throws before any
        // field is assigned, so no half-built object exists.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(discountRate, "discountRate");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        Intrinsics.checkParameterIsNotNull(whiteImageUrl, "whiteImageUrl");
        Intrinsics.checkParameterIsNotNull(originPrice, "originPrice");
        Intrinsics.checkParameterIsNotNull(zkFinalPrice, "zkFinalPrice");
        this.id = id;
        this.name = name;
        this.recommendedReason = recommendedReason;
        this.monthlySales = monthlySales;
        this.discountRate = discountRate;
        this.couponAmount = couponAmount;
        this.topicProductCount = topicProductCount;
        this.redirectUrl = redirectUrl;
        this.tag = tag;
        this.imageUrls = imageUrls;
        this.onSaleTime = onSaleTime;
        this.offlineTime = offlineTime;
        this.productType = productType;
        this.shop = shop;
        this.whiteImageUrl = whiteImageUrl;
        this.originPrice = originPrice;
        this.zkFinalPrice = zkFinalPrice;
        this.onTime = onTime;
        this.offTime = offTime;
        this.sourceType = sourceType;
        this.detailImages = detailImages;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRecommendedReason() {
        return this.recommendedReason;
    }

    public final int getMonthlySales() {
        return this.monthlySales;
    }

    public final String getDiscountRate() {
        return this.discountRate;
    }

    public final int getCouponAmount() {
        return this.couponAmount;
    }

    public final Integer getTopicProductCount() {
        return this.topicProductCount;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * The same reference the constructor received is returned here, not a copy.
     */
    public final List<String> getImageUrls() {
        return this.imageUrls;
    }

    public final Long getOnSaleTime() {
        return this.onSaleTime;
    }

    public final Long getOfflineTime() {
        return this.offlineTime;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final ShopInfo getShop() {
        return this.shop;
    }

    public final String getWhiteImageUrl() {
        return this.whiteImageUrl;
    }

    public final String getOriginPrice() {
        return this.originPrice;
    }

    public final String getZkFinalPrice() {
        return this.zkFinalPrice;
    }

    public final long getOnTime() {
        return this.onTime;
    }

    public final long getOffTime() {
        return this.offTime;
    }

    public final int getSourceType() {
        return this.sourceType;
    }

    public final List<ProductImage> getDetailImages() {
        return this.detailImages;
    }

    /**
     * Builds a new Product from a complete argument list and takes nothing from this instance, so
     * every field must be passed. The same six null checks run here and then again inside the
     * constructor.
     */
    public final Product copy(long id, String name, @Json(name = "recommended_reason") String recommendedReason, @Json(name = "monthly_sales") int monthlySales, @Json(name = "discount_rate") String discountRate, @Json(name = "coupon_amount") int couponAmount, @Json(name = "topic_product_count") Integer topicProductCount, @Json(name = "redirect_url") String redirectUrl, @Json(name = "tag") String tag, @Json(name = "image_urls") List<String> imageUrls, @Json(name = "onsale_time") Long onSaleTime, @Json(name = "offline_time") Long offlineTime, @Json(name = "product_type") String productType, ShopInfo shop, @Json(name = "white_image_url") String whiteImageUrl, @Json(name = "origin_price") String originPrice, @Json(name = "zk_final_price") String zkFinalPrice, @Json(name = "on_time") long onTime, @Json(name = "off_time") long offTime, @Json(name = "source_type") int sourceType, @Json(name = "detail_images") List<ProductImage> detailImages) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(discountRate, "discountRate");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        Intrinsics.checkParameterIsNotNull(whiteImageUrl, "whiteImageUrl");
        Intrinsics.checkParameterIsNotNull(originPrice, "originPrice");
        Intrinsics.checkParameterIsNotNull(zkFinalPrice, "zkFinalPrice");
        return new Product(id, name, recommendedReason, monthlySales, discountRate, couponAmount, topicProductCount, redirectUrl, tag, imageUrls, onSaleTime, offlineTime, productType, shop, whiteImageUrl, originPrice, zkFinalPrice, onTime, offTime, sourceType, detailImages);
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference comparison falls straight through to true. Otherwise any non-Product,
        // including null, returns false.
        if(this != other) {
            if(!(other instanceof Product)) {
                return false;
            }

            Product product = (Product)other;
            // Compares every field in declaration order, using != for primitives and
            // Intrinsics.areEqual for references. areEqual treats two nulls as equal and otherwise
            // calls equals, so the lists compare element by element and shop depends on
            // ShopInfo.equals.
            if(this.id != product.id || !Intrinsics.areEqual(this.name, product.name) || !Intrinsics.areEqual(this.recommendedReason, product.recommendedReason) || this.monthlySales != product.monthlySales || !Intrinsics.areEqual(this.discountRate, product.discountRate) || this.couponAmount != product.couponAmount || !Intrinsics.areEqual(this.topicProductCount, product.topicProductCount) || !Intrinsics.areEqual(this.redirectUrl, product.redirectUrl) || !Intrinsics.areEqual(this.tag, product.tag) || !Intrinsics.areEqual(this.imageUrls, product.imageUrls) || !Intrinsics.areEqual(this.onSaleTime, product.onSaleTime) || !Intrinsics.areEqual(this.offlineTime, product.offlineTime) || !Intrinsics.areEqual(this.productType, product.productType) || !Intrinsics.areEqual(this.shop, product.shop) || !Intrinsics.areEqual(this.whiteImageUrl, product.whiteImageUrl) || !Intrinsics.areEqual(this.originPrice, product.originPrice) || !Intrinsics.areEqual(this.zkFinalPrice, product.zkFinalPrice) || this.onTime != product.onTime || this.offTime != product.offTime || this.sourceType != product.sourceType || !Intrinsics.areEqual(this.detailImages, product.detailImages)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold over exactly the fields that equals compares, which
        // keeps the two methods consistent. A null reference adds 0, and int overflow just wraps,
        // which is harmless for a hash.
        long id = this.id;
        // Folds the 64-bit id into 32 bits by XORing its high half into its low half. For id
        // 0x100000002, the high half 1 XOR the low half 2 gives 3.
        int result = (int)(id ^ id >>> 32);
        String name = this.name;
        result = result * 31 + (name != null?name.hashCode():0);
        String recommendedReason = this.recommendedReason;
        result = result * 31 + (recommendedReason != null?recommendedReason.hashCode():0);
        result = result * 31 + this.monthlySales;
        String discountRate = this.discountRate;
        result = result * 31 + (discountRate != null?discountRate.hashCode():0);
        result = result * 31 + this.couponAmount;
        Integer topicProductCount = this.topicProductCount;
        result = result * 31 + (topicProductCount != null?topicProductCount.hashCode():0);
        String redirectUrl = this.redirectUrl;
        result = result * 31 + (redirectUrl != null?redirectUrl.hashCode():0);
        String tag = this.tag;
        result = result * 31 + (tag != null?tag.hashCode():0);
        // The raw List type makes no difference to the result, since List.hashCode combines
        // element hashes in order.
        List imageUrls = this.imageUrls;
        result = result * 31 + (imageUrls != null?imageUrls.hashCode():0);
        Long onSaleTime = this.onSaleTime;
        result = result * 31 + (onSaleTime != null?onSaleTime.hashCode():0);
        Long offlineTime = this.offlineTime;
        result = result * 31 + (offlineTime != null?offlineTime.hashCode():0);
        String productType = this.productType;
        result = result * 31 + (productType != null?productType.hashCode():0);
        ShopInfo shop = this.shop;
        result = result * 31 + (shop != null?shop.hashCode():0);
        String whiteImageUrl = this.whiteImageUrl;
        result = result * 31 + (whiteImageUrl != null?whiteImageUrl.hashCode():0);
        String originPrice = this.originPrice;
        result = result * 31 + (originPrice != null?originPrice.hashCode():0);
        String zkFinalPrice = this.zkFinalPrice;
        result = result * 31 + (zkFinalPrice != null?zkFinalPrice.hashCode():0);
        long onTime = this.onTime;
        // This uses the same high-half XOR fold as id, so an onTime of 0 adds nothing beyond the
        // multiplication.
        result = result * 31 + (int)(onTime ^ onTime >>> 32);
        long offTime = this.offTime;
        result = result * 31 + (int)(offTime ^ offTime >>> 32);
        result = result * 31 + this.sourceType;
        List detailImages = this.detailImages;
        result = result * 31 + (detailImages != null?detailImages.hashCode():0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields as label=value pairs in declaration order. Nested values use their own
        // toString, and a null reference prints as the text null through StringBuilder.append.
        StringBuilder builder = new StringBuilder();
        builder.append("Product(");
        builder.append("id=").append(this.id);
        builder.append(", name=").append(this.name);
        builder.append(", recommendedReason=").append(this.recommendedReason);
        builder.append(", monthlySales=").append(this.monthlySales);
        builder.append(", discountRate=").append(this.discountRate);
        builder.append(", couponAmount=").append(this.couponAmount);
        builder.append(", topicProductCount=").append(this.topicProductCount);
        builder.append(", redirectUrl=").append(this.redirectUrl);
        builder.append(", tag=").append(this.tag);
        builder.append(", headerImageUrls=").append(this.imageUrls);
        builder.append(", onSaleTime=").append(this.onSaleTime);
        builder.append(", offlineTime=").append(this.offlineTime);
        builder.append(", productType=").append(this.productType);
        builder.append(", shop=").append(this.shop);
        builder.append(", whiteImageUrl=").append(this.whiteImageUrl);
        builder.append(", originPrice=").append(this.originPrice);
        builder.append(", zkFinalPrice=").append(this.zkFinalPrice);
        builder.append(", onTime=").append(this.onTime);
        builder.append(", offTime=").append(this.offTime);
        builder.append(", sourceType=").append(this.sourceType);
        builder.append(", detailImages=").append(this.detailImages);
        builder.append(")");
        return builder.toString();
    }
}
