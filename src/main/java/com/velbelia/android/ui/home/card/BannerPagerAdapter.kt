/*
 * Supplies banner pages to a pager. Each page inflates a layout, loads the banner image through
 * Fresco with animations auto-playing, and on tap opens the item's redirect URL and records a
 * click event. The page view itself serves as the pager's key object, so adding, matching and
 * removing pages all use that same View instance. One shared touch listener stops ancestors from
 * intercepting move events until the gesture ends or is cancelled.
 */
package com.velbelia.android.ui.home.card

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.velbelia.android.R
import com.velbelia.android.data.api.model.home.BannerData
import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.widget.CyclePagerSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class BannerPagerAdapter(val context: Context, private val tabs: List<BannerData>) : PagerAdapter(), CyclePagerSource {

    override fun getIconResId(index: Int): Int {
        return R.drawable.images_indicator
    }

    /**
     * instantiateItem returns the page view itself, so an identity check is enough to pair a view
     * with its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * The key is always the inflated page view, so this cast matches what instantiateItem
     * returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * The view is added to the container here, before it is returned, and that returned view is
     * the one destroyItem later removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_home_banner, container, false)
        container.addView(view)
        val imageView = view.findViewById<SimpleDraweeView>(R.id.avatar_view)
        imageView.isClickable = true
        // position stays within 0 until tabs.size as reported by getCount. The click listener
        // captures this item, so each tap acts on the banner shown on that page.
        val resUri = tabs[position]
        imageView.setController(Fresco.newDraweeControllerBuilder().setUri(resUri.imageUrl).setAutoPlayAnimations(true).build())
        imageView.setOnClickListener {
            AppUtils.openUrl(context, resUri.redirectUrl)
            SensorsDataAPI.sharedInstance().track("banner_click", JSONObject()
                    .put("referrer", "dkhsapp://home?index=homepage"))
        }
        // A single stateless listener object is shared by every page.
        view.setOnTouchListener(BannerTouchListener)
        return view
    }


    private object BannerTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_MOVE -> //不让父控件接触事件
                    v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                    //让父控件继续接触事件
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false never consumes the event, so normal touch handling continues after
            // the intercept flag is set.
            return false
        }
    }
}
