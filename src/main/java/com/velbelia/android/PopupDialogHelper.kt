/*
 * Fetches a popup configuration for a page and shows entries the user has not seen yet.
 * `fetchFloatingConfig` needs the install and open-today flags from `popupCache` and sends them
 * with the page's trace id. On success, `showFloatingFromConfig` skips ids that are stored in
 * `popupCache` or already in `shownIds`, opens the first remaining dialog entry, and adds the
 * first remaining floating entry. The floating entry is a shaking image laid over the activity's
 * decor view. `shownIds` lives for the life of this helper, so each id is acted on once per
 * instance.
 */
package com.velbelia.android

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.util.SparseBooleanArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.Config
import com.velbelia.android.data.api.model.ConfigData
import com.velbelia.android.share.applySchedulers
import com.velbelia.android.share.dp2px
import com.velbelia.android.share.getStatusBarHeight
import com.velbelia.android.share.openUrl
import com.velbelia.android.share.subscribeBy
import com.velbelia.android.ui.popup.PopupCache
import com.facebook.drawee.view.SimpleDraweeView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class PopupDialogHelper(
        private val apiService: ApiService,
        private val popupCache: PopupCache
) {
    /**
     * Ids already acted on, keyed by the id converted to Int; a missing key reads as false.
     */
    private val shownIds = SparseBooleanArray()

    /**
     * Rotation starts and ends at 0 and swings between -shakeAngle and +shakeAngle six times
     * between fractions 0.1 and 0.9. With 5f and 2000 ms, the view reaches -5 degrees at about the
     * 200 ms mark of each cycle, before the interpolator reshapes the timing.
     */
    private fun createShakeAnimator(view: View, shakeAngle: Float) = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofKeyframe(View.ROTATION,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.1f, -shakeAngle),
                    Keyframe.ofFloat(.26f, shakeAngle),
                    Keyframe.ofFloat(.42f, -shakeAngle),
                    Keyframe.ofFloat(.58f, shakeAngle),
                    Keyframe.ofFloat(.74f, -shakeAngle),
                    Keyframe.ofFloat(.9f, shakeAngle),
                    Keyframe.ofFloat(1f, 0f))).apply {
        duration = 2000
        // It repeats without end, so it must be cancelled; the detach listener in
        // `showFloatingView` does this.
        repeatCount = ObjectAnimator.INFINITE
        interpolator = DecelerateInterpolator()
    }

    /**
     * Does nothing if no view with `floating_view` id is attached.
     */
    private fun removeFloatingView(activity: Activity) {
        val container = activity.window.decorView as ViewGroup
        container.findViewById<View>(R.id.floating_view)?.let {
            container.removeView(it)
        }
    }

    /**
     * Returns without effect when `floatingLayerImageInfo` is null, though the image drawn is
     * always the fixed drawable. Any earlier floating view is removed first, so at most one with
     * this id exists.
     */
    private fun showFloatingView(activity: Activity, data: ConfigData) {
        data.floatingLayerImageInfo?.let {
            removeFloatingView(activity)
            val container = activity.window.decorView as ViewGroup
            val view = SimpleDraweeView(activity).apply {
                id = R.id.floating_view
                layoutParams = FrameLayout.LayoutParams(activity.dp2px(77), activity.dp2px(73)).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                    // Lifts the view above the status bar height plus the home tab height. For
                    // example, 35dp at density 2 gives 70px, and adding 48 and 100 gives 218px.
                    bottomMargin = activity.dp2px(35) + activity.getStatusBarHeight() + activity.resources.getDimensionPixelOffset(R.dimen.home_tab_height)
                }
                setActualImageResource(R.drawable.redpack_float)
                // A click opens the redirect URL with the image and id extras, then logs the
                // launching link as referrer.
                setOnClickListener {
                    openUrl(activity, data.redirectUrl) {
                        putExtra("image_url", data.popupsImageInfo?.imageUrl)
                        putExtra("id", data.id)
                    }
                    SensorsDataAPI.sharedInstance().track("floating_click", JSONObject().put("referrer", activity.intent.getStringExtra("me.twocities.applink.extras.LINK")))
                }
            }
            SensorsDataAPI.sharedInstance().track("floating_show", JSONObject().put("referrer", activity.intent.getStringExtra("me.twocities.applink.extras.LINK")))
            val shake = createShakeAnimator(view, 5f)
            // Ties the endless animator to attachment: it starts when the view is added and is
            // cancelled when the view is removed.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = shake.start()
                override fun onViewDetachedFromWindow(v: View) = shake.cancel()
            })
            container.addView(view, view.layoutParams)
        }
    }

    /**
     * Opens the entry's redirect URL, passing its id and popup image URL as extras.
     */
    private fun openPopupDialog(context: Context, data: ConfigData) {
        openUrl(context, data.redirectUrl) {
            putExtra("id", data.id)
            putExtra("image_url", data.popupsImageInfo?.imageUrl)
        }
    }

    /**
     * A non-empty `boths` list wins, and one entry drives both the dialog and the floating view.
     * Otherwise popups and floating layers are picked separately. Example: popups [3,4] with 3
     * cached opens 4; floatingLayers [4] is then skipped because 4 was just put in `shownIds`.
     */
    private fun showFloatingFromConfig(activity: Activity, config: Config) {
        val idSet = popupCache.getPopupIds()
        when {
            !config.boths.isNullOrEmpty() -> {
                // Yields the first eligible entry, or nothing when all are filtered out.
                config.boths.filter { !idSet.contains(it.id) && !shownIds[it.id.toInt()] }.takeIf {
                    it.isNotEmpty()
                }?.first()?.let { data ->
                    openPopupDialog(activity, data)
                    showFloatingView(activity, data)
                    shownIds.put(data.id.toInt(), true)
                }
            }
            else -> {
                config.popups?.filter { !idSet.contains(it.id) && !shownIds[it.id.toInt()] }?.takeIf {
                    it.isNotEmpty()
                }?.first()?.let {
                    openPopupDialog(activity, it)
                    shownIds.put(it.id.toInt(), true)
                }
                config.floatingLayers?.filter { !idSet.contains(it.id) && !shownIds[it.id.toInt()] }?.takeIf {
                    it.isNotEmpty()
                }?.first()?.let { data ->
                    showFloatingView(activity, data)
                    shownIds.put(data.id.toInt(), true)
                }
            }
        }
    }

    /** Shows the popups and the floating button meant for the page [tag] (its link) that were not shown yet. */
    fun show(activity: Activity, tag: String) = fetchFloatingConfig(activity, tag)

    /**
     * Returns silently when the trace id or either cached flag is null or blank. The flags are
     * only set when `LandingActivity` is created.
     */
    fun fetchFloatingConfig(context: Activity, traceId: String?) {
        val firstInstall = popupCache.firstInstall
        val firstOpenToday = popupCache.firstOpenToday
        if (traceId.isNullOrBlank() || firstInstall.isNullOrBlank() || firstOpenToday.isNullOrBlank()) return
        // only the success callback is given; error and completion use the defaults
        apiService.config(traceId, firstInstall!!, firstOpenToday!!).applySchedulers().subscribeBy({
            showFloatingFromConfig(context, it)
        })
    }

}
