package com.velbelia.android.ui.product.detail

/** Reads the route's parameters into the screen: `product_id`, `version` (the product's timestamp), `auto_redirect` (buy at once). */
fun ProductDetailActivity.Companion.inject(activity: ProductDetailActivity) {
    activity.productId = activity.intent.getStringExtra("product_id")
    activity.timestamp = activity.intent.getStringExtra("version")
    activity.autoBuyFlag = activity.intent.getStringExtra("auto_redirect")
}
