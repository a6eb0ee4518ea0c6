/*
 * Shows a new-user red envelope popup in two stages. The first stage asks the add presenter to
 * create a packet, and the second lets the user double and then triple the amount before claiming
 * it. onAddPacketSuccess fills packetId, baseAmount and currentAmount, which the award handlers
 * and claimPacket then read. A login result (request code 3) or a permission result (codes 1 and
 * 2) comes back through onActivityResult. Once opening the packet either succeeds or fails, the
 * popup id is saved to popupCache and the activity finishes.
 */
package com.velbelia.android.ui.popup

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.PermissionChecker
import android.support.v7.app.AlertDialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velbelia.android.R
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.model.Packet
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.bindView
import com.velbelia.android.ui.account.LoginActivity
import com.velbelia.android.ui.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.util.UUID

class NewUserPopupActivity : BaseActivity(),
        OpenPacketView<Packet>,
        AddPacketView<Packet>,
        ScreenAutoTracker {
    /**
     * Set by onAddPacketSuccess and sent back to openPacket when claiming.
     */
    private var packetId: Long = 0

    /**
     * Amount from the add result, shown divided by 100; for example 150 is shown as 1.5.
     */
    private var baseAmount: Int = 0

    /**
     * Starts equal to baseAmount and becomes 2x or 3x of it. claimPacket sends this value and
     * works out the multiple from it.
     */
    private var currentAmount: Int = 0

    /**
     * Generated once in initPresenters and passed to both addPacket and openPacket, so the two
     * calls share one value.
     */
    private lateinit var uuid: String

    lateinit var accountManager: AccountManager

    private lateinit var permissionUtils: PermissionHelper

    lateinit var packetPresenter: AddPacketPresenter

    lateinit var openPacketPresenter: OpenPacketPresenter

    /**
     * Index 0 gates the double button with request code 1, and index 1 gates the triple button
     * with request code 2. onActivityResult checks the same index for each code.
     */
    private val permissions = arrayOf(
            ACCESS_FINE_LOCATION,
            READ_PHONE_STATE
    )

    /**
     * These ids are looked up only from showObtainCoin, its click listeners and onActivityResult,
     * after the claim layout has been set.
     */
    private val doubleAwardView by bindView<TextView>(this@NewUserPopupActivity, R.id.double_award_view)
    private val tripleAwardView by bindView<TextView>(this@NewUserPopupActivity, R.id.triple_award_view)
    private val doubleAwardBtn by bindView<TextView>(this@NewUserPopupActivity, R.id.double_award_btn)
    private val tripleAwardBtn by bindView<TextView>(this@NewUserPopupActivity, R.id.triple_award_btn)
    /**
     * Holds the set of recorded popup ids, which dismissAndRecordPopup extends.
     */
    lateinit var popupCache: PopupCache

    lateinit var extraText: String

    /**
     * Sets currentAmount to twice the base and disables this button and its label. A disabled
     * double button is what lets the triple button's listener proceed.
     */
    private fun drawAwardDouble(view: TextView) {
        view.text = "已翻倍"
        this.currentAmount = this.baseAmount * 2

        this.findViewById<TextView>(R.id.doubleLabelView).isEnabled = false
        view.isEnabled = false

        // With currentAmount 300, this shows "3.0".
        this.findViewById<TextView>(R.id.initAwardView).text =
                java.lang.Float.toString(currentAmount.toFloat() / 100.0f)

        // Logs the displayed amount and the link extra as referrer.
        SensorsDataAPI.sharedInstance().track(
                "new_user_popup_double",
                JSONObject().put(
                        "amount",
                        this.findViewById<TextView>(R.id.initAwardView).text
                ).put(
                        "result", true
                ).put(
                        "referrer", intent.getStringExtra("me.twocities.applink.extras.LINK")
                ))

    }

    /**
     * If the permission is missing, shows a toast and requests it with the given code, and
     * onActivityResult finishes the award when that code returns. Otherwise it picks the handler
     * by comparing the view with doubleAwardBtn, so any other view is tripled.
     */
    private fun doAwardDouble(view: TextView, per: String, code: Int) {
        if (!hasLocationPermission(per)) {
            AppUtils.showToast(this, "开启定位权限才能获取翻倍红包")
            permissionUtils.request(code)
        } else {
            if (view == doubleAwardBtn)
                drawAwardDouble(view)
            else
                drawAwardTriple(view)
        }
    }


    enum class PopupStage {
        OPEN_PACKET,
        OBTAIN_COIN
    }

    /**
     * Scales a window size designed for a 360x640 screen. For example, on 1080x1920, OPEN_PACKET
     * gives 1080*287/360 = 861 and 1920*319.5/640 = 958.5, which truncates to 958.
     */
    private fun resizeWindow(stage: PopupStage) {
        val point = AppUtils.getScreenSize(this)

        // Both branches assign these before setLayout reads them, because the when covers every
        // stage.
        lateinit var width: Number
        lateinit var height: Number
        when (stage) {
            PopupStage.OPEN_PACKET -> {
                width = point.x * 287 / 360.0
                height = point.y * 319.5 / 640.0
            }
            PopupStage.OBTAIN_COIN -> {
                width = point.x * 299 / 360.0
                height = point.y * 377 / 640.0
            }
        }
        window.setLayout(width.toInt(), height.toInt())

    }

    /**
     * Sets currentAmount to three times the base; for example 150 becomes 450 and shows "4.5". It
     * does not check for a prior doubling itself, because the triple listener enforces that.
     */
    private fun drawAwardTriple(view: TextView) {
        view.text = "已翻倍"
        this.currentAmount = this.baseAmount * 3

        this.findViewById<TextView>(R.id.tripleLabelView).isEnabled = false
        view.isEnabled = false

        this.findViewById<TextView>(R.id.initAwardView).text =
                java.lang.Float.toString(currentAmount.toFloat() / 100.0f)

        SensorsDataAPI.sharedInstance().track(
                "new_user_popup_triple",
                JSONObject().put(
                        "amount",
                        this.findViewById<TextView>(R.id.initAwardView).text
                ).put(
                        "result", true
                ).put(
                        "referrer", intent.getStringExtra("me.twocities.applink.extras.LINK")
                ))
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true without checking.
     */
    private fun hasLocationPermission(p: String): Boolean {
        return if (Build.VERSION.SDK_INT >= 23) {
            val per = PermissionChecker.checkSelfPermission(this, p)
            per == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * The id extra defaults to -1 when absent. The cached ids are copied into a mutable set, so
     * adding an id already present changes nothing before saving.
     */
    private fun dismissAndRecordPopup() {
        val id = intent.getLongExtra("id", -1)
        val ids = popupCache.popupIds.toMutableSet()
        ids.add(id)
        popupCache.savePopupIds(ids)
        finish()
    }

    /**
     * The packet is requested as soon as this stage shows. If the container is tapped before
     * onAddPacketSuccess, baseAmount is still 0 in the next stage.
     */
    private fun showOpenRedEnvelope() {
        this.setContentView(R.layout.layout_open_red_envelope)
        this.resizeWindow(PopupStage.OPEN_PACKET)

        this.packetPresenter.addPacket(this.uuid)

        this.findViewById<ConstraintLayout>(R.id.openRedContainer).setOnClickListener {
            showObtainCoin()
        }
    }

    private fun showObtainCoin() {
        this.setContentView(R.layout.activity_red_package)
        this.resizeWindow(PopupStage.OBTAIN_COIN)

        // Layout sizes are scaled from a 360x640 design
        val defaultHeight = 640.0
        val defaultWidth = 360.0

        val screen = AppUtils.getScreenSize(this)

        val ratioHeight = screen.y / defaultHeight
        // This is a horizontal ratio, screen width over 360, used for the button width.
        val width = screen.x / defaultWidth

        var lp: ViewGroup.MarginLayoutParams = this.findViewById<TextView>(R.id.headerTitleView).layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = (25 * ratioHeight).toInt()

        (this.findViewById<LinearLayout>(R.id.amountLayout).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (12 * ratioHeight).toInt()
        (this.findViewById<TextView>(R.id.moreRedEnvelopText).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (28 * ratioHeight).toInt()
        (this.findViewById<LinearLayout>(R.id.gainRedPackLayout).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (5 * ratioHeight).toInt()
        (this.findViewById<TextView>(R.id.doubleLabelView).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (15 * ratioHeight).toInt()
        (this.findViewById<TextView>(R.id.tripleLabelView).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (15 * ratioHeight).toInt()

        this.findViewById<ImageView>(R.id.doubleImageView).layoutParams.height = (70 * ratioHeight).toInt()
        this.findViewById<ImageView>(R.id.tripleImageView).layoutParams.height = (70 * ratioHeight).toInt()

        (this.findViewById<TextView>(R.id.btnDirect).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (10 * ratioHeight).toInt()
        // At width ratio 3, this gives 450 px.
        this.findViewById<TextView>(R.id.btnDirect).layoutParams.width = (width * 150).toInt()
        this.findViewById<TextView>(R.id.btnDirect).layoutParams.height = (39 * ratioHeight).toInt()

        (this.findViewById<TextView>(R.id.btnDirect).layoutParams as ViewGroup.MarginLayoutParams).topMargin = (ratioHeight * 20).toInt()


        // Uses Double division, so 150 shows as "1.5".
        this.findViewById<TextView>(R.id.initAwardView).text = "${this.baseAmount / 100.0}"

        this.doubleAwardView.text = "${(2 * this.baseAmount) / 100.0}"
        this.tripleAwardView.text = "${(3 * this.baseAmount) / 100.0}"

        doubleAwardBtn.setOnClickListener {
            doAwardDouble(doubleAwardBtn, this.permissions[0], 1)
        }

        // Tripling is allowed only after the double button has been disabled by a completed
        // doubling; otherwise a toast asks the user to double first.
        this.tripleAwardBtn.setOnClickListener {
            if (!this.doubleAwardBtn.isEnabled)
                doAwardDouble(tripleAwardBtn, this.permissions[1], 2)
            else
                AppUtils.showToast(this, "请先领取翻两倍")
        }

        this.findViewById<TextView>(R.id.btnDirect).setOnClickListener {
            // Below the full triple, a dialog appears: the negative button claims the current
            // amount, and the positive one only closes the dialog so the user can keep
            // multiplying.
            if (currentAmount != baseAmount * 3) {
                AlertDialog.Builder(this, R.style.AlertDialogStyle)
                        .setTitle("提示")
                        .setMessage("现金还可翻三倍，要不要?")
                        .setNegativeButton("不要") { _, _ -> claimPacket() }
                        .setPositiveButton("要") { _, _ -> }
                        .show()
            } else {
                this.claimPacket()
            }
        }
    }

    /**
     * If the user is not logged in, starts LoginActivity with code 3, and onActivityResult opens
     * the packet after RESULT_OK. The tracking below runs on both paths.
     */
    private fun claimPacket() {
        if (!accountManager.isLoggedIn) {
            val intent = Intent(this, LoginActivity::class.java)
            this.startActivityForResult(intent, 3)
        } else {
            openPacketPresenter.openPacket(packetId, currentAmount, uuid)
        }
        // multiple is 1 at the base amount, 2 at double, and 3 otherwise. With baseAmount 0,
        // currentAmount equals the base, so it reports 1.
        var multiple = 3
        if (currentAmount == baseAmount) {
            multiple = 1
        } else if (currentAmount == baseAmount * 2) {
            multiple = 2
        }

        SensorsDataAPI.sharedInstance().track(
                "new_user_popup_done",
                JSONObject().put(
                        "amount",
                        this.findViewById<TextView>(R.id.initAwardView).text
                ).put(
                        "multiple",
                        multiple
                ).put(
                        "referrer", intent.getStringExtra("me.twocities.applink.extras.LINK")
                ))
    }

    private fun initPresenters() {
        this.packetPresenter.attach(this)
        this.openPacketPresenter.attach(this)

        // Must be set before onCreate calls showOpenRedEnvelope, which sends it to addPacket.
        this.uuid = UUID.randomUUID().toString()

        this.permissionUtils = PermissionHelper(this)
    }

    /**
     * An error records and dismisses the popup the same way a success does.
     */
    override fun onOpenPacketError() {
        this.dismissAndRecordPopup()
    }

    override fun onOpenPacketSuccess(data: Packet) {
        AppUtils.showToast(this, "恭喜你获得${data.amount / 100.0}元红包")
        this.dismissAndRecordPopup()
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    /**
     * Finishes without recording the popup id.
     */
    override fun showError(message: String) {
        this.finish()
    }

    /**
     * Resets currentAmount to the new base, which discards any multiplier.
     */
    override fun onAddPacketSuccess(data: Packet) {
        packetId = data.packetId
        baseAmount = data.amount
        currentAmount = baseAmount
    }

    override fun getScreenUrl(): String {
        return this.intent.getStringExtra("me.twocities.applink.extras.LINK")
    }

    override fun getTrackProperties(): JSONObject? {
        return null
    }

    /**
     * For codes 1 and 2, the award is applied only if the permission now holds. Code 3 opens the
     * packet only after a successful login.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (hasLocationPermission(permissions[0])) {
                this.drawAwardDouble(this.doubleAwardBtn)
            }
        } else if (requestCode == 2) {
            if (hasLocationPermission(permissions[1])) {
                this.drawAwardTriple(this.tripleAwardBtn)
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            openPacketPresenter.openPacket(packetId, currentAmount, uuid)
        }
    }

    /**
     * Extras are loaded and presenters attached (with the uuid generated) before the first stage
     * is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NewUserPopupIntentKt.loadIntentExtras(this)
        this.initPresenters()

        this.showOpenRedEnvelope()

        SensorsDataAPI.sharedInstance().track(
                "new_user_popup_show",
                JSONObject().put(
                        "type",
                        "popup"
                )
        )
    }

    /**
     * The presenters are also detached in onDetachedFromWindow, so detach can run twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.packetPresenter.detach(false)
        this.openPacketPresenter.detach(false)

        SensorsDataAPI.sharedInstance().track(
                "new_user_popup_close"
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.packetPresenter.detach(false)
        this.openPacketPresenter.detach(false)
    }

    companion object
}
