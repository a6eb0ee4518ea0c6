/*
 * Immutable data holder for one product entry, mapped from JSON keys by the Moshi @Json
 * annotations on the constructor parameters. The constructor and copy both reject null for the
 * seven non-null fields before anything is stored, so a built instance always has those set.
 * equals, hashCode and toString all cover the same twenty fields, so two products that compare
 * equal always produce the same hash.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    /**
     * Fields with a boxed type (Integer, Long) or without a null check in the constructor may hold
     * null; the primitive int and long fields default to zero when no value is supplied.
     */
    private final int couponAmount;
    private final String discountRate;
    private final List<String> headerImageUrls;
    private final long id;
    private final int monthlySales;
    private final String name;
    /**
     * offlineTime and onSaleTime are nullable Longs, while offTime and onTime are primitive longs
     * read from separate keys (offline_time/onsale_time versus off_time/on_time).
     */
    private final Long offlineTime;
    private final long offTime;
    private final Long onSaleTime;
    private final long onTime;
    private final String originPrice;
    private final String productType;
    private final String recommendedReason;
    private final String redirectUrl;
    private final ShopInfo shop;
    private final int sourceType;
    private final String tag;
    private final Integer topicProductCount;
    private final String whiteImageUrl;
    private final String zkFinalPrice;

    public Product(long id, String name, @Json(name = "recommended_reason") String recommendedReason, @Json(name = "monthly_sales") int monthlySales, @Json(name = "discount_rate") String discountRate, @Json(name = "coupon_amount") int couponAmount, @Json(name = "topic_product_count") Integer topicProductCount, @Json(name = "redirect_url") String redirectUrl, @Json(name = "tag") String tag, @Json(name = "image_urls") List<String> headerImageUrls, @Json(name = "onsale_time") Long onSaleTime, @Json(name = "offline_time") Long offlineTime, @Json(name = "product_type") String productType, ShopInfo shop, @Json(name = "white_image_url") String whiteImageUrl, @Json(name = "origin_price") String originPrice, @Json(name = "zk_final_price") String zkFinalPrice, @Json(name = "on_time") long onTime, @Json(name = "off_time") long offTime, @Json(name = "source_type") int sourceType) {
        // Each check throws at once when the value is null, so construction fails before any field
        // is written; recommendedReason, topicProductCount, tag, onSaleTime, offlineTime,
        // productType and shop are not checked and may be null.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(discountRate, "discountRate");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        Intrinsics.checkParameterIsNotNull(headerImageUrls, "headerImageUrls");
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
        // The list reference is stored as passed, so getHeaderImageUrls returns that same list
        // object rather than a separate one.
        this.headerImageUrls = headerImageUrls;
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

    /**
     * Builds a new Product from the given values without touching this one; callers must pass
     * every field, including the ones they keep unchanged.
     */
    public final Product copy(long id, String name, @Json(name = "recommended_reason") String recommendedReason, @Json(name = "monthly_sales") int monthlySales, @Json(name = "discount_rate") String discountRate, @Json(name = "coupon_amount") int couponAmount, @Json(name = "topic_product_count") Integer topicProductCount, @Json(name = "redirect_url") String redirectUrl, @Json(name = "tag") String tag, @Json(name = "image_urls") List<String> headerImageUrls, @Json(name = "onsale_time") Long onSaleTime, @Json(name = "offline_time") Long offlineTime, @Json(name = "product_type") String productType, ShopInfo shop, @Json(name = "white_image_url") String whiteImageUrl, @Json(name = "origin_price") String originPrice, @Json(name = "zk_final_price") String zkFinalPrice, @Json(name = "on_time") long onTime, @Json(name = "off_time") long offTime, @Json(name = "source_type") int sourceType) {
        // Repeats the constructor's null checks, so a bad argument fails here before the new
        // instance is built.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(discountRate, "discountRate");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        Intrinsics.checkParameterIsNotNull(headerImageUrls, "headerImageUrls");
        Intrinsics.checkParameterIsNotNull(whiteImageUrl, "whiteImageUrl");
        Intrinsics.checkParameterIsNotNull(originPrice, "originPrice");
        Intrinsics.checkParameterIsNotNull(zkFinalPrice, "zkFinalPrice");
        return new Product(id, name, recommendedReason, monthlySales, discountRate, couponAmount, topicProductCount, redirectUrl, tag, headerImageUrls, onSaleTime, offlineTime, productType, shop, whiteImageUrl, originPrice, zkFinalPrice, onTime, offTime, sourceType);
    }

    public final int getMonthlySales() {
        return this.monthlySales;
    }

    public final String getDiscountRate() {
        return this.discountRate;
    }

    @Override
    public boolean equals(Object obj) {
        // Same reference returns true at once; any non-Product, including null, falls through to
        // false.
        if (this != obj) {
            if (obj instanceof Product) {
                Product product = (Product) obj;
                // Fields are compared in declaration order of the constructor, stopping at the
                // first mismatch; areEqual treats two nulls as equal, so nullable fields such as
                // tag match when both are null.
                if ((this.id == product.id) && Intrinsics.areEqual(this.name, product.name) && Intrinsics.areEqual(this.recommendedReason, product.recommendedReason)) {
                    if (!(this.monthlySales == product.monthlySales) || !Intrinsics.areEqual(this.discountRate, product.discountRate)) {
                        return false;
                    }
                    // Strings, lists, Longs and ShopInfo are compared by their own equals, so two
                    // products with equal but separately built image lists still match.
                    if (!(this.couponAmount == product.couponAmount) || !Intrinsics.areEqual(this.topicProductCount, product.topicProductCount) || !Intrinsics.areEqual(this.redirectUrl, product.redirectUrl) || !Intrinsics.areEqual(this.tag, product.tag) || !Intrinsics.areEqual(this.headerImageUrls, product.headerImageUrls) || !Intrinsics.areEqual(this.onSaleTime, product.onSaleTime) || !Intrinsics.areEqual(this.offlineTime, product.offlineTime) || !Intrinsics.areEqual(this.productType, product.productType) || !Intrinsics.areEqual(this.shop, product.shop) || !Intrinsics.areEqual(this.whiteImageUrl, product.whiteImageUrl) || !Intrinsics.areEqual(this.originPrice, product.originPrice) || !Intrinsics.areEqual(this.zkFinalPrice, product.zkFinalPrice) || !(this.onTime == product.onTime) || !(this.offTime == product.offTime) || !(this.sourceType == product.sourceType)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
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

    /**
     * Uses the 31-multiplier pattern over the same fields equals checks, so equal products always
     * hash alike; a null nullable field adds 0.
     */
    @Override
    public int hashCode() {
        long id = this.id;
        // A long is folded to an int by XOR of its high and low halves; e.g. id = 4294967301 (high
        // half 1, low half 5) gives 5 ^ 1 = 4, then times 31 = 124.
        int result = ((int) (id ^ (id >>> 32))) * 31;
        String name = this.name;
        // Each step adds the field's hash and multiplies by 31 before the next field; int overflow
        // simply wraps, which is expected for hash values.
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String recommendedReason = this.recommendedReason;
        // monthlySales is an int, so it is added directly without folding.
        result = (((result + (recommendedReason != null ? recommendedReason.hashCode() : 0)) * 31) + this.monthlySales) * 31;
        String discountRate = this.discountRate;
        result = (((result + (discountRate != null ? discountRate.hashCode() : 0)) * 31) + this.couponAmount) * 31;
        Integer topicProductCount = this.topicProductCount;
        result = (result + (topicProductCount != null ? topicProductCount.hashCode() : 0)) * 31;
        String redirectUrl = this.redirectUrl;
        result = (result + (redirectUrl != null ? redirectUrl.hashCode() : 0)) * 31;
        String tag = this.tag;
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31;
        List<String> headerImageUrls = this.headerImageUrls;
        result = (result + (headerImageUrls != null ? headerImageUrls.hashCode() : 0)) * 31;
        Long onSaleTime = this.onSaleTime;
        result = (result + (onSaleTime != null ? onSaleTime.hashCode() : 0)) * 31;
        Long offlineTime = this.offlineTime;
        result = (result + (offlineTime != null ? offlineTime.hashCode() : 0)) * 31;
        String productType = this.productType;
        result = (result + (productType != null ? productType.hashCode() : 0)) * 31;
        ShopInfo shop = this.shop;
        result = (result + (shop != null ? shop.hashCode() : 0)) * 31;
        String whiteImageUrl = this.whiteImageUrl;
        result = (result + (whiteImageUrl != null ? whiteImageUrl.hashCode() : 0)) * 31;
        String originPrice = this.originPrice;
        result = (result + (originPrice != null ? originPrice.hashCode() : 0)) * 31;
        String zkFinalPrice = this.zkFinalPrice;
        result = (result + (zkFinalPrice != null ? zkFinalPrice.hashCode() : 0)) * 31;
        long onTime = this.onTime;
        // onTime and offTime are folded the same way as id before being mixed in.
        result = (result + ((int) (onTime ^ (onTime >>> 32)))) * 31;
        long offTime = this.offTime;
        // sourceType is added last without a trailing multiply by 31.
        return ((result + ((int) (offTime ^ (offTime >>> 32)))) * 31) + this.sourceType;
    }

    public final String getTag() {
        return this.tag;
    }

    public final List<String> getHeaderImageUrls() {
        return this.headerImageUrls;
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

    /**
     * Prints every field by name in constructor order, e.g. "Product(id=7, name=…, …,
     * sourceType=0)"; null fields appear as "null".
     */
    @Override
    public String toString() {
        return "Product(id=" + this.id + ", name=" + this.name + ", recommendedReason=" + this.recommendedReason + ", monthlySales=" + this.monthlySales + ", discountRate=" + this.discountRate + ", couponAmount=" + this.couponAmount + ", topicProductCount=" + this.topicProductCount + ", redirectUrl=" + this.redirectUrl + ", tag=" + this.tag + ", headerImageUrls=" + this.headerImageUrls + ", onSaleTime=" + this.onSaleTime + ", offlineTime=" + this.offlineTime + ", productType=" + this.productType + ", shop=" + this.shop + ", whiteImageUrl=" + this.whiteImageUrl + ", originPrice=" + this.originPrice + ", zkFinalPrice=" + this.zkFinalPrice + ", onTime=" + this.onTime + ", offTime=" + this.offTime + ", sourceType=" + this.sourceType + ")";
    }
}
