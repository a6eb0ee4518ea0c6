/*
 * Small helpers for toasts, pixel sizes, the keyboard and opening in-app links. Links go through
 * the app's link resolver, fetched from the application context under ROUTER_SERVICE; openUrl and
 * openUrlForResult both use it and do nothing when no intent comes back.
 */
package com.velbelia.android.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import me.twocities.linker.LinkResolver

object AppUtils {
    // the application answers getSystemService with the app's link resolver under this name
    const val ROUTER_SERVICE = "com.android.velbelia.android.service.ROUTER"

    @JvmStatic
    fun showToast(context: Context, text: CharSequence?) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenSize(context: Context): Point =
            context.resources.displayMetrics.let { Point(it.widthPixels, it.heightPixels) }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view's window token still lets the keyboard be closed.
        val view = activity.currentFocus ?: activity.window.decorView
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
    }

    // resolves the link with the app's link resolver; null when there is no link or it leads nowhere
    private fun resolve(context: Context, url: String?): Intent? =
            url?.let { (context.applicationContext.getSystemService(ROUTER_SERVICE) as LinkResolver).resolve(it).intent }

    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String?, callback: ((Intent) -> Unit)? = null) {
        // The callback runs before startActivity, so it can add extras or flags to the intent.
        resolve(context, url)?.let {
            callback?.invoke(it)
            context.startActivity(it)
        }
    }

    @JvmStatic
    fun openUrlForResult(activity: Activity, url: String?, requestCode: Int) {
        resolve(activity, url)?.let { activity.startActivityForResult(it, requestCode) }
    }
}

fun Context.dp2px(dp: Int): Int = AppUtils.dpToPx(this, dp)

/**
 * An unknown name gives id 0, and reading id 0 then throws Resources.NotFoundException.
 */
fun Activity.getStatusBarHeight(): Int =
        resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))

/**
 * Takes the callback with Intent as receiver, so Kotlin callers can write { putExtra(...) }.
 */
fun openUrl(context: Context, url: String?, callback: (Intent.() -> Unit)? = null) = AppUtils.openUrl(context, url, callback)
