/*
 * Adds a text view inflated from a layout to the support toolbar after the toolbar's own XML
 * children are inflated, so it sits after them. The view fills the toolbar, aligned to the start,
 * less 8dp margins top and bottom.
 */
package com.velbelia.android.ui.widget

import android.content.Context
import android.support.v7.widget.Toolbar
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.velbelia.android.R
import com.velbelia.android.share.AppUtils

class HomeToolbar : Toolbar {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        // Passing false keeps the view unattached, so it is added below through addView with the
        // explicit params.
        val inflate = inflater.inflate(R.layout.layout_home_toolbar, this, false) as TextView
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT)

        layoutParams.topMargin = AppUtils.dpToPx(context,8)
        layoutParams.bottomMargin = AppUtils.dpToPx(context,8)
        layoutParams.gravity = Gravity.FILL_VERTICAL or Gravity.START
        inflate.layoutParams = layoutParams

        addView(inflate,layoutParams)
    }


}
