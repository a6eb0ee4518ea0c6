/*
 * A drop-down panel that slides its content in from above, fades the background toward a dim color
 * and lists categories in a four-column grid. bindPresenter attaches a presenter and asks it to
 * refresh. The presenter calls showData, which stores the list, hands it to the callback and
 * rebuilds the grid from it. show and hide create four animators on first use and do nothing while
 * a slide is running. The view starts GONE after inflation, and the slide animators switch its
 * visibility.
 */
package com.velbelia.android.ui.home

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.animation.addListener
import com.airbnb.epoxy.EpoxyRecyclerView
import com.velbelia.android.R
import com.velbelia.android.data.api.model.home.Category
import com.velbelia.android.share.AppUtils
import com.velbelia.android.ui.home.card.AllChannelsModel
import com.velbelia.android.ui.home.card.OnCategoryClickListener
import com.velbelia.android.ui.home.category.CategoryDataView
import com.velbelia.android.ui.home.category.CategoryPresenter

/**
 * Displays category list in a drop down view.
 */
class FilterView constructor(
        context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs), CategoryDataView<List<Category>> {


    private var slideDownAnimator: ValueAnimator? = null
    private var slideUpAnimator: ValueAnimator? = null
    private var dimAnimator: ValueAnimator? = null
    private var undimAnimator: ValueAnimator? = null
    /**
     * Only the two slide animators set this flag, so show or hide calls made mid-slide are
     * dropped, while the dim animators never affect it.
     */
    private var animating = false
    private var categoryPresenter: CategoryPresenter? = null
    private var categoriesCallback: ((List<Category>)->Unit)? = null
    private var categories:List<Category> = emptyList()

    // Inflate first so the view lookups below find their views.
    init {
        LayoutInflater.from(context).inflate(R.layout.home_category_popup_window, this)
    }

    // Lookup views.
    private val contentView: View = findViewById<View>(R.id.content_view)
    private val titleView = findViewById<TextView>(R.id.title_view)
    private val recyclerView = findViewById<EpoxyRecyclerView>(R.id.recycler_view)

    /**
     * The background animates between this value and dimColor, so after hide finishes it rests at
     * startColor.
     */
    private var startColor: Int = 0
    private var dimColor = ContextCompat.getColor(context, R.color.black40)
    init {
        // The close button hides the popup.
        findViewById<View>(R.id.close_view).setOnClickListener {
            hide()
        }

        // Touches no child consumes reach this listener; returning true consumes them, so tapping
        // the dimmed area only closes the popup.
        setOnTouchListener { v, event ->
            hide()
            true
        }
    }

    /**
     * Each animator is built once and reused, and the colors are read only at creation, so later
     * changes to startColor or dimColor have no effect.
     */
    private fun initAnimators() {
        if (null == slideDownAnimator) {
            // The content moves from 300 px above its resting position down to 0 over 300 ms; the
            // second lambda runs on start and makes the whole view visible before the slide
            // begins.
            slideDownAnimator = ObjectAnimator.ofFloat(contentView, "translationY", -300f, 0f).apply {
                duration = 300
                addListener({
                    animating = false
                },{
                    animating = true
                    visibility = View.VISIBLE
                })
            }
        }

        if (null == slideUpAnimator) {
            slideUpAnimator = ObjectAnimator.ofFloat(contentView, "translationY", 0f, -300f).apply {
                duration = 300
                addListener({
                    animating = false
                    // Setting GONE when the slide ends removes the view from layout and touch
                    // handling.
                    visibility = View.GONE
                },{
                    animating = true
                })
            }
        }
        if(null == dimAnimator){
            dimAnimator = ValueAnimator.ofObject(ArgbEvaluator(), startColor, dimColor).apply {
                duration = 300
                addUpdateListener {
                    setBackgroundColor(it.animatedValue as Int)
                }
            }
        }
        if(null == undimAnimator){
            undimAnimator = ValueAnimator.ofObject(ArgbEvaluator(), dimColor,startColor).apply {
                duration = 300
                addUpdateListener {
                    setBackgroundColor(it.animatedValue as Int)
                }
            }
        }
    }


    fun show(){
        // Ignored while a slide runs, so a second tap cannot start overlapping animations.
        if(!animating){
            initAnimators()
            slideDownAnimator?.start()
            dimAnimator?.start()
        }
    }

    fun hide(){
        if(!animating){
            initAnimators()
            slideUpAnimator?.start()
            undimAnimator?.start()
        }
    }

    fun bindPresenter(presenter: CategoryPresenter,categories: List<Category> = emptyList(),categoryClicked: (List<Category>)->Unit) {
        this.categories = categories
        this.categoryPresenter = presenter
        presenter.attach(this)
        presenter.refresh()
        categoriesCallback = categoryClicked

    }
    /**
     * requestModelBuild reruns the buildModelsWith block, which reads the categories stored here.
     */
    override fun showData(data: List<Category>) {
        categories = data
        categoriesCallback?.invoke(categories)
        recyclerView.requestModelBuild()
    }

    override fun showError(message: String) {
        AppUtils.showToast(context, message)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        categoryPresenter?.detach(false)
    }

    /**
     * Read on each model build, so a listener set later only applies to items built after that.
     */
    var onCategoryCallback:OnCategoryClickListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.addItemDecoration(
                RowSpacingDecoration(
                        AppUtils.dpToPx(context, 10),
                        4
                )
        )
        // One model per category; using category.id as the model id lets Epoxy match items across
        // rebuilds.
        recyclerView.buildModelsWith { epoxyController ->
            for (category in categories) {
                AllChannelsModel()
                        .id(category.id)
                        .setChannel(category)
                        .setOnCategoryClickListener(onCategoryCallback)
                        .addTo(epoxyController)
            }
        }
        // Hidden until the first show, whose slide-down start listener makes it visible.
        visibility = View.GONE
    }
}
