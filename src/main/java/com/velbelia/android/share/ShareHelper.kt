/*
 * Shares product content to WeChat, WeChat Moments, QQ and QZone through the Umeng share SDK, and
 * can also copy a Taobao password string to the clipboard. share() is the entry point: it builds
 * one listener for share results, then either shares an image straight to a single target or opens
 * a share board. Clicks on the board go through doShare, which maps the button keyword to a
 * SHARE_MEDIA target and picks mini program or web media. The host activity must forward
 * onActivityResult and call releaseShare so the SDK can deliver its callbacks and free its
 * resources.
 */
package com.velbelia.android.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.content.ContextCompat
import com.velbelia.android.data.account.AccountManager
import com.velbelia.android.data.api.ApiService
import com.velbelia.android.data.api.model.detail.ActionType
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.provider.HostProviderManager
import com.velbelia.android.ui.list.ErrorState
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.umeng.socialize.Config
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.umeng.socialize.shareboard.SnsPlatform
import org.json.JSONObject

/**
 * After a successful share, apiService records a share mission for logged-in users, and
 * hostProviderManager switches host when that request fails with an HTTP or unexpected error.
 */
class ShareHelper(
    val apiService: ApiService,
    val accountManager: AccountManager,
    val hostProviderManager: HostProviderManager
) {

    /**
     * Returns null, so the caller falls back to web media, unless the target is WeChat friends and
     * the content carries mini program data. The mini program takes its title, thumb, path and
     * user name from miniProgram, but takes its URL and description from shareContent.
     */
    private fun createMiniProgramMedia(
        shareMedia: SHARE_MEDIA,
        miniProgram: ShareResult.MiniProgram?,
        shareContent: ShareResult.ShareContent,
        activity: Activity
    ): UMMin? {
        if (shareMedia != SHARE_MEDIA.WEIXIN || miniProgram == null) {
            return null
        }
        val minProgramMedia = UMMin(shareContent.url)
        minProgramMedia.setThumb(UMImage(activity, miniProgram.imageUrl))
        minProgramMedia.setTitle(miniProgram.title)
        minProgramMedia.setDescription(shareContent.content)
        minProgramMedia.setPath(miniProgram.path)
        minProgramMedia.setUserName(miniProgram.userName)
        return minProgramMedia
    }

    /**
     * Builds the link card used for every board share, with title, description and thumbnail all
     * taken from shareContent.
     */
    private fun createWebMedia(
        shareContent: ShareResult.ShareContent,
        activity: Activity
    ): UMWeb {
        val web = UMWeb(shareContent.url)
        web.setTitle(shareContent.title)
        web.setDescription(shareContent.content)
        web.setThumb(UMImage(activity, shareContent.image))
        return web
    }

    /**
     * The action is set up now, but media, callback and share() are only applied once the image
     * has loaded. If loading fails, nothing is shared and the listener is never called.
     */
    private fun shareImage(activity: Activity, platform: SHARE_MEDIA, shareContent: ShareResult.ShareContent, umShareListener: UMShareListener) {
        ShareAction(activity).apply {
            withText(shareContent.title)
            setPlatform(platform)
            loadImageThenShare(activity, shareContent) {
                this.withMedia(it)
                setCallback(umShareListener)
                share()
            }
        }
    }

    /**
     * Fetches and decodes shareContent.image with Fresco, then passes it to onImageLoad as a
     * scaled UMImage. Results arrive through the UI-thread executor, so the callback can start the
     * share directly.
     */
    private fun loadImageThenShare(activity: Activity, shareContent: ShareResult.ShareContent, onImageLoad: (UMImage)->Unit) {

        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shareContent.image)).build()

        val ds = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this)
        ds.subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {

                val shareImage = UMImage(activity, bitmap)
                shareImage.compressStyle = UMImage.CompressStyle.SCALE
                onImageLoad(shareImage)
            }

            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                // On failure, a toast is shown and onImageLoad is not called.
                AppUtils.showToast(activity, "分享失败")
            }

        }, UiThreadImmediateExecutorService.getInstance())

    }

    /**
     * The keyword passed to each addButton is the value doShare later switches on. The password
     * button appears only for a non-blank tkl.
     */
    private fun showShareBoard(
        activity: Activity,
        tkl: String?,
        shareContent: ShareResult.ShareContent,
        umShareListener: UMShareListener,
        productId: String?,
        source: Boolean?,
        referer: String?
    ) {
        val shareBoardConfig = createShareBoard(activity)

        ShareAction(activity).apply {
            if (tkl != null && !tkl.isNullOrBlank()) {
                addButton("生成淘口令", "generate_tb_pwd", "ic_share_dialog_tkl", "ic_share_dialog_tkl")
            }

            // Null types shows all four social buttons; otherwise only the listed keys appear, and
            // these keys match what getPlatformName returns. For example, ["QQ", "qzone"] shows
            // only the two QQ buttons.
            val fixedTargetList = shareContent.types

            if (fixedTargetList == null || fixedTargetList.contains("wechat_session")) {
                addButton("微信好友", "wechat_friends", "ic_share_dialog_weixin", "ic_share_dialog_weixin")
            }
            if (fixedTargetList == null || fixedTargetList.contains("wechat_timeline")) {
                addButton("朋友圈", "wechat_circle_friends", "ic_share_dialog_weixin_quan", "ic_share_dialog_weixin_quan")
            }
            if (fixedTargetList == null || fixedTargetList.contains("QQ")) {
                addButton("QQ好友", "qq_friends", "ic_share_dialog_qq", "ic_share_dialog_qq")
            }
            if (fixedTargetList == null || fixedTargetList.contains("qzone")) {
                addButton("QQ空间", "qq_zone", "ic_share_dialog_qzone", "ic_share_dialog_qzone")
            }
            // The board passes the clicked platform, and every other argument is carried through
            // unchanged to doShare.
            setShareboardclickCallback { snsPlatform, _ -> doShare(shareContent, activity, snsPlatform, umShareListener, tkl, productId, source, referer) }
        }.open(shareBoardConfig)
    }

    /**
     * Puts tkl on the primary clip as plain text with an empty label, then confirms with a toast.
     */
    private fun copyToClipboard(clipboardManager: ClipboardManager, tkl: String?, activity: Activity) {
        val clipData = ClipData.newPlainText("", tkl)
        clipboardManager.setPrimaryClip(clipData)
        AppUtils.showToast(activity, "淘口令已复制")
    }

    /**
     * Handles one board click. The password button copies tkl and never calls the share SDK; any
     * other button becomes a web or mini program share.
     */
    private fun doShare(
        shareContent: ShareResult.ShareContent,
        activity: Activity,
        platform: SnsPlatform,
        umShareListener: UMShareListener,
        tkl: String?,
        productId: String?,
        source: Boolean?,
        referer: String?
    ) {


        val shareMedia = createWebMedia(shareContent, activity)
        if (platform.mKeyword == "generate_tb_pwd") {
            copyToClipboard(activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager, tkl, activity)
            // Analytics run only when source is non-null; true and false select between the two
            // event names, and the channel is recorded as "taokouling".
            source?.let {
                SensorsDataAPI.sharedInstance().track (
                    if (it) "product_detail_top_share_top" else  "product_detail_share_top",
                    JSONObject().put("product_id",productId).put("share_channel","taokouling").put("referrer", referer)
                )
            }
        } else {
            // Any keyword other than the three listed maps to QZone, which covers the "qq_zone"
            // button.
            val target =
                when (platform.mKeyword) {
                    "wechat_friends" -> SHARE_MEDIA.WEIXIN
                    "wechat_circle_friends" -> SHARE_MEDIA.WEIXIN_CIRCLE
                    "qq_friends" -> SHARE_MEDIA.QQ
                    else -> SHARE_MEDIA.QZONE
                }

            val miniProgramMedia = createMiniProgramMedia(target, shareContent.miniProgram, shareContent, activity)
            // Same event as the password branch, but with the channel name derived from the
            // target, e.g. WEIXIN_CIRCLE gives "wechat_timeline".
            source?.let {
                SensorsDataAPI.sharedInstance().track (
                    if (it) "product_detail_top_share_top" else  "product_detail_share_top",
                    JSONObject().put("product_id",productId).put("share_channel",getPlatformName(target)).put("referrer", referer)
                )
            }
            ShareAction(activity)
                .withText(shareContent.title)
                .setPlatform(target)
                .apply {
                    // Falls back to the web page when no mini program can be shared
                    if (miniProgramMedia == null || withMedia(miniProgramMedia) == null) {
                        withMedia(shareMedia)
                    }
                }
                .setCallback(umShareListener)
                .share()
        }
    }

    /**
     * True only when shareType is exactly "image".
     */
    private fun isImageShare(shareContent: ShareResult.ShareContent): Boolean {
        return shareContent.shareType != null && shareContent.shareType == "image"
    }

    /**
     * White board with no page indicator, no item background shape and no cancel button.
     */
    private fun createShareBoard(activity: Activity): ShareBoardConfig {
        return ShareBoardConfig().apply {
            setIndicatorVisibility(false)
            setTitleText("分享给朋友")
            setShareboardBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))
            setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
            setCancelButtonVisibility(false)
        }
    }



    /**
     * Maps a target to the channel key used both in shareContent.types and in analytics. Any
     * target other than the four handled here returns an empty string.
     */
    fun getPlatformName(shareMedia: SHARE_MEDIA): String {
        return when(shareMedia) {
            SHARE_MEDIA.WEIXIN-> "wechat_session"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "wechat_timeline"
            SHARE_MEDIA.QQ -> "QQ"
            SHARE_MEDIA.QZONE -> "qzone"
            else-> ""
        }
    }

    /**
     * Releases the share SDK's state tied to this activity.
     */
    fun releaseShare(context: Activity) {
        UMShareAPI.get(context).release()
    }

    /**
     * Must be called from the activity's own onActivityResult so the SDK can finish a share and
     * reach the listener.
     */
    fun onActivityResult(context: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does nothing when shareContent is null.
     */
    fun share(
        context: Activity,
        shareContent: ShareResult.ShareContent?,
        productId: String?,
        tkl: String?,
        source: Boolean?,
        referer: String?
    ) {
        if (shareContent == null) {
            return
        }

        // Sets a global SDK flag again on every call, not just for this share.
        Config.isJumptoAppStore = true

        // One listener serves every path. Only onResult and onCancel react; errors and start
        // events are ignored.
        val umShareListener = object: UMShareListener {
            override fun onResult(media: SHARE_MEDIA) {
                // The mission is recorded only for a logged-in user with a product id, and a
                // failure only switches host without retrying.
                if (accountManager.isLoggedIn() && productId != null) {
                    RxHelper.subscribeBy(
                        RxHelper.applySchedulers(
                            apiService.addMissionBehavior(
                                ActionType.ActionShare,
                                productId,
                                shareContent.traceId,
                                null
                            )
                        ),
                        onError = {
                            if (it is ErrorState.HttpError || it is ErrorState.UnexpectedError) {
                                hostProviderManager.switchHost()
                            }
                        }
                    )
                }

                // Sent on every successful share, even when no mission was recorded.
                SensorsDataAPI.sharedInstance().track (
                    "share_callback",
                    JSONObject().put("product_id",productId).put("referrer", referer).put("share_channel",getPlatformName(media))
                )
            }

            override fun onCancel(media: SHARE_MEDIA) {
                AppUtils.showToast(context, "已取消")
            }

            override fun onError(media: SHARE_MEDIA, throwable: Throwable) {
            }

            override fun onStart(p0: SHARE_MEDIA) {

            }

        }

        // Image content with a single target skips the share board
        if (isImageShare(shareContent) && shareContent.types != null) {
            // An image share with exactly one type skips the board. That type is matched against
            // getPlatformName across all targets, so ["QQ"] gives SHARE_MEDIA.QQ, while an
            // unmatched name such as "weibo" falls back to WeChat Moments.
            if (shareContent.types?.size == 1) {
                val platform = SHARE_MEDIA.values().find { getPlatformName(it) == shareContent.types!![0] } ?: SHARE_MEDIA.WEIXIN_CIRCLE
                shareImage(context, platform, shareContent, umShareListener)
                return
            }
        }

        // Everything else, including image content with several types, goes to the board and is
        // shared as web or mini program media instead of an image.
        showShareBoard(context, tkl, shareContent, umShareListener, productId, source, referer)
    }

}
