/*
 * Converts between a JSON object with sort_type and products keys and a SearchProductList, handing
 * both list values to Moshi adapters created in the constructor. fromJson accepts the keys in any
 * order, ignores unknown ones and requires both lists; toJson writes them back under the same
 * keys.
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

public final class SearchProductListJsonAdapter extends NamedJsonAdapter<SearchProductList> {

    /**
     * Index 0 is sort_type and 1 is products, matching the switch cases below.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("sort_type", "products");

    private final JsonAdapter<List<SortType>> sortTypeAdapter;

    private final JsonAdapter<List<Product>> productsAdapter;

    public SearchProductListJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(SearchProductList)");
        this.sortTypeAdapter = moshi.adapter(Types.newParameterizedType(List.class, SortType.class));
        this.productsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Product.class));
    }

    @Override
    public SearchProductList fromJson(JsonReader reader) throws IOException {
        // A top-level JSON null returns null without checking the required fields.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        List<SortType> sortType = null;
        List<Product> products = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    sortType = sortTypeAdapter.fromJson(reader);
                    break;
                }
                case 1: {
                    products = productsAdapter.fromJson(reader);
                    break;
                }
                // Keys outside OPTIONS are discarded together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Both checks run before throwing, so a response missing both lists reports sortTypes and
        // productList together; these are property names, not the JSON keys sort_type and
        // products.
        StringBuilder missingProperties = null;
        if (sortType == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "sortTypes");
        }
        if (products == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "productList");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.SearchProductList(sortType, products);
    }

    @Override
    public void toJson(JsonWriter writer, SearchProductList value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The output keys mirror OPTIONS, so an object written here can be read back through
        // fromJson.
        writer.beginObject();
        writer.name("sort_type");
        sortTypeAdapter.toJson(writer, value.getSortTypes());
        writer.name("products");
        productsAdapter.toJson(writer, value.getProductList());
        writer.endObject();
    }
}
