package com.velbelia.android.data.api.model.product;

import com.d.a.e_2;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.home.ShopInfo;

import d.e.b.j;

import java.util.List;

public final class Product {
    private final long id;
    private final String name;
    private final String recommendedReason;
    private final int monthlySales;
    private final String discountRate;
    private final int couponAmount;
    private final Integer topicProductCount;
    private final String redirectUrl;
    private final String tag;
    private final List<String> imageUrls;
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

    public Product(long id, String name, @e_2(a="recommended_reason") String recommendedReason, @e_2(a="monthly_sales") int monthlySales, @e_2(a="discount_rate") String discountRate, @e_2(a="coupon_amount") int couponAmount, @e_2(a="topic_product_count") Integer topicProductCount, @e_2(a="redirect_url") String redirectUrl, @e_2(a="tag") String tag, @e_2(a="image_urls") List<String> imageUrls, @e_2(a="onsale_time") Long onSaleTime, @e_2(a="offline_time") Long offlineTime, @e_2(a="product_type") String productType, ShopInfo shop, @e_2(a="white_image_url") String whiteImageUrl, @e_2(a="origin_price") String originPrice, @e_2(a="zk_final_price") String zkFinalPrice, @e_2(a="on_time") long onTime, @e_2(a="off_time") long offTime, @e_2(a="source_type") int sourceType, @e_2(a="detail_images") List<ProductImage> detailImages) {
        j.b(name, "name");
        j.b(discountRate, "discountRate");
        j.b(redirectUrl, "redirectUrl");
        j.b(whiteImageUrl, "whiteImageUrl");
        j.b(originPrice, "originPrice");
        j.b(zkFinalPrice, "zkFinalPrice");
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

    public final Product copy(long id, String name, @e_2(a="recommended_reason") String recommendedReason, @e_2(a="monthly_sales") int monthlySales, @e_2(a="discount_rate") String discountRate, @e_2(a="coupon_amount") int couponAmount, @e_2(a="topic_product_count") Integer topicProductCount, @e_2(a="redirect_url") String redirectUrl, @e_2(a="tag") String tag, @e_2(a="image_urls") List<String> imageUrls, @e_2(a="onsale_time") Long onSaleTime, @e_2(a="offline_time") Long offlineTime, @e_2(a="product_type") String productType, ShopInfo shop, @e_2(a="white_image_url") String whiteImageUrl, @e_2(a="origin_price") String originPrice, @e_2(a="zk_final_price") String zkFinalPrice, @e_2(a="on_time") long onTime, @e_2(a="off_time") long offTime, @e_2(a="source_type") int sourceType, @e_2(a="detail_images") List<ProductImage> detailImages) {
        j.b(name, "name");
        j.b(discountRate, "discountRate");
        j.b(redirectUrl, "redirectUrl");
        j.b(whiteImageUrl, "whiteImageUrl");
        j.b(originPrice, "originPrice");
        j.b(zkFinalPrice, "zkFinalPrice");
        return new Product(id, name, recommendedReason, monthlySales, discountRate, couponAmount, topicProductCount, redirectUrl, tag, imageUrls, onSaleTime, offlineTime, productType, shop, whiteImageUrl, originPrice, zkFinalPrice, onTime, offTime, sourceType, detailImages);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof Product)) {
                return false;
            }

            Product product = (Product)other;
            if(this.id != product.id || !j.a(this.name, product.name) || !j.a(this.recommendedReason, product.recommendedReason) || this.monthlySales != product.monthlySales || !j.a(this.discountRate, product.discountRate) || this.couponAmount != product.couponAmount || !j.a(this.topicProductCount, product.topicProductCount) || !j.a(this.redirectUrl, product.redirectUrl) || !j.a(this.tag, product.tag) || !j.a(this.imageUrls, product.imageUrls) || !j.a(this.onSaleTime, product.onSaleTime) || !j.a(this.offlineTime, product.offlineTime) || !j.a(this.productType, product.productType) || !j.a(this.shop, product.shop) || !j.a(this.whiteImageUrl, product.whiteImageUrl) || !j.a(this.originPrice, product.originPrice) || !j.a(this.zkFinalPrice, product.zkFinalPrice) || this.onTime != product.onTime || this.offTime != product.offTime || this.sourceType != product.sourceType || !j.a(this.detailImages, product.detailImages)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        long id = this.id;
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
