/*
 * Converts a shop-info JSON object to and from ShopInfo, matching five snake_case keys by their
 * position in a shared option table. Reading walks the object once, keeps the last value seen for
 * each key, and falls back to defaults for keys that are absent or null, then builds the ShopInfo
 * in one constructor call. The evaluates list is read and written by a list adapter obtained from
 * the Moshi instance at construction. Writing emits the same five keys in table order.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import se.ansman.kotshi.NamedJsonAdapter;

import java.io.IOException;
import java.util.List;

public final class ShopInfoJsonAdapter extends NamedJsonAdapter {
    /**
     * Each name's position is the number readShopInfo switches on, so reordering or inserting
     * names here shifts which case handles which key.
     */
    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("source_shop_name", "source_shop_icon", "source_shop_type", "redirect_url", "evaluates");
    private final JsonAdapter<List<Evaluate>> evaluatesAdapter;

    public ShopInfoJsonAdapter(Moshi moshi) {
        super("KotshiJsonAdapter(ShopInfo)");
        // Built once per adapter and reused for every read and write of the evaluates array.
        this.evaluatesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Evaluate.class));
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        return readShopInfo(reader);
    }

    public void toJson(JsonWriter writer, ShopInfo value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            writer.name("source_shop_name");
            writer.value(value.getSourceShopName());
            writer.name("source_shop_icon");
            writer.value(value.getSourceShopIcon());
            writer.name("source_shop_type");
            writer.value(value.getSourceShopType());
            writer.name("redirect_url");
            writer.value(value.getRedirectUrl());
            writer.name("evaluates");
            this.evaluatesAdapter.toJson(writer, value.getEvaluates());
            writer.endObject();
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // Bridges the untyped Moshi entry point to the typed writer; a value that is not a
        // ShopInfo throws ClassCastException here.
        toJson(writer, (ShopInfo) value);
    }

    public ShopInfo readShopInfo(JsonReader reader) throws IOException {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A JSON null yields a null ShopInfo instead of an object.
            return (ShopInfo) reader.nextNull();
        }
        // Defaults apply when a key is absent or its value is null: name and icon become empty
        // strings, type 0, and redirect and evaluates null. Nothing here is required, so
        // {"source_shop_type":null} still gives a ShopInfo with type 0.
        int sourceShopType_value = 0;
        List<Evaluate> evaluates_value = null;
        String sourceShopName_value = "";
        String sourceShopIcon_value = "";
        String redirectUrl_value = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(OPTIONS)) {
                case -1:
                    // Unknown name: skip it and its value
                    reader.nextName();
                    reader.skipValue();
                    break;
                case 0:
                    // Consuming the null token keeps the reader aligned for the next name while
                    // leaving the default in place.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    sourceShopName_value = reader.nextString();
                    break;
                case 1:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    sourceShopIcon_value = reader.nextString();
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    sourceShopType_value = reader.nextInt();
                    break;
                case 3:
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.nextNull();
                        break;
                    }
                    redirectUrl_value = reader.nextString();
                    break;
                case 4:
                    // There is no null check here; the token, null or not, is handed to the list
                    // adapter.
                    evaluates_value = this.evaluatesAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new ShopInfo(sourceShopName_value, sourceShopIcon_value, sourceShopType_value, redirectUrl_value, evaluates_value);
    }
}
