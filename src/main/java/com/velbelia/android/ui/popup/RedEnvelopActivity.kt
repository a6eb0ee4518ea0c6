/*
 * Shows a popup that opens a reward packet and displays what it contained. onCreate sizes the
 * window and its margins to the screen, reads the packet id and title from the JSON in parameters,
 * and requests the packet through apiService. A successful response fills the amount and unit
 * views and keeps the share content for the invite button, which broadcasts it locally. On an
 * error the popup closes, and the request is tied to disposables, which onDestroy disposes. Each
 * opening also adds the intent's id to the popupCache set.
 */
package com.velbelia.android.ui.popup

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.LocalBroadcastManager
import com.velbelia.android.R
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.RewardType
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.share.AppUtils
import com.velbelia.android.share.RxHelper
import com.velbelia.android.ui.base.BaseActivity
import com.velbelia.android.ui.list.ErrorState
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.activity_obtain_money.*
import org.json.JSONObject

class RedEnvelopActivity : BaseActivity(), ScreenAutoTracker {
    override fun getScreenUrl(): String {
        return intent.getStringExtra("me.twocities.applink.extras.LINK")
    }

    override fun getTrackProperties(): JSONObject? {
        return null
    }

    lateinit var apiService: ApiService
    lateinit var popupCache: PopupCache
    lateinit var hostProviderManager: HostProviderManager
    private var shareContent: ShareResult.ShareContent? = null

    private fun setWindowSize(size: Point, lpw: Double, lph: Double) {
        // On a 1080x1920 screen the width becomes 1080*238/360 = 714 and the height
        // 1920*0.44765625 = 859 after truncation.
        val w = (size.x * (lpw)).toInt()
        val h = (size.y * (lph)).toInt()
        window.setLayout(w,h)
    }

    /**
     * Margins scale with screen height against a 640 base, so a 1920-high screen gives 3.0 and a
     * title top margin of 207.
     */
    private fun applyScaledMargins(scale:Double) {
        var lp: ConstraintLayout.LayoutParams
        lp = titleView.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = (69.toDouble() * scale).toInt()
        lp = amountView.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = (15.toDouble() * scale).toInt()
        lp = inviteFriendsView.layoutParams as ConstraintLayout.LayoutParams
        lp.bottomMargin = (40.toDouble() * scale).toInt()
    }

    lateinit var parameters: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RedEnvelopIntentKt.readParameters(this)
        setContentView(R.layout.activity_obtain_money)
        //宽度、高度
        val screenSize = AppUtils.getScreenSize(this)
        setWindowSize(screenSize, 238.0/360.0, 0.44765625)
        applyScaledMargins(screenSize.y/640.0)
        // parameters must be assigned by this point, or reading the lateinit property throws.
        val json = JSONObject(parameters)
        val packetId = json.getLong("packet_id")
        val title = json.getString("title")
        titleView.text = title
        RxHelper.subscribeBy(
                RxHelper.applySchedulers(apiService.openPacket(packetId)),
                onNext = {
                    shareContent = it.shareContent
                    if (it.type == RewardType.Coin.type) {
                        // Coin rewards show the raw amount; other types divide by 100, so 250
                        // shows as 2.5 with the 元 unit.
                        amountView.text = "" + it.amount
                        unitView.text = "金币"
                    } else {
                        amountView.text = "" + (it.amount / 100.0)
                        unitView.text = "元"
                    }
                },
                onError = {
                    when (it) {
                        is ErrorState.HttpError,
                        is ErrorState.UnexpectedError -> {
                            // Only these two error kinds refresh the home API; other errors just
                            // close the popup.
                            hostProviderManager.fetchHomeApi()
                        }
                    }
                    finish()
                }
        ).addTo(disposables)


        inviteFriendsView.setOnClickListener {
            // shareContent is still null if this is clicked before the response arrives.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("floating_action").putExtra("extra_share", shareContent))
            finish()
        }

        // Without an id extra, -1 is what gets recorded.
        val id = intent.getLongExtra("id", -1)

        // The cached ids are copied into a mutable set, so a repeated id is stored once.
        val ids = popupCache.getPopupIds().toMutableSet()
        ids.add(id)
        popupCache.savePopupIds(ids)
    }

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here cancels a pending request, so its callbacks cannot touch views after
        // destruction.
        disposables.dispose()
    }



}
