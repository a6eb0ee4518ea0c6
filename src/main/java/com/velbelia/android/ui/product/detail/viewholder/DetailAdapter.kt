/*
 * Supplies a ParallaxRecyclerAdapter with paired create and bind callbacks for each kind of
 * product detail row: info card, title, images, recommendations, recommendation title and the
 * similar-products list. Each bind callback casts the DetailModel at its position to the subtype
 * its holder expects, so the base class must send a position only to the callback that matches
 * that model's subtype, or the cast throws ClassCastException. The title and recommendation-title
 * rows only inflate a plain ParallaxViewHolder, and no code here writes data into them.
 */
package com.velbelia.android.ui.product.detail.viewholder

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velbelia.android.R
import com.velbelia.android.data.api.model.detail.DetailImage
import com.velbelia.android.data.api.model.detail.DetailModel
import com.velbelia.android.data.api.model.detail.DetailProduct
import com.velbelia.android.data.api.model.detail.DetailRecommend
import com.velbelia.android.data.api.model.detail.DetailRecommendList
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter
import com.velbelia.android.ui.product.detail.ParallaxRecyclerAdapter.ParallaxViewHolder

class DetailAdapter(private val styleModels: List<DetailModel>, private val inflater: LayoutInflater) : ParallaxRecyclerAdapter<DetailModel>(styleModels) {

    /**
     * The listener may be null. The click handler reads it at tap time, so it can be set after the
     * holders are built, and taps before then do nothing.
     */
    var listener: OnProductInfoClickListener? = null

    override fun getItemCount(adapter: ParallaxRecyclerAdapter<DetailModel>?): Int {
        // The count includes title rows too, so styleModels needs exactly one entry per visible
        // row, whatever its kind.
        return styleModels.size
    }

    override fun onCreateTitleHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches holder views itself, while the
        // parent still supplies layout params.
        val v = inflater.inflate(R.layout.layout_product_detail_detail_title, group, false)
        return ParallaxRecyclerAdapter.ParallaxViewHolder(v)
    }

    override fun onBindImageHolder(holder: RecyclerView.ViewHolder?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int) {
        (holder as DetailImageViewHolder).bind(styleModels[position] as DetailImage)
    }

    override fun onCreateImageHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.layout_product_detail_img, group, false)
        return DetailImageViewHolder(v)
    }

    override fun onBindRecommendHolder(holder: RecyclerView.ViewHolder?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int) {
        (holder as DetailRecommendViewHolder).bind(styleModels[position] as DetailRecommend)
    }

    override fun onCreateRecommendHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.layout_two_column_product, group, false)
        return DetailRecommendViewHolder(v)
    }

    /**
     * The info card receives the product wrapped inside DetailProduct, not the model itself.
     */
    override fun onBindFirstHolder(holder: RecyclerView.ViewHolder?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int) {
        (holder as ProductCardViewHolder).bind((styleModels[position] as DetailProduct).product)
    }

    override fun onCreateRecommendTitleHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): ParallaxViewHolder {
        val v = inflater.inflate(R.layout.layout_product_detail_recommend_title, group, false)
        return ParallaxRecyclerAdapter.ParallaxViewHolder(v)
    }

    /**
     * One row shows the whole products list of a DetailRecommendList, rather than one row per
     * product.
     */
    override fun onBindSimilarRecommendHolder(holder: RecyclerView.ViewHolder?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int) {
        (holder as RecommendListViewHolder).bind((styleModels[position] as DetailRecommendList).products)
    }

    override fun onCreateFirstHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): ParallaxViewHolder {
        val v = inflater.inflate(R.layout.layout_product_detail_info, group, false)
        val holder = ProductCardViewHolder(v)
        // The click goes through listener?. when it fires, so a holder created before a listener
        // is assigned still reaches the later listener.
        holder.getCouponContainer().setOnClickListener { listener?.onProductInfoClick() }
        return holder
    }

    override fun onCreateSimilarRecommendHolder(group: ViewGroup?, adapter: ParallaxRecyclerAdapter<DetailModel>?, position: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(R.layout.layout_product_detail_similar_recommend, group, false)
        return RecommendListViewHolder(v)
    }

}
