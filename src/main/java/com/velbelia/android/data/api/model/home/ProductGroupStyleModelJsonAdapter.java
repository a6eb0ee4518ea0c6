/*
 * Converts ProductGroupStyleModel to and from a JSON object with an int id, a style string and a
 * nested data object. The data object is delegated to the adapter Moshi supplies for
 * ProductGroupData, resolved once in the constructor. fromJson accepts keys in any order and skips
 * unknown ones, then reports every missing key in one NullPointerException. toJson writes id,
 * style and data in that order.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class ProductGroupStyleModelJsonAdapter extends NamedJsonAdapter<ProductGroupStyleModel> {

    /**
     * Here data comes last, so case 2 reads data. The switch cases must keep following this list's
     * order.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("id", "style", "data");

    private final JsonAdapter<ProductGroupData> productGroupDataAdapter;

    public ProductGroupStyleModelJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ProductGroupStyleModel)");
        this.productGroupDataAdapter = moshi.adapter(ProductGroupData.class);
    }

    @Override
    public ProductGroupStyleModel fromJson(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        reader.beginObject();
        int id = 0;
        // Records that id was actually read, since 0 is both the default and a valid id. A null id
        // leaves the flag false.
        boolean id_set = false;
        String style = null;
        ProductGroupData data = null;
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case 0: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        id = reader.nextInt();
                        id_set = true;
                    }
                    break;
                }
                case 1: {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                    } else {
                        style = reader.nextString();
                    }
                    break;
                }
                case 2: {
                    // The nested adapter consumes the whole value. Any exception it throws for the
                    // inner object propagates out of this call.
                    data = productGroupDataAdapter.fromJson(reader);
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
        // The checks run after the loop because keys can arrive in any order. For example,
        // {"style":"s"} names id and data in one message.
        if (!id_set) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "id");
        }
        if (style == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "style");
        }
        if (data == null) {
            missingProperties = KotshiUtils.appendNullableError(missingProperties, "data");
        }
        if (missingProperties != null) {
            throw new NullPointerException(missingProperties.toString());
        }
        return new com.velbelia.android.data.api.model.home.ProductGroupStyleModel(id, style, data);
    }

    @Override
    public void toJson(JsonWriter writer, ProductGroupStyleModel value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("id");
        writer.value(value.getId());
        writer.name("style");
        writer.value(value.getStyle());
        writer.name("data");
        productGroupDataAdapter.toJson(writer, value.getData());
        writer.endObject();
    }
}
