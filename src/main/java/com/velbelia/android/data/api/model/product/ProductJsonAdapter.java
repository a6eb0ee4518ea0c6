/*
 * Converts Product to and from JSON using Moshi's streaming reader and writer. The constructor
 * gets nested adapters from the Moshi instance for the image-URL list, the shop object and the
 * detail-image list, and the untyped fromJson and toJson overrides just cast and forward to
 * readProduct and writeProduct. Reading matches each key against a fixed option table by index and
 * records which required fields arrived non-null. Before building the Product, it throws a single
 * NullPointerException that names every missing required field. Writing emits all twenty-one keys
 * in a fixed order and hands nested values to the same adapters.
 */
package com.velbelia.android.data.api.model.product;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.velbelia.android.data.api.model.detail.ProductImage;
import com.velbelia.android.data.api.model.home.ShopInfo;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

// Kotshi-style JSON adapter for Product.
public final class ProductJsonAdapter extends NamedJsonAdapter {

  /**
   * Key positions matter, because selectName returns the index of the matched string and the
   * switch cases 0 to 20 in readProduct assume exactly this order; for example, "shop" is index
   * 13. Inserting or reordering a key without renumbering the cases would route values into the
   * wrong variables.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "id", "name", "recommended_reason", "monthly_sales", "discount_rate", "coupon_amount",
      "topic_product_count", "redirect_url", "tag", "image_urls", "onsale_time", "offline_time",
      "product_type", "shop", "white_image_url", "origin_price", "zk_final_price", "on_time",
      "off_time", "source_type", "detail_images"
  );

  /**
   * The nested adapters are resolved once per ProductJsonAdapter and then reused for every read
   * and write.
   */
  private final JsonAdapter<List<String>> stringListAdapter;

  private final JsonAdapter<ShopInfo> shopInfoAdapter;

  private final JsonAdapter<List<ProductImage>> detailImagesAdapter;

  public ProductJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(Product)");

    // Types.newParameterizedType builds List<String> at runtime, because generic type arguments
    // are erased and no List<String>.class literal exists to pass to moshi.adapter.
    this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class));
    this.shopInfoAdapter = moshi.adapter(ShopInfo.class);
    this.detailImagesAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProductImage.class));
  }

  @Override public Object fromJson(JsonReader jsonReader) throws IOException {
    return readProduct(jsonReader);
  }

  /**
   * A null Product becomes a JSON null, not an empty object. Otherwise each key is written in
   * OPTIONS order, although readProduct matches by name and does not depend on that order.
   */
  public void writeProduct(JsonWriter jsonWriter, Product value) throws IOException {
    if (value == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();
    jsonWriter.name("id");
    jsonWriter.value(value.getId());

    jsonWriter.name("name");
    // Nullable values such as recommended_reason are passed straight to the writer, which writes
    // them as JSON null unless it is set to drop nulls.
    jsonWriter.value(value.getName());

    jsonWriter.name("recommended_reason");
    jsonWriter.value(value.getRecommendedReason());

    jsonWriter.name("monthly_sales");
    jsonWriter.value(value.getMonthlySales());

    jsonWriter.name("discount_rate");
    jsonWriter.value(value.getDiscountRate());

    jsonWriter.name("coupon_amount");
    jsonWriter.value(value.getCouponAmount());

    jsonWriter.name("topic_product_count");
    // The value is a boxed Integer, so this call resolves to the writer's Number overload, which
    // accepts null; onsale_time and offline_time go the same way as Longs.
    jsonWriter.value(value.getTopicProductCount());

    jsonWriter.name("redirect_url");
    jsonWriter.value(value.getRedirectUrl());

    jsonWriter.name("tag");
    jsonWriter.value(value.getTag());

    jsonWriter.name("image_urls");
    // The list is routed through the nested adapter, not writer.value, so it is written as a JSON
    // array, and a null list is passed to that adapter unchanged.
    stringListAdapter.toJson(jsonWriter, value.getImageUrls());

    jsonWriter.name("onsale_time");
    jsonWriter.value(value.getOnSaleTime());

    jsonWriter.name("offline_time");
    jsonWriter.value(value.getOfflineTime());

    jsonWriter.name("product_type");
    jsonWriter.value(value.getProductType());

    jsonWriter.name("shop");
    // The nested ShopInfo adapter decides how the shop object, or a null shop, is written.
    shopInfoAdapter.toJson(jsonWriter, value.getShop());

    jsonWriter.name("white_image_url");
    jsonWriter.value(value.getWhiteImageUrl());

    jsonWriter.name("origin_price");
    jsonWriter.value(value.getOriginPrice());

    jsonWriter.name("zk_final_price");
    jsonWriter.value(value.getZkFinalPrice());

    jsonWriter.name("on_time");
    jsonWriter.value(value.getOnTime());

    jsonWriter.name("off_time");
    jsonWriter.value(value.getOffTime());

    jsonWriter.name("source_type");
    jsonWriter.value(value.getSourceType());

    jsonWriter.name("detail_images");
    detailImagesAdapter.toJson(jsonWriter, value.getDetailImages());

    jsonWriter.endObject();
  }

  /**
   * The unchecked cast means any non-null value that is not a Product throws ClassCastException
   * before anything is written.
   */
  @Override public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
    writeProduct(jsonWriter, (Product) value);
  }

  /**
   * Returns null for a JSON null token. Otherwise it consumes exactly one object and either
   * returns a Product or throws.
   */
  public Product readProduct(JsonReader jsonReader) throws IOException {
    Product result = null;

    if (jsonReader.peek() == JsonReader.Token.NULL) {
      // nextNull consumes the null token and returns null, so result stays null.
      result = jsonReader.nextNull();
    } else {
      jsonReader.beginObject();

      // There is one flag per required field, named by its OPTIONS index. Only indices 0, 1, 3, 4,
      // 5, 7 and 14 through 19 have flags, and the remaining keys may be absent.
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

      // The zero starting values are placeholders only. If a primitive's key never arrives, its
      // flag stays false and the read throws, so a defaulted zero is never returned.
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

      while (jsonReader.hasNext()) {
        // When the key matches, selectName consumes it and returns its OPTIONS index. A duplicate
        // key simply overwrites the earlier value, because each case assigns unconditionally.
        switch (jsonReader.selectName(OPTIONS)) {
          case 0: {
            // An explicit null is consumed but leaves both id and seen0 untouched, so {"id":null}
            // is reported as a missing id, just as if the key were left out.
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              id = jsonReader.nextLong();
              seen0 = true;
            }
            break;
          }

          case 1: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              xname = jsonReader.nextString();
              seen1 = true;
            }
            break;
          }

          case 2: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              recommendedReason = jsonReader.nextString();
            }
            break;
          }

          case 3: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              // nextInt throws when the number has a fraction or falls outside the int range.
              // Nothing in this method catches it, so that exception ends the read.
              monthlySales = jsonReader.nextInt();
              seen3 = true;
            }
            break;
          }

          case 4: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              discountRate = jsonReader.nextString();
              seen4 = true;
            }
            break;
          }

          case 5: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              couponAmount = jsonReader.nextInt();
              seen5 = true;
            }
            break;
          }

          case 6: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              // Autoboxed into the nullable Integer, and no flag is set, since this field is
              // optional.
              topicProductCount = jsonReader.nextInt();
            }
            break;
          }

          case 7: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              redirectUrl = jsonReader.nextString();
              seen7 = true;
            }
            break;
          }

          case 8: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              tag = jsonReader.nextString();
            }
            break;
          }

          case 9: {
            // There is no null check here: the nested adapter receives the token itself, so it
            // decides how a JSON null is handled. This field and the other two delegated ones have
            // no seen flag.
            imageUrls = stringListAdapter.fromJson(jsonReader);
            break;
          }

          case 10: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              // The long read here is autoboxed into the nullable Long.
              onSaleTime = jsonReader.nextLong();
            }
            break;
          }

          case 11: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              offlineTime = jsonReader.nextLong();
            }
            break;
          }

          case 12: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              productType = jsonReader.nextString();
            }
            break;
          }

          case 13: {
            shop = shopInfoAdapter.fromJson(jsonReader);
            break;
          }

          case 14: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              whiteImageUrl = jsonReader.nextString();
              seen14 = true;
            }
            break;
          }

          case 15: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              originPrice = jsonReader.nextString();
              seen15 = true;
            }
            break;
          }

          case 16: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              zkFinalPrice = jsonReader.nextString();
              seen16 = true;
            }
            break;
          }

          case 17: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              onTime = jsonReader.nextLong();
              seen17 = true;
            }
            break;
          }

          case 18: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              offTime = jsonReader.nextLong();
              seen18 = true;
            }
            break;
          }

          case 19: {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
              jsonReader.nextNull();
            } else {
              sourceType = jsonReader.nextInt();
              seen19 = true;
            }
            break;
          }

          case 20: {
            detailImages = detailImagesAdapter.fromJson(jsonReader);
            break;
          }

          case -1: {
            // Unknown property: skip its name and value
            jsonReader.nextName();
            // selectName returns -1 without consuming an unmatched name, so nextName has to
            // consume the name before skipValue discards its value, whether that value is a
            // scalar, array or object.
            jsonReader.skipValue();
            break;
          }
        }
      }

      // The loop ends only when the reader reports no more members, so endObject consumes the
      // closing brace.
      jsonReader.endObject();
      // This stays null until the first missing field is found, and each appendNullableError call
      // returns the builder with one more property name added. A payload lacking both id and name
      // therefore produces a single message that names both.
      StringBuilder missingProperties = null;
      if (!seen0) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "id");
      }
      if (!seen1) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "name");
      }
      if (!seen3) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "monthlySales");
      }
      if (!seen4) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "discountRate");
      }
      if (!seen5) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "couponAmount");
      }
      if (!seen7) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "redirectUrl");
      }
      if (!seen14) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "whiteImageUrl");
      }
      if (!seen15) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "originPrice");
      }
      if (!seen16) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "zkFinalPrice");
      }
      if (!seen17) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "onTime");
      }
      if (!seen18) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "offTime");
      }
      if (!seen19) {
        missingProperties = KotshiUtils.appendNullableError(missingProperties, "sourceType");
      }
      if (missingProperties != null) {
        // The error is thrown as NullPointerException, not as a Moshi JsonDataException, and no
        // Product is constructed when any required field is missing.
        throw new NullPointerException(missingProperties.toString());
      } else {
        // Arguments are positional and must follow the Product constructor's parameter order. The
        // constructor's null checks cannot fail here, because name, discountRate, redirectUrl,
        // whiteImageUrl, originPrice and zkFinalPrice each have a seen flag checked above.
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
