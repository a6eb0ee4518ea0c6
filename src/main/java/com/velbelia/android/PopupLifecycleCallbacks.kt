/*
 * Application-wide activity callbacks that feed `PopupDialogHelper` and clean up after it. When
 * `LandingActivity` is created, they record the install and open-today flags that the config
 * request needs. Each non-popup activity gets a local broadcast receiver for "floating_action"
 * between start and stop, which removes the floating view and may share. Resuming an activity that
 * is neither a popup nor home, and that carries a referrer extra, triggers the config fetch.
 */
package com.velbelia.android

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.view.ViewGroup
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.share.ShareHelper
import com.velbelia.android.ui.home.HomeActivity
import com.velbelia.android.ui.popup.GeneralPopupActivity
import com.velbelia.android.ui.popup.NewUserPopupActivity
import com.velbelia.android.ui.popup.PopupCache
import com.velbelia.android.ui.popup.RedEnvelopActivity
import com.umeng.analytics.MobclickAgent

class PopupLifecycleCallbacks(
        private val popupCache: PopupCache,
        private val shareHelper: ShareHelper,
        private val popupDialogHelper: PopupDialogHelper
) : Application.ActivityLifecycleCallbacks {
    /**
     * Last resumed activity, popup screens included; onActivityDestroyed removes the floating view
     * from it.
     */
    private lateinit var currentActivity: Activity
    private var floatingAnimator: ObjectAnimator? = null
    /**
     * One receiver per activity, kept across stop and start so the same instance is registered and
     * unregistered.
     */
    private val receivers = mutableMapOf<Activity, BroadcastReceiver>()
    private fun removeFloatingView(activity: Activity) {
        val container = activity.window.decorView as ViewGroup
        container.findViewById<View>(R.id.floating_view)?.let {
            container.removeView(it)
        }
    }

    /**
     * These three screens are skipped by start, resume, pause and stop handling.
     */
    private fun isPopupActivity(activity: Activity) = activity is NewUserPopupActivity || activity is GeneralPopupActivity
            || activity is RedEnvelopActivity

    private fun isHomeActivity(activity: Activity) = activity is HomeActivity
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is LandingActivity) {
            popupCache.firstInstall = popupCache.checkFirstInstall()
            popupCache.firstOpenToday = popupCache.recordFirstOpenToday()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (isPopupActivity(activity)) return
        // Reuses the cached receiver so the unregister in onActivityStopped matches the registered
        // object.
        val receiver = receivers[activity]
                ?: object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        removeFloatingView(activity)
                        // The floating view goes away on every broadcast. Only an "extra_share"
                        // payload also starts a share, tagged with the activity's link.
                        intent?.takeIf { it.hasExtra("extra_share") }?.let { intent ->
                            val shareContent = intent.getParcelableExtra<ShareResult.ShareContent>("extra_share")
                            shareHelper.share(activity, shareContent, null, "", null, activity.intent.getStringExtra("me.twocities.applink.extras.LINK"))
                        }
                    }
                }.also { receivers[activity] = it }
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, IntentFilter().apply {
            addAction("floating_action")
        })
    }

    override fun onActivityResumed(activity: Activity) {
        MobclickAgent.onResume(activity)
        // Set before the early returns, so popup and home screens also become current.
        currentActivity = activity
        if (isPopupActivity(activity)) return
        if (isHomeActivity(activity)) return

        // The referrer extra serves as the trace id; without it, no fetch happens.
        activity.intent.getStringExtra("com.andorid.dksheng.android.referrer")?.let {
            popupDialogHelper.fetchFloatingConfig(activity, it)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        MobclickAgent.onPause(activity)
        if (isPopupActivity(activity)) return
        if (isHomeActivity(activity)) return
    }

    /**
     * Unregisters but keeps the map entry, so the next start registers the same receiver again.
     */
    override fun onActivityStopped(activity: Activity) {
        if (!isPopupActivity(activity)) {
            receivers[activity]?.let {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(it)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity?, bundle: Bundle?) {
    }

    /**
     * Nothing runs if the intent is null. A destroyed popup screen whose "id" extra (default -1)
     * is in the cached ids removes the floating view from the current activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        activity.intent?.let {
            val id = it.getLongExtra("id", -1)
            val ids = popupCache.getPopupIds().toSet()
            if (isPopupActivity(activity) && ids.contains(id)) {
                floatingAnimator?.cancel()
                removeFloatingView(currentActivity)
            }
            // Drops the receiver and releases sharing for any destroyed activity.
            receivers.remove(activity)
            shareHelper.releaseShare(activity)
        }
    }

    companion object
}
