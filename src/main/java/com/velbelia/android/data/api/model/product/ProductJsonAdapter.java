package com.velbelia.android.data.api.model.product;

import com.d.a.f_2;
import com.d.a.j;
import com.d.a.p;
import com.d.a.s;
import com.d.a.u;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.home.ShopInfo;

import h.a.a.b_2;

import java.io.IOException;
import java.util.List;

// Kotshi-style JSON adapter for Product.
public final class ProductJsonAdapter extends b_2 {

  private static final j.a_2 OPTIONS = j.a_2.a(
      "id", "name", "recommended_reason", "monthly_sales", "discount_rate", "coupon_amount",
      "topic_product_count", "redirect_url", "tag", "image_urls", "onsale_time", "offline_time",
      "product_type", "shop", "white_image_url", "origin_price", "zk_final_price", "on_time",
      "off_time", "source_type", "detail_images"
  );

  private final f_2<List<String>> stringListAdapter;

  private final f_2<ShopInfo> shopInfoAdapter;

  private final f_2<List<ProductImage>> detailImagesAdapter;

  public ProductJsonAdapter(s moshi) {
    super("KotshiJsonAdapter(Product)");

    this.stringListAdapter = moshi.a(u.a(List.class, String.class));
    this.shopInfoAdapter = moshi.a(ShopInfo.class);
    this.detailImagesAdapter = moshi.a(u.a(List.class, ProductImage.class));
  }

  @Override public Object a(j jsonReader) throws IOException {
    return readProduct(jsonReader);
  }

  public void writeProduct(p jsonWriter, Product value) throws IOException {
    if (value == null) {
      jsonWriter.e();
      return;
    }

    jsonWriter.c();
    jsonWriter.a("id");
    jsonWriter.a(value.getId());

    jsonWriter.a("name");
    jsonWriter.b(value.getName());

    jsonWriter.a("recommended_reason");
    jsonWriter.b(value.getRecommendedReason());

    jsonWriter.a("monthly_sales");
    jsonWriter.a(value.getMonthlySales());

    jsonWriter.a("discount_rate");
    jsonWriter.b(value.getDiscountRate());

    jsonWriter.a("coupon_amount");
    jsonWriter.a(value.getCouponAmount());

    jsonWriter.a("topic_product_count");
    jsonWriter.a(value.getTopicProductCount());

    jsonWriter.a("redirect_url");
    jsonWriter.b(value.getRedirectUrl());

    jsonWriter.a("tag");
    jsonWriter.b(value.getTag());

    jsonWriter.a("image_urls");
    stringListAdapter.a(jsonWriter, value.getImageUrls());

    jsonWriter.a("onsale_time");
    jsonWriter.a(value.getOnSaleTime());

    jsonWriter.a("offline_time");
    jsonWriter.a(value.getOfflineTime());

    jsonWriter.a("product_type");
    jsonWriter.b(value.getProductType());

    jsonWriter.a("shop");
    shopInfoAdapter.a(jsonWriter, value.getShop());

    jsonWriter.a("white_image_url");
    jsonWriter.b(value.getWhiteImageUrl());

    jsonWriter.a("origin_price");
    jsonWriter.b(value.getOriginPrice());

    jsonWriter.a("zk_final_price");
    jsonWriter.b(value.getZkFinalPrice());

    jsonWriter.a("on_time");
    jsonWriter.a(value.getOnTime());

    jsonWriter.a("off_time");
    jsonWriter.a(value.getOffTime());

    jsonWriter.a("source_type");
    jsonWriter.a(value.getSourceType());

    jsonWriter.a("detail_images");
    detailImagesAdapter.a(jsonWriter, value.getDetailImages());

    jsonWriter.d();
  }

  @Override public void a(p jsonWriter, Object value) throws IOException {
    writeProduct(jsonWriter, (Product) value);
  }

  public Product readProduct(j jsonReader) throws IOException {
    Product result = null;

    if (jsonReader.h() == j.b_2.NULL) {
      result = jsonReader.l();
    } else {
      jsonReader.e();

      boolean seen0 = false;
      boolean seen1 = false;
      boolean seen3 = false;
      boolean seen4 = false;
      boolean seen5 = false;
      boolean seen7 = false;
      boolean seen14 = false;
      boolean seen15 = false;
      boolean seen16 = false;
      boolean seen17 = false;
      boolean seen18 = false;
      boolean seen19 = false;

      long id = 0;
      String xname = null;
      String recommendedReason = null;
      int monthlySales = 0;
      String discountRate = null;
      int couponAmount = 0;
      Integer topicProductCount = null;
      String redirectUrl = null;
      String tag = null;
      List<String> imageUrls = null;
      Long onSaleTime = null;
      Long offlineTime = null;
      String productType = null;
      ShopInfo shop = null;
      String whiteImageUrl = null;
      String originPrice = null;
      String zkFinalPrice = null;
      long onTime = 0;
      long offTime = 0;
      int sourceType = 0;
      List<ProductImage> detailImages = null;

      while (jsonReader.g()) {
        switch (jsonReader.a(OPTIONS)) {
          case 0: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              id = jsonReader.n();
              seen0 = true;
            }
            break;
          }

          case 1: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              xname = jsonReader.j();
              seen1 = true;
            }
            break;
          }

          case 2: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              recommendedReason = jsonReader.j();
            }
            break;
          }

          case 3: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              monthlySales = jsonReader.o();
              seen3 = true;
            }
            break;
          }

          case 4: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              discountRate = jsonReader.j();
              seen4 = true;
            }
            break;
          }

          case 5: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              couponAmount = jsonReader.o();
              seen5 = true;
            }
            break;
          }

          case 6: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              topicProductCount = jsonReader.o();
            }
            break;
          }

          case 7: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              redirectUrl = jsonReader.j();
              seen7 = true;
            }
            break;
          }

          case 8: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              tag = jsonReader.j();
            }
            break;
          }

          case 9: {
            imageUrls = stringListAdapter.a(jsonReader);
            break;
          }

          case 10: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              onSaleTime = jsonReader.n();
            }
            break;
          }

          case 11: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              offlineTime = jsonReader.n();
            }
            break;
          }

          case 12: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              productType = jsonReader.j();
            }
            break;
          }

          case 13: {
            shop = shopInfoAdapter.a(jsonReader);
            break;
          }

          case 14: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              whiteImageUrl = jsonReader.j();
              seen14 = true;
            }
            break;
          }

          case 15: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              originPrice = jsonReader.j();
              seen15 = true;
            }
            break;
          }

          case 16: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              zkFinalPrice = jsonReader.j();
              seen16 = true;
            }
            break;
          }

          case 17: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              onTime = jsonReader.n();
              seen17 = true;
            }
            break;
          }

          case 18: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              offTime = jsonReader.n();
              seen18 = true;
            }
            break;
          }

          case 19: {
            if (jsonReader.h() == j.b_2.NULL) {
              jsonReader.l();
            } else {
              sourceType = jsonReader.o();
              seen19 = true;
            }
            break;
          }

          case 20: {
            detailImages = detailImagesAdapter.a(jsonReader);
            break;
          }

          case -1: {
            // Unknown property: skip its name and value
            jsonReader.i();
            jsonReader.p();
            break;
          }
        }
      }

      jsonReader.f();
      StringBuilder missingProperties = null;
      if (!seen0) {
        missingProperties = h.a.a.a_2.a(missingProperties, "id");
      }
      if (!seen1) {
        missingProperties = h.a.a.a_2.a(missingProperties, "name");
      }
      if (!seen3) {
        missingProperties = h.a.a.a_2.a(missingProperties, "monthlySales");
      }
      if (!seen4) {
        missingProperties = h.a.a.a_2.a(missingProperties, "discountRate");
      }
      if (!seen5) {
        missingProperties = h.a.a.a_2.a(missingProperties, "couponAmount");
      }
      if (!seen7) {
        missingProperties = h.a.a.a_2.a(missingProperties, "redirectUrl");
      }
      if (!seen14) {
        missingProperties = h.a.a.a_2.a(missingProperties, "whiteImageUrl");
      }
      if (!seen15) {
        missingProperties = h.a.a.a_2.a(missingProperties, "originPrice");
      }
      if (!seen16) {
        missingProperties = h.a.a.a_2.a(missingProperties, "zkFinalPrice");
      }
      if (!seen17) {
        missingProperties = h.a.a.a_2.a(missingProperties, "onTime");
      }
      if (!seen18) {
        missingProperties = h.a.a.a_2.a(missingProperties, "offTime");
      }
      if (!seen19) {
        missingProperties = h.a.a.a_2.a(missingProperties, "sourceType");
      }
      if (missingProperties != null) {
        throw new NullPointerException(missingProperties.toString());
      } else {
        result = new Product(
            id,
            xname,
            recommendedReason,
            monthlySales,
            discountRate,
            couponAmount,
            topicProductCount,
            redirectUrl,
            tag,
            imageUrls,
            onSaleTime,
            offlineTime,
            productType,
            shop,
            whiteImageUrl,
            originPrice,
            zkFinalPrice,
            onTime,
            offTime,
            sourceType,
            detailImages
        );
      }
    }
    return result;
  }
}
