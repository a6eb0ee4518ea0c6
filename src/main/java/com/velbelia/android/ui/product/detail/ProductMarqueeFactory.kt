/*
 * Builds one marquee row per BroadCast. It inflates the row layout, loads avatarUrl into its image
 * view and puts text into its text view.
 */
package com.velbelia.android.ui.product.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.velbelia.android.R
import com.velbelia.android.data.api.model.detail.BroadCast
import com.velbelia.android.ui.widget.MarqueeFactory

/** The broadcast marquee's rows: the user's avatar and the broadcast's text. */
class ProductMarqueeFactory(context: Context) : MarqueeFactory<View, BroadCast>(context) {
    override fun createView(data: BroadCast): View {
        // Inflated with a null parent, so the row has no parent until a container adds it.
        val view = LayoutInflater.from(context).inflate(R.layout.item_marquee_broadcast, null)
        view.findViewById<SimpleDraweeView>(R.id.avatarView).setImageURI(data.avatarUrl)
        view.findViewById<TextView>(R.id.textView).text = data.text
        return view
    }
}
