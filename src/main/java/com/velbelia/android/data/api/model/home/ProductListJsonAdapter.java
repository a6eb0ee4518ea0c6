/*
 * Converts between a JSON object and a ProductList for Moshi. fromJson reads the fields by key
 * into locals, checks the required ones, then builds the object; toJson writes all five keys back
 * out. The two list fields go through Moshi adapters built once in the constructor and shared by
 * both directions. The numeric and string fields are read and written directly on the reader or
 * writer.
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

public final class ProductListJsonAdapter extends NamedJsonAdapter<ProductList> {

    /**
     * The order of these names fixes the index selectName returns, so the case numbers in fromJson
     * must follow it; adding or reordering a key means renumbering the switch.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("product_list", "refresh_count_down", "style", "sort_type_info", "title");

    private final JsonAdapter<List<Product>> productListAdapter;

    private final JsonAdapter<List<SortType>> sortTypeInfoAdapter;

    public ProductListJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ProductList)");
        // Resolved once per adapter instance and reused on every call, so each parse avoids a
        // fresh lookup for the Product list type.
        this.productListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class));
        this.sortTypeInfoAdapter = moshi.adapter(Types.newParameterizedType(List.class, com.velbelia.android.data.api.model.home.SortType.class));
    }

    @Override
    public ProductList fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null yields a null ProductList rather than an error; the missing-field
        // checks below only apply to an actual object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        List<Product> productList = null;
        // The primitives need separate _set flags because 0 is a valid value; title starts empty
        // and is never checked, so an absent or null title stays an empty string.
        long refreshCountDown = 0L;
        boolean refreshCountDown_set = false;
        int style = 0;
        boolean style_set = false;
        List<SortType> sortTypeInfo = null;
        String title = "";
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    productList = productListAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    // An explicit null is consumed but leaves the flag false, so it is reported as
                    // missing just like an absent key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        refreshCountDown = reader.nextLong();
                        refreshCountDown_set = true;
                    }
                    break;
                }
                case 2: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        style = reader.nextInt();
                        style_set = true;
                    }
                    break;
                }
                case 3: {
                    sortTypeInfo = sortTypeInfoAdapter.fromJson(reader);
                    break;
                }
                case 4: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        title = reader.nextString();
                    }
                    break;
                }
                // Keys outside OPTIONS are skipped together with their whole value, nested or not,
                // so extra fields in the response do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Every missing required field is collected before throwing, so one exception names them
        // all; for {"product_list":[],"style":null} the message lists refreshCountDown, style and
        // sortTypes.
        StringBuilder missingProperties = null;
        if (productList == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "productList");
        }
        if (!refreshCountDown_set) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "refreshCountDown");
        }
        if (!style_set) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "style");
        }
        if (sortTypeInfo == null) {
            // The reported name matches the getSortTypes property, not the JSON key
            // sort_type_info.
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "sortTypes");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.ProductList(productList, refreshCountDown, style, sortTypeInfo, title);
    }

    @Override
    public void toJson(JsonWriter writer, ProductList value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // All five keys are always written in this fixed order, whatever their values.
        writer.beginObject();
        writer.name("product_list");
        productListAdapter.toJson(writer, value.getProductList());
        writer.name("refresh_count_down");
        writer.value(value.getRefreshCountDown());
        writer.name("style");
        writer.value(value.getStyle());
        writer.name("sort_type_info");
        sortTypeInfoAdapter.toJson(writer, value.getSortTypes());
        writer.name("title");
        writer.value(value.getTitle());
        writer.endObject();
    }
}
