/*
 * Property delegates that find a view by id, failing with NullPointerException when the id has no
 * view.
 */
package com.velbelia.android.share

import android.app.Activity
import android.support.v4.app.Fragment
import android.view.View
import com.velbelia.android.ui.base.LazyImpl
import kotlin.properties.ReadOnlyProperty

// Views looked up by id on first access
fun <V : View> bindView(activity: Activity, id: Int): ReadOnlyProperty<Any?, V> =
        LazyImpl { _, _ -> activity.findViewById<V>(id)!! }

/**
 * Needs the fragment's view: reading the property before onCreateView has returned one throws.
 */
fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> =
        LazyImpl { _, _ -> view!!.findViewById<V>(id)!! }
