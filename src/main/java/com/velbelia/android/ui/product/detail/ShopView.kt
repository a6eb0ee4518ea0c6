/*
 * A custom ConstraintLayout that shows a shop header: logo, name, a TMALL badge, an optional link
 * and a row of evaluation entries. onFinishInflate looks up every child view into lateinit fields,
 * so bind must run only after inflation or those fields throw. bind first hides the header parts
 * and reveals them only when the shop has an icon. It then rebuilds the evaluation row from the
 * shop's evaluates list.
 */
package com.velbelia.android.ui.product.detail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velbelia.android.R
import com.velbelia.android.data.api.model.home.ShopInfo
import com.velbelia.android.data.api.model.home.ShopType
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.BitmapUtils
import com.facebook.drawee.view.SimpleDraweeView

class ShopView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private lateinit var shopLogoView: SimpleDraweeView
    private lateinit var shopNameView: TextView
    private lateinit var shopTypeView: ImageView
    private lateinit var shopContainer: View
    private lateinit var checkView: TextView
    private lateinit var levelContainer: LinearLayout

    override fun onFinishInflate() {
        super.onFinishInflate()
        shopLogoView = findViewById(R.id.shopLogoView)
        shopNameView = findViewById(R.id.shopNameView)
        shopTypeView = findViewById(R.id.shopTypeView)
        shopContainer = findViewById(R.id.shopContainer)
        checkView = findViewById(R.id.checkoutView)
        levelContainer = findViewById(R.id.level_container)
    }

    fun bind(shopInfo: ShopInfo?, withLink: Boolean) {
        // A null shop leaves every view exactly as an earlier bind left it.
        if (shopInfo == null) return
        // Visibility is reset first so a reused view does not show parts of a previous shop;
        // checkView and levelContainer are not reset here.
        shopLogoView.visibility = View.GONE
        shopNameView.visibility = View.GONE
        shopTypeView.visibility = View.GONE
        shopContainer.visibility = View.GONE
        // With a null or blank icon URL the header stays hidden, and the name, link and
        // evaluations are all skipped.
        if (shopInfo.sourceShopIcon.isNullOrBlank()) return
        shopLogoView.visibility = View.VISIBLE
        shopContainer.visibility = View.VISIBLE
        shopLogoView.setImageURI(shopInfo.sourceShopIcon)

        shopNameView.visibility = if (shopInfo.sourceShopName.isBlank()) View.GONE else View.VISIBLE
        shopNameView.text = shopInfo.sourceShopName
        // Only the TMALL type shows a badge; other types keep shopTypeView GONE from the reset
        // above.
        if (BitmapUtils.findShopTypeByCode(shopInfo.sourceShopType) == ShopType.TMALL) {
            shopTypeView.setImageResource(R.drawable.img_shopstore_tianmao_logo)
            shopTypeView.visibility = View.VISIBLE
        }
        // With a link, tapping the container opens redirectUrl; without one, the check label loses
        // its text and compound drawables.
        if (withLink) {
            val onClickListener = View.OnClickListener {
                AppUtils.openUrl(context, shopInfo.redirectUrl)
            }
            shopContainer.setOnClickListener(onClickListener)
        } else {
            checkView.setCompoundDrawables(null, null, null, null)
            checkView.text = ""
        }
        // A null list keeps the existing evaluation views, while a non-null list, even an empty
        // one, clears them before rebuilding.
        shopInfo.evaluates?.let { evaluates ->
            levelContainer.removeAllViewsInLayout()
            evaluates.forEachIndexed { index, evaluate ->
                val levelView = LayoutInflater.from(context).inflate(
                    R.layout.item_shop_evaluate,
                    levelContainer,
                    false
                ) as LinearLayout

                val titleView: TextView = levelView.findViewById(R.id.title_view)
                val scoreView: TextView = levelView.findViewById(R.id.score_view)
                val levelText: TextView = levelView.findViewById(R.id.level_text)
                levelContainer.addView(levelView)
                // Index 0 and any index above 2 keep the layout's default gravity; index 1 is
                // centred and index 2 is right-aligned.
                when (index) {
                    1 -> {
                        levelView.gravity = Gravity.CENTER
                    }
                    2 -> {
                        levelView.gravity = Gravity.RIGHT
                    }
                }
                titleView.text = evaluate.title
                scoreView.text = evaluate.score
                levelText.text = evaluate.levelText
                // Color.parseColor throws IllegalArgumentException on a malformed color string, so
                // "#FF0000" parses but "#12" fails, and this applies to both color fields.
                levelText.background = ColorDrawable(Color.parseColor(evaluate.levelBackgroundColor))
                levelText.setTextColor(Color.parseColor(evaluate.levelTextColor))
            }
        }

    }

}
