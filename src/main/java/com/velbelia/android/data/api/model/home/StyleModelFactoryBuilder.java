/*
 * Turns a label name, a Kotlin base class and a label-to-class map into a
 * PolymorphicAdapterFactory, converting each KClass to its Java class first.
 */
package com.velbelia.android.data.api.model.home;

import com.velbelia.android.data.api.PolymorphicAdapterFactory;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class StyleModelFactoryBuilder {
    public static final PolymorphicAdapterFactory buildFactory( String label,  KClass<?> baseType, Function0<? extends Map<String, ? extends KClass<?>>> builder) {
        PolymorphicAdapterFactory factory = new PolymorphicAdapterFactory(JvmClassMappingKt.getJavaClass(baseType), label);
        // The map function is invoked exactly once, here. Each entry is registered as (Java class,
        // label), so the value is passed before the key.
        Iterator iterator = ((Map) builder.invoke()).entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            factory.registerSubtype(JvmClassMappingKt.getJavaClass((KClass) entry.getValue()), (String) entry.getKey());
        }

        return factory;
    }
}
