/*
 * Feeds a ViewPager, also acting as a CyclePagerSource, with one SimpleDraweeView per image URL.
 * instantiateItem returns the added view itself as the page key, isViewFromObject matches by
 * identity against it, and destroyItem removes it, so these three must agree on what the key is.
 */
package com.velbelia.android.ui.product.detail.viewholder

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbelia.android.R
import com.velbelia.android.ui.widget.CyclePagerSource
import com.facebook.drawee.view.SimpleDraweeView

class ImagePagerAdapter(private val context: Context, private val images: List<String>) : PagerAdapter(), CyclePagerSource {

    override fun getIconResId(index: Int): Int {
        // Every index gets the same indicator drawable.
        return R.drawable.images_indicator
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val draweeView = LayoutInflater.from(context).inflate(R.layout.product_detail_header_image, container, false) as SimpleDraweeView


        // Inflating with attachToRoot false and then calling addView adds the view to the pager
        // exactly once.
        container.addView(draweeView)
        // Request a 400x400 variant unless the URL is a dkhsimg one or already carries a size suffix
        val url = if (images[position].contains("dkhsimg") || images[position].contains(Regex("_\\d+x\\d+"))) {
            images[position]
        } else {
            images[position] + "_400x400"
        }
        draweeView.setImageURI(url)
        return draweeView
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
