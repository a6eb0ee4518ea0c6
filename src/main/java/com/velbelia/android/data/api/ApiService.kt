/*
 * Declares the shop API's endpoints as Retrofit calls, each returning an RxJava Observable that
 * emits the decoded model. GET calls send their arguments as query parameters. The POST calls send
 * form-encoded fields, except updateProfilePic, which sends multipart parts, and login, which
 * sends a field map the caller builds. Paths are relative to the base URL that ApiModule gives
 * Retrofit, and Retrofit.create turns this interface into the ApiService object.
 */
package com.velbelia.android.data.api

import com.velbelia.android.data.api.model.CommonResult
import com.velbelia.android.data.api.model.Config
import com.velbelia.android.data.api.model.Packet
import com.velbelia.android.data.api.model.ProfilePicResult
import com.velbelia.android.data.api.model.RedPacket
import com.velbelia.android.data.api.model.account.Account
import com.velbelia.android.data.api.model.account.InviteMsg
import com.velbelia.android.data.api.model.account.Profile
import com.velbelia.android.data.api.model.detail.ActionType
import com.velbelia.android.data.api.model.detail.BroadCast
import com.velbelia.android.data.api.model.detail.ShareResult
import com.velbelia.android.data.api.model.detail.TbPwd
import com.velbelia.android.data.api.model.home.Category
import com.velbelia.android.data.api.model.home.HomeProduct
import com.velbelia.android.data.api.model.home.ProductList
import com.velbelia.android.data.api.model.home.RedirectUrl
import com.velbelia.android.data.api.model.home.SearchProductList
import com.velbelia.android.data.api.model.home.TabBar
import com.velbelia.android.data.api.model.hotword.HotWord
import com.velbelia.android.data.api.model.product.Product
import com.velbelia.android.data.api.model.shop.Shop
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/** The shop's API, relative to its root (ApiModule). Calls for the signed-in user need the token (AccountInterceptor). */
interface ApiService {
    @GET("tabs")
    fun getTabConfig(): Observable<List<TabBar>>

    @GET("categories")
    fun queryCategories(): Observable<List<Category>>

    /** A category's home feed: its style cards and a page of its products. */
    @GET("home")
    fun queryHomeData(@Query("id") id: Long, @Query("category_id") categoryId: Long, @Query("sort_type") sortType: Int, @Query("page") page: Int): Observable<HomeProduct>

    @GET("home/broadcasts")
    fun getHomeBroadCast(): Observable<List<BroadCast>>

    /**
     * Takes the same category, sort and page parameters as queryHomeData, but without its id or
     * style cards; the ProductList that comes back also carries sort options, a title and a
     * refresh countdown.
     */
    @GET("products")
    fun queryProductList(@Query("category_id") categoryId: Long, @Query("sort_type") sortType: Int, @Query("page") page: Int): Observable<ProductList>

    /** The 9.9 list. */
    @GET("jkj")
    fun getjkjList(@Query("cursor") cursorId: Long, @Query("page") pageIndex: Int, @Query("page_size") pageSize: Int): Observable<List<Product>>

    /**
     * topicId is a String here, unlike the Long category ids above.
     */
    @GET("topic")
    fun queryTopicList(@Query("topic_id") topicId: String, @Query("page") page: Int): Observable<List<Product>>

    @GET("shop")
    fun getShopInfo(@Query("shop_id") shopId: String, @Query("page") page: Int): Observable<Shop>

    /**
     * SearchProductList pairs the matching products with the sort options offered for them.
     */
    @GET("search")
    fun getSearchList(@Query("keyword") keyWord: String, @Query("sort_type") sortType: Int, @Query("page") page: Int): Observable<SearchProductList>

    @GET("hot_words")
    fun getHotWords(): Observable<List<HotWord>>

    @GET("product")
    fun getProductDetail(@Query("product_id") productId: String, @Query("timestamp") timestamp: String): Observable<Product>

    @GET("product/recommend")
    fun getRecommendProducts(@Query("product_id") productId: String): Observable<List<Product>>

    @GET("product/share")
    fun getShareInfo(@Query("product_id") productId: String): Observable<ShareResult>

    /** The Taobao password (淘口令) of a product. */
    @GET("product/tbpwd")
    fun getTbpwd(@Query("product_id") productId: String): Observable<TbPwd>

    /**
     * autoOpen is a Boolean query parameter, which Retrofit writes as the text true or false.
     */
    @GET("product/redirect")
    fun getProductRedirect(@Query("product_id") productId: String, @Query("auto_open") autoOpen: Boolean): Observable<RedirectUrl>

    @GET("product/broadcasts")
    fun getProductBroadCast(@Query("product_id") productId: String): Observable<List<BroadCast>>

    /** The popups to show; the two flags say whether this is the first start after install and the first today ("t"/"f"). */
    @GET("popup")
    fun config(@Query("trace_id") traceId: String, @Query("first_install") firstInstall: String, @Query("first_open_today") firstOpenToday: String): Observable<Config>

    /**
     * Gives the favourite state of one product; fav and unFav below post the same product_id to
     * change it.
     */
    @GET("fav")
    fun getFav(@Query("product_id") productId: String): Observable<CommonResult>

    @FormUrlEncoded
    @POST("fav/add")
    fun fav(@Field("product_id") productId: String): Observable<CommonResult>

    @FormUrlEncoded
    @POST("fav/remove")
    fun unFav(@Field("product_id") productId: String): Observable<CommonResult>

    /**
     * Pages through the user's favourites by page number alone, with no page size or cursor,
     * unlike getjkjList.
     */
    @GET("fav/list")
    fun queryLikeList(@Query("page") page: Int): Observable<List<Product>>

    @GET("profile")
    fun getProfileDetail(): Observable<Profile>

    /** [avatarId] is the id that [updateProfilePic] gave the new avatar (0: unchanged). */
    @FormUrlEncoded
    @POST("profile/edit")
    fun editUserInfo(@Field("gender") gender: Int, @Field("birthday") birthdayText: String, @Field("nick_name") nickName: String, @Field("avatar_id") avatarId: Long): Observable<CommonResult>

    /**
     * Sends the two parts the caller builds in a single multipart request: the picture and a type
     * part.
     */
    @Multipart
    @POST("profile/avatar")
    fun updateProfilePic(@Part pic: MultipartBody.Part, @Part type: MultipartBody.Part): Observable<ProfilePicResult>

    @GET("invite")
    fun getInviteInfo(): Observable<InviteMsg>

    /** Makes the new user's red packet for this [uuid]. */
    @FormUrlEncoded
    @POST("packet/add")
    fun add(@Field("uuid") uuid: String): Observable<Packet>

    /** Claims the packet made by [add], for the [amount] the user won. */
    @FormUrlEncoded
    @POST("packet/open")
    fun open(@Field("uuid") uuid: String, @Field("id") id: Long, @Field("amount") amount: Int): Observable<Packet>

    /**
     * Separate from open above: it takes only a packet id and answers with a RedPacket rather than
     * a Packet.
     */
    @FormUrlEncoded
    @POST("red_packet/open")
    fun openPacket(@Field("packet_id") packetId: Long): Observable<RedPacket>

    @FormUrlEncoded
    @POST("mission")
    fun addMissionBehavior(@Field("action") action: ActionType, @Field("product_id") productId: String, @Field("trace_id") traceId: String?, @Field("extra") extra: String?): Observable<CommonResult>

    /**
     * Every field may be null and is then left out of the form body, so the server can get any
     * subset of the four.
     */
    @FormUrlEncoded
    @POST("taobao/token")
    fun saveTaobaoToken(@Field("nick") nick: String?, @Field("avatar_url") avatarUrl: String?, @Field("open_id") openId: String?, @Field("open_sid") openSid: String?): Observable<CommonResult>

    @FormUrlEncoded
    @POST("sms/send")
    fun sendSMSCode(@Field("mobile_phone") mobilePhone: String): Observable<CommonResult>

    /** Signs in with "mobile_phone" and the SMS "code", or with WeChat's "state" and "code" (LoginActivity). */
    @FormUrlEncoded
    @POST("login")
    fun login(@FieldMap queryParams: Map<String, String>): Observable<Account>
}
