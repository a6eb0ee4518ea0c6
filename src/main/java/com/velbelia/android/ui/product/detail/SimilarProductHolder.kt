/*
 * Holds the views of one similar-product cell. ViewBindings looks each view up by id on first
 * read. The holder also keeps the screen size, read when the item view is bound.
 */
package com.velbelia.android.ui.product.detail

import android.graphics.Point
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.velbelia.android.R
import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.base.BaseViewHolder
import com.velbelia.android.ui.base.ViewBindings

class SimilarProductHolder : BaseViewHolder() {
    val imageContainer: View by ViewBindings.bindView(this, R.id.imageContainer)
    val imageView: SimpleDraweeView by ViewBindings.bindView(this, R.id.imageView)
    val priceView: TextView by ViewBindings.bindView(this, R.id.priceView)
    val nameView: TextView by ViewBindings.bindView(this, R.id.nameView)
    val priceLabelView: TextView by ViewBindings.bindView(this, R.id.priceLabelView)
    val priceValueView: TextView by ViewBindings.bindView(this, R.id.priceValueView)
    /**
     * Set only in bindItemView, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenSize: Point

    override fun bindItemView(view: View) {
        // Read once for each binding, from the context of the bound view.
        screenSize = AppUtils.getScreenSize(view.context)
    }
}
