/*
 * Marker interface implemented by the style models, with a nested singleton that builds the Moshi
 * adapter factory for them. createAdapterFactory passes three things to StyleModelFactoryBuilder:
 * the "style" key, the StyleModel base type and a function that returns a label-to-class map.
 * StyleModelFactoryBuilder registers each pair.
 */
package com.velbelia.android.data.api.model.home;

import com.squareup.moshi.JsonAdapter;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public interface StyleModel {

    final class StyleModelTypes {
        private StyleModelTypes(){}

        static final StyleModel.StyleModelTypes instance = new StyleModel.StyleModelTypes();

        // Picks the concrete model class from the "style" label of each JSON object.
        public final JsonAdapter.Factory createAdapterFactory() {
            return (JsonAdapter.Factory) StyleModelFactoryBuilder.buildFactory("style", Reflection.getOrCreateKotlinClass(StyleModel.class), (Function0) (new Function0() {
                @Override
                public Object invoke() {
                    return this.buildTypeMap();
                }

                private Map buildTypeMap() {
                    // Five labels are mapped: BANNER, FOUR_COLUMNS_BUTTON_GROUP,
                    // THREE_ITEM_JIGSAW, TWO_PIC_ENTRANCE and PRODUCT_GROUP. A new StyleModel
                    // class is not registered unless it is added here.
                    return MapsKt.mapOf(TuplesKt.to("BANNER", Reflection.getOrCreateKotlinClass(BannerStyleModel.class)), TuplesKt.to("FOUR_COLUMNS_BUTTON_GROUP", Reflection.getOrCreateKotlinClass(FourColumnsStyleModel.class)), TuplesKt.to("THREE_ITEM_JIGSAW", Reflection.getOrCreateKotlinClass(ThreeEntranceStyleModel.class)), TuplesKt.to("TWO_PIC_ENTRANCE", Reflection.getOrCreateKotlinClass(TwoPicsStyleModel.class)), TuplesKt.to("PRODUCT_GROUP", Reflection.getOrCreateKotlinClass(ProductGroupStyleModel.class)));
                }
            }));
        }
    }

    /**
     * Shared entry point; callers reach createAdapterFactory through StyleModel.types.
     */
    public static final StyleModel.StyleModelTypes types = StyleModel.StyleModelTypes.instance;
}
