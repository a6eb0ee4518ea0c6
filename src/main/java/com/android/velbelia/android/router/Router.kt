/*
 * Starts activities by path and keeps one shared router per process, built on first use by
 * wrapping the LinkResolver that the application context returns for the router service.
 */
package com.android.velbelia.android.router

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import me.twocities.linker.LinkResolver

interface Router : LinkResolver {

    /**
     * 启动指定activity
     *
     * @param path     目标页地址
     * @param callback 用于设置intent
     */
    fun navigate(context: Context, path: String, callback: (Intent) -> Unit)

    /**
     * 启动指定activity
     *
     * @param path        目标页地址
     * @param requestCode startActivityForResult's requestCode
     * @param callback    用于设置intent
     */
    fun navigateForResult(activity: Activity, path: String, requestCode: Int, callback: (Intent) -> Unit)

    companion object {
        fun isRouterService(serviceName: String?) = TextUtils.equals("com.android.velbelia.android.service.ROUTER", serviceName)

        @SuppressLint("WrongConstant")
        private fun createRouter(context: Context): Router = RouterImpl(context.applicationContext.getSystemService("com.android.velbelia.android.service.ROUTER") as LinkResolver)

        private var INSTANCE: Router? = null
        // The second null check inside the lock stops two racing threads from both creating a
        // router.
        fun getInstance(context: Context): Router = INSTANCE ?:
                synchronized(this) {
                    INSTANCE ?: createRouter(context).also { INSTANCE = it }
                }
    }
}
