/*
 * Maps ProductGroupData to and from a JSON object that holds a "list" array of Product entries,
 * decoded by a Moshi list adapter, plus title and url strings. fromJson fills locals for the three
 * keys in any order, skips other keys, then throws one NullPointerException naming each key that
 * is absent or null. toJson writes list, title and url in that order. The key "list" feeds the
 * products local and the getList getter, and the error message uses the JSON name.
 */
package com.velbelia.android.data.api.model.home;

import com.velbelia.android.data.api.model.product.Product;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class ProductGroupDataJsonAdapter extends NamedJsonAdapter<ProductGroupData> {

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("list", "title", "url");

    private final JsonAdapter<List<Product>> productsAdapter;

    public ProductGroupDataJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ProductGroupData)");
        // Resolved once per adapter instance. Each element is then handled by whatever adapter
        // this Moshi instance supplies for Product.
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class));
    }

    @Override
    public ProductGroupData fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        List<Product> products = null;
        String title = null;
        String url = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    // A repeated "list" key replaces the earlier array, because the nested
                    // adapter's result is assigned directly, and that includes a null result. A
                    // repeated null title, by contrast, keeps the earlier string.
                    products = productsAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        url = reader.nextString();
                    }
                    break;
                }
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        StringBuilder missingProperties = null;
        if (products == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "list");
        }
        if (title == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "title");
        }
        if (url == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "url");
        }
        // For example, {"title":"t"} names list and url together here.
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.ProductGroupData(products, title, url);
    }

    @Override
    public void toJson(JsonWriter writer, ProductGroupData value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("list");
        productsAdapter.toJson(writer, value.getList());
        writer.name("title");
        writer.value(value.getTitle());
        writer.name("url");
        writer.value(value.getUrl());
        writer.endObject();
    }
}
