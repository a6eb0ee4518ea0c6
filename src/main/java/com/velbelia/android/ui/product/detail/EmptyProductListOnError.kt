/*
 * Maps any Throwable to an empty product list, discarding the error itself.
 */
package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.product.Product
import io.reactivex.functions.Function

internal object EmptyProductListOnError : Function<Throwable, List<Product>> {
    override fun apply(p1: Throwable): List<Product> {
        return emptyList()
    }
}
