package com.velbelia.android.ui.home

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.support.design.widget.TabLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velbelia.android.R

/** The homepage's strip of category tabs, with the button that opens the category panel. */
class TopPanel(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_panel, this)
    }

    val tabLayout: TabLayout = findViewById(R.id.tab_layout)
    private val hamburgerView: View = findViewById(R.id.hamburger_view)

    /** Fades the panel in once its tabs are set up. */
    val showAnimator: Animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(300)

    /** Told the tab strip's height once it is laid out. */
    var onGetTabLayoutHeight: ((Int) -> Unit)? = null
        set(value) {
            field = value
            tabLayout.post { value?.invoke(tabLayout.height) }
        }

    fun setOnHamburgerViewClickListener(listener: () -> Unit) {
        hamburgerView.setOnClickListener { listener() }
    }
}
