// Stands for the shop's server (its HTTP API, which can't be had here): a small working replacement on this machine.
// It answers every ApiService path under /api/ from the tiny data set below, computing each answer from the request,
// the data and what the signed-in users did (favourites, profile, red packets, missions, Taobao token).
// A sent SMS code is logged and kept for lastSmsCode(phone), as a text message would make it known.
package com.velbelia.android.backend

import com.squareup.moshi.Moshi
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Random
import java.util.logging.Logger

class ShopBackend {
    private class Item(val id: Long, val name: String, val category: Long, val shop: Int, val origin: Int, val price: Int,
                       val coupon: Int, val sales: Int, val topic: String? = null)

    private class User(val id: Long, val phone: String) {
        var nick = "用户" + phone.takeLast(4)
        var avatar = ""
        var birthday: Long? = null
        var gender = 0
        var coin = 0
        var money = 0
        var taobaoNick: String? = null
        val favs = linkedSetOf<Long>()
        val missions = mutableSetOf<String>()
        val redPackets = mutableMapOf<Long, Int>()
    }

    private class Packet(val uuid: String, val amount: Int, var claimed: Boolean = false)

    private class ApiError(val status: Int, val code: Int, message: String) : Exception(message)

    // Prices and coupons in fen; category 0 is the home page's "all".
    private val categories = listOf(0L to "精选", 10L to "茶饮", 20L to "服饰", 30L to "数码")
    private val shops = listOf("Velbelia 天猫旗舰店" to 1, "好物杂货铺" to 0)
    private val items = listOf(
            Item(1, "西湖龙井 明前绿茶 250g", 10, 0, 12800, 8800, 2000, 1520, "tea"),
            Item(2, "紫砂茶具 功夫茶杯套装", 10, 1, 19900, 12900, 3000, 430, "tea"),
            Item(3, "纯棉短袖T恤 男女同款", 20, 1, 5900, 3900, 1000, 8800),
            Item(4, "加厚运动袜 5双装", 20, 0, 2990, 1990, 1000, 12000),
            Item(5, "桌面手机支架 铝合金", 30, 1, 1990, 1290, 300, 6400, "gadget"),
            Item(6, "Type-C 快充数据线 1m", 30, 0, 1590, 990, 0, 9900, "gadget"))
    private val seedWords = listOf("绿茶", "T恤", "数据线")
    private val sortTypes = listOf(0 to "综合", 1 to "销量", 2 to "价格从低到高", 3 to "价格从高到低")
    private val pageSize = 4

    private val server = MockWebServer()
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val random = Random()
    private val smsCodes = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, User>()
    private val wechatUsers = mutableMapOf<String, User>()
    private val packets = mutableMapOf<Long, Packet>()
    private val searches = mutableMapOf<String, Int>()
    private var lastId = 1000L

    fun start(): ShopBackend {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        })
        server.start()
        return this
    }

    /** The API root (the value for ApiModule's setting). */
    fun url(): String = server.url("/api/").toString()

    @Synchronized
    fun lastSmsCode(phone: String): String? = smsCodes[phone]

    /** The next request the stand-in received, as it received it. */
    fun takeRequest(): RecordedRequest = server.takeRequest()

    fun shutdown() = server.shutdown()

    @Synchronized
    private fun answer(request: RecordedRequest): MockResponse = try {
        val form = if (request.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded"))
            HttpUrl.get("http://form/?" + request.body.readUtf8()) else null
        val param = { name: String -> request.requestUrl.queryParameter(name) ?: form?.queryParameter(name) }
        val body = route(request.requestUrl.encodedPath().removePrefix("/api/"), param, users[request.getHeader("Access-Token")])
        MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(body))
    } catch (e: ApiError) {
        MockResponse().setResponseCode(e.status).setHeader("Content-Type", "application/json")
                .setBody(json.toJson(mapOf("code" to e.code, "msg" to e.message)))
    }

    private fun route(path: String, param: (String) -> String?, user: User?): Any? {
        val page = param("page")?.toInt() ?: 0
        val item = { items.find { it.id.toString() == param("product_id") } ?: throw ApiError(404, 4040001, "商品不存在") }
        val signedIn = { user ?: throw ApiError(401, 4010001, "请先登录") }
        return when (path) {
            "tabs" -> listOf("首页" to "dkhsapp://home?index=homepage", "9.9包邮" to "dkhsapp://home?index=jkj",
                    "收藏" to "dkhsapp://my/favorite", "我的" to "dkhsapp://home?index=my").mapIndexed { i, (title, url) ->
                mapOf("title" to title, "url" to url, "position" to i, "normal_icon" to image("tab$i"), "selected_icon" to image("tab${i}_on"))
            }
            "categories" -> categories.mapIndexed { i, (id, name) -> mapOf("id" to i + 1, "category_id" to id, "name" to name, "image" to image("c$id")) }
            "home" -> homeFeed(param("category_id")!!.toLong(), param("sort_type")?.toInt() ?: 0, page)
            "products" -> productList(param("category_id")!!.toLong(), param("sort_type")?.toInt() ?: 0, page)
            "jkj" -> param("page_size")!!.toInt().coerceAtLeast(1).let { size ->
                items.filter { it.price - it.coupon <= 990 && it.id > param("cursor")!!.toLong() }.drop(page * size).take(size).map(::product)
            }
            "topic" -> page(items.filter { it.topic == param("topic_id") }, page).map(::product)
            "shop" -> param("shop_id")!!.toInt().let { shop ->
                if (shop !in 1..shops.size) throw ApiError(404, 4040002, "店铺不存在")
                mapOf("shop_info" to shopInfo(shop - 1), "products" to page(items.filter { it.shop == shop - 1 }, page).map(::product))
            }
            "search" -> param("keyword")!!.trim().let { keyword ->
                if (page == 0) searches[keyword] = (searches[keyword] ?: 0) + 1
                mapOf("sort_type" to sortTypeInfo(), "products" to page(sorted(items.filter { it.name.contains(keyword, true) }, param("sort_type")!!.toInt()), page).map(::product))
            }
            "hot_words" -> (searches.entries.sortedByDescending { it.value }.map { it.key } + seedWords).distinct().take(8).map { mapOf("keyword" to it) }
            "product" -> product(item())
            "product/recommend" -> item().let { p -> items.filter { it.category == p.category && it != p } + items.filter { it.category != p.category } }.take(4).map(::product)
            "product/share" -> item().let { p -> mapOf("result" to share(p.name, "券后${yuan(p.price - p.coupon)}元", "share/product/${p.id}", "product-${p.id}-${user?.id ?: 0}")) }
            "product/tbpwd" -> mapOf("result" to mapOf("tbpwd" to "￥" + java.lang.Long.toString(item().id * 7919 + 104729, 36).toUpperCase() + "￥"))
            "product/redirect" -> item().let { p -> mapOf("result" to mapOf("url" to "https://uland.taobao.com/coupon/edetail?itemId=${p.id}&auto=${param("auto_open")}",
                    "pid" to "mm_1000_${p.shop}_${p.id}", "trace_id" to "trade-${p.id}-${user?.id ?: 0}")) }
            "product/broadcasts" -> item().let { p -> listOf(broadcast(p, "${p.name} 已售${p.sales}件")) + users.values.filter { p.id in it.favs }.map { broadcast(p, "${it.nick} 收藏了 ${p.name}") } }
            "home/broadcasts" -> items.sortedByDescending { it.sales }.take(3).map { broadcast(it, "${it.name} 本月已售${it.sales}件") }
            "popup" -> popups(param("first_install") == "t", param("first_open_today") == "t", param("trace_id"))
            "fav" -> result(item().id in signedIn().favs)
            "fav/add" -> result(signedIn().favs.add(item().id))
            "fav/remove" -> result(signedIn().favs.remove(item().id))
            "fav/list" -> page(signedIn().favs.reversed().mapNotNull { id -> items.find { it.id == id } }, page).map(::product)
            "profile" -> profile(signedIn())
            "profile/edit" -> signedIn().run {
                gender = param("gender")!!.toInt()
                param("nick_name")?.takeIf { it.isNotBlank() }?.let { nick = it }
                param("birthday")?.takeIf { it.isNotBlank() }?.let { birthday = SimpleDateFormat("yyyy-M-d").parse(it).time }
                param("avatar_id")?.takeIf { it != "0" }?.let { avatar = image("avatar$it") }
                result(true)
            }
            "profile/avatar" -> signedIn().let { mapOf("pic" to mapOf("id" to ++lastId)) }
            "invite" -> mapOf("text" to "我在 Velbelia 领券省钱，填我的邀请码 ${java.lang.Long.toString(signedIn().id, 36).toUpperCase()} 一起领红包")
            "packet/add" -> (++lastId).let { id ->
                packets[id] = Packet(param("uuid")!!, 100 + Math.floorMod(param("uuid")!!.hashCode(), 100))
                mapOf("id" to id, "amount" to packets.getValue(id).amount)
            }
            "packet/open" -> signedIn().let { u ->
                val id = param("id")!!.toLong()
                val packet = packets[id]?.takeIf { it.uuid == param("uuid") && !it.claimed } ?: throw ApiError(400, 4000002, "红包不存在或已领取")
                val amount = param("amount")!!.toInt().takeIf { it in listOf(1, 2, 3).map { n -> n * packet.amount } } ?: throw ApiError(400, 4000003, "金额不对")
                packet.claimed = true
                u.money += amount
                mapOf("id" to id, "amount" to amount)
            }
            "red_packet/open" -> signedIn().let { u ->
                val id = param("packet_id")!!.toLong()
                val amount = u.redPackets.getOrPut(id) { (10 + Math.floorMod((id * 31 + u.id).toInt(), 90)).also { u.coin += it } }
                mapOf("id" to id, "amount" to amount, "type" to "coin", "share_info" to share("我领到了${amount}金币", "你也来领一个红包吧", "share/packet/$id", "packet-$id-${u.id}"))
            }
            "mission" -> signedIn().let { u ->
                val action = param("action")!!.toInt()
                val added = u.missions.add("$action/${item().id}")
                if (added) u.coin += mapOf(1 to 1, 2 to 5, 4 to 2, 5 to 10)[action] ?: 0
                result(added)
            }
            "taobao/token" -> signedIn().run { taobaoNick = param("nick"); result(param("open_id") != null) }
            "sms/send" -> param("mobile_phone")!!.let { phone ->
                if (!phone.matches(Regex("1\\d{10}"))) throw ApiError(400, 4000001, "手机号不对")
                smsCodes[phone] = String.format("%06d", random.nextInt(1000000))
                Logger.getLogger("ShopBackend").info("SMS to $phone: ${smsCodes[phone]}")
                result(true)
            }
            "login" -> param("mobile_phone")?.let { phone ->
                if (param("code") == null || smsCodes[phone] != param("code")) throw ApiError(403, 4030009, "验证码错误")
                smsCodes.remove(phone)
                signIn(users.values.find { it.phone == phone } ?: User(++lastId, phone))
            } ?: wechatSignIn(param("state"), param("code"))
            else -> throw ApiError(404, 4040000, "没有这个接口: $path")
        }
    }

    /** Sign-in with WeChat: the code WeChat gave the app (with the state the app asked with) stands here for a WeChat account, which has no phone. */
    private fun wechatSignIn(state: String?, code: String?): Any {
        if (state == null || code.isNullOrBlank()) throw ApiError(400, 4000004, "微信授权失败")
        return signIn(wechatUsers.getOrPut(code) { User(++lastId, "") })
    }

    /** A new access token for the user, in place of the one it had. */
    private fun signIn(user: User): Any {
        val token = java.util.UUID.randomUUID().toString()
        users.values.remove(user)
        users[token] = user
        return mapOf("user_id" to user.id, "access_token" to token)
    }

    private fun image(name: String) = server.url("/img/$name.png").toString()

    private fun yuan(fen: Int) = String.format("%.2f", fen / 100.0)

    private fun <T> page(list: List<T>, page: Int) = list.drop(page * pageSize).take(pageSize)

    private fun sorted(list: List<Item>, sortType: Int) = when (sortType) {
        1 -> list.sortedByDescending { it.sales }
        2 -> list.sortedBy { it.price - it.coupon }
        3 -> list.sortedByDescending { it.price - it.coupon }
        else -> list
    }

    private fun sortTypeInfo() = sortTypes.map { (id, name) -> mapOf("id" to id, "name" to name) }

    private fun result(success: Boolean) = mapOf("result" to mapOf("is_success" to success))

    private fun detailLink(p: Item) = "dkhsapp://product/detail?product_id=${p.id}"

    private fun product(p: Item) = mapOf("id" to p.id, "name" to p.name, "recommended_reason" to "月销${p.sales}件",
            "monthly_sales" to p.sales, "discount_rate" to String.format("%.1f", p.price * 10.0 / p.origin), "coupon_amount" to p.coupon,
            "redirect_url" to detailLink(p), "image_urls" to listOf(image("p${p.id}")), "product_type" to if (p.coupon > 0) "COUPON" else "DISCOUNT",
            "shop" to shopInfo(p.shop), "white_image_url" to image("p${p.id}w"), "origin_price" to yuan(p.origin), "zk_final_price" to yuan(p.price - p.coupon),
            "on_time" to System.currentTimeMillis() / 86400000 * 86400000, "off_time" to (System.currentTimeMillis() / 86400000 + 7) * 86400000,
            "source_type" to shops[p.shop].second, "detail_images" to listOf(mapOf("width" to 750, "height" to 750, "url" to image("p${p.id}d"))))

    private fun shopInfo(shop: Int) = mapOf("source_shop_name" to shops[shop].first, "source_shop_icon" to image("shop$shop"),
            "source_shop_type" to shops[shop].second, "redirect_url" to "dkhsapp://shop?shop_id=${shop + 1}",
            "evaluates" to listOf("宝贝描述", "卖家服务", "物流服务").map { title ->
                val score = 4.6 + items.filter { it.shop == shop }.sumOf { it.sales } % (title.length + 4) / 10.0
                mapOf("title" to title, "score" to String.format("%.1f", score), "level_text" to if (score >= 4.8) "高" else "平",
                        "level_background_color" to "#FFF0E8", "level_text_color" to "#FF5000")
            })

    private fun productList(category: Long, sortType: Int, page: Int) = mapOf(
            "product_list" to page(sorted(items.filter { category == 0L || it.category == category }, sortType), page).map(::product),
            "refresh_count_down" to 3600 - System.currentTimeMillis() / 1000 % 3600, "style" to 1, "sort_type_info" to sortTypeInfo(),
            "title" to (categories.find { it.first == category }?.second ?: ""))

    private fun homeFeed(category: Long, sortType: Int, page: Int): Map<String, Any> {
        val inCategory = items.filter { category == 0L || it.category == category }
        val cards = if (page > 0) emptyList() else listOfNotNull(
                mapOf("id" to 1, "style" to "BANNER", "data" to inCategory.sortedByDescending { it.sales }.take(3).map { mapOf("image" to image("banner${it.id}"), "url" to detailLink(it)) }),
                if (category != 0L) null else mapOf("id" to 2, "style" to "FOUR_COLUMNS_BUTTON_GROUP", "data" to categories.drop(1).map { (id, name) ->
                    mapOf("title" to name, "image" to image("c$id"), "url" to "dkhsapp://product/subcategory?id=$id&title=$name") }),
                mapOf("id" to 3, "style" to "PRODUCT_GROUP", "data" to mapOf("list" to inCategory.filter { it.coupon > 0 }.take(3).map(::product),
                        "title" to "领券好物", "url" to "dkhsapp://product/subcategory?id=$category&title=领券好物")))
        return mapOf("styleModels" to cards, "productList" to productList(category, sortType, page))
    }

    private fun share(title: String, content: String, path: String, traceId: String) = mapOf("title" to title, "content" to content,
            "url" to server.url("/$path").toString(), "image" to image("share"), "trace_id" to traceId, "types" to listOf("wechat_session", "wechat_timeline"))

    private fun broadcast(p: Item, text: String) = mapOf("avatar_url" to image("avatar"), "text" to text, "redirect_url" to detailLink(p))

    private fun profile(u: User) = mapOf(
            "user_info" to mapOf("nick_name" to u.nick, "avatar" to u.avatar, "birthday" to u.birthday, "gender" to u.gender.toString(), "mobile" to u.phone),
            "groups" to listOf(listOf(
                    setting("我的收藏", "${u.favs.size}件", "dkhsapp://my/favorite", false),
                    setting("淘宝授权", u.taobaoNick ?: "未授权", "dkhsapp://taobao?url=" + URLEncoder.encode("https://h5.m.taobao.com/mlapp/olist.html", "UTF-8") + "&pid=mm_1000_0_0", u.taobaoNick == null),
                    setting("邀请好友", "得红包", "dkhsapp://sms/invite", true))),
            "coin" to u.coin, "money" to u.money, "wallet_url" to server.url("/wallet?user=${u.id}").toString(), "banner_list" to emptyList<Any>())

    private fun setting(left: String, right: String, url: String, redPoint: Boolean) =
            mapOf("left_title" to left, "right_title" to right, "right_title_color" to if (redPoint) "highlight" else "normal", "redirect_url" to url, "has_red_point" to redPoint)

    private fun popups(firstInstall: Boolean, firstToday: Boolean, traceId: String?): Map<String, Any> {
        val day = System.currentTimeMillis() / 86400000
        val imageInfo = { name: String -> mapOf("image_url" to image(name), "image_width" to 600, "image_height" to 800) }
        val redEnvelope = "dkhsapp://popup/red_envelope?parameters=" + URLEncoder.encode("{\"packet_id\":$day,\"title\":\"今日红包\"}", "UTF-8")
        return mapOf(
                "POPUPS" to listOfNotNull(
                        if (firstInstall) mapOf("id" to 1, "type" to "new_user", "priority" to 2, "redirect_url" to "dkhsapp://popup/newuser?parameters=%7B%7D",
                                "popups_image_info" to imageInfo("newuser")) else null,
                        if (firstToday) mapOf("id" to day, "type" to "red_envelope", "priority" to 1, "redirect_url" to redEnvelope,
                                "popups_image_info" to imageInfo("envelope")) else null),
                "FLOATINGLAYER" to listOf(mapOf("id" to 2, "type" to "floating", "priority" to 0, "redirect_url" to redEnvelope + (traceId?.let { "&trace_id=$it" } ?: ""),
                        "floatinglayer_image_info" to imageInfo("floating"))))
    }
}
