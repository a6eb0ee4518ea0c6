package com.velbelia.android.ui.product.detail

import com.velbelia.android.data.api.model.detail.DetailEmpty
import com.velbelia.android.data.api.model.detail.DetailImage
import com.velbelia.android.data.api.model.detail.DetailModel
import com.velbelia.android.data.api.model.detail.DetailPlaceholder
import com.velbelia.android.data.api.model.detail.DetailProduct
import com.velbelia.android.data.api.model.detail.DetailRecommend
import com.velbelia.android.data.api.model.detail.DetailRecommendList
import com.velbelia.android.data.api.model.product.Product
import io.reactivex.functions.BiFunction

/**
 * The detail page's rows: the product card and the similar-products strip (宝贝), the detail images under
 * their title (详情), the recommended products under theirs (推荐). A part with nothing to show is left out.
 */
class StyleTransformer : BiFunction<Product, List<Product>, List<DetailModel>> {
    override fun apply(product: Product, recommends: List<Product>): List<DetailModel> {
        val models = mutableListOf<DetailModel>(DetailProduct(product))
        if (recommends.isNotEmpty()) models += DetailRecommendList(recommends)
        val images = product.detailImages.orEmpty()
        if (images.isNotEmpty()) {
            models += DetailPlaceholder()
            images.mapTo(models) { DetailImage(it) }
        }
        if (recommends.isNotEmpty()) {
            models += DetailEmpty()
            recommends.mapTo(models) { DetailRecommend(it) }
        }
        return models
    }
}
