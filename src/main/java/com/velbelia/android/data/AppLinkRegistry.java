package com.velbelia.android.data;

import com.velbelia.android.ui.account.InviteFriendsActivity;
import com.velbelia.android.ui.account.LoginActivity;
import com.velbelia.android.ui.category.SubCategoryListActivity;
import com.velbelia.android.ui.home.HomeActivity;
import com.velbelia.android.ui.like.LikeListActivity;
import com.velbelia.android.ui.popup.GeneralPopupActivity;
import com.velbelia.android.ui.popup.NewUserPopupActivity;
import com.velbelia.android.ui.popup.RedEnvelopActivity;
import com.velbelia.android.ui.product.detail.ProductDetailActivity;
import com.velbelia.android.ui.rank.RankListActivity;
import com.velbelia.android.ui.search.SearchActivity;
import com.velbelia.android.ui.shop.ShopActivity;
import com.velbelia.android.ui.taobao.TaobaoActivity;
import com.velbelia.android.ui.topic.TopicListActivity;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import me.twocities.linker.c_2;
import me.twocities.linker.d_2;
import me.twocities.linker.f_2;

import java.util.Iterator;
import java.util.List;

public final class AppLinkRegistry implements d_2 {
    private final List<c_2> routes;

    @Override
    public c_2 a(String link) {
        Iterable routeList = (Iterable)this.routes;
        Iterator iterator = routeList.iterator();

        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object element = iterator.next();
            c_2 route = (c_2)element;
            if (route.a(link)) {
                match = element;
                break;
            }
        }

        return (c_2)match;
    }

    public AppLinkRegistry() {
        super();
        c_2 homeRoute = new c_2("dkhsapp://home", HomeActivity.class, SetsKt.a(), SetsKt.a(new f_2("index", false)));
        c_2 newUserPopupRoute = new c_2("dkhsapp://popup/newuser", NewUserPopupActivity.class, SetsKt.a(), SetsKt.a(new f_2("parameters", false)));
        c_2 generalPopupRoute = new c_2("dkhsapp://popup/general", GeneralPopupActivity.class, SetsKt.a(), SetsKt.a(new f_2[]{new f_2("parameters", false), new f_2("image_url", false)}));
        c_2 redEnvelopeRoute = new c_2("dkhsapp://popup/red_envelope", RedEnvelopActivity.class, SetsKt.a(), SetsKt.a(new f_2("parameters", true)));
        c_2 favoriteRoute = new c_2("dkhsapp://my/favorite", LikeListActivity.class, SetsKt.a(), SetsKt.a());
        c_2 subCategoryRoute = new c_2("dkhsapp://product/subcategory", SubCategoryListActivity.class, SetsKt.a(), SetsKt.a(new f_2[]{new f_2("id", true), new f_2("title", true)}));
        c_2 shopRoute = new c_2("dkhsapp://shop", ShopActivity.class, SetsKt.a(), SetsKt.a(new f_2("shop_id", true)));
        c_2 topicRoute = new c_2("dkhsapp://product/topic", TopicListActivity.class, SetsKt.a(), SetsKt.a(new f_2[]{new f_2("id", true), new f_2("title", true)}));
        c_2 productDetailRoute = new c_2("dkhsapp://product/detail", ProductDetailActivity.class, SetsKt.a(), SetsKt.a(new f_2[]{new f_2("product_id", true), new f_2("version", false), new f_2("auto_redirect", false)}));
        c_2 searchRoute = new c_2("dkhsapp://product/search", SearchActivity.class, SetsKt.a(), SetsKt.a());
        c_2 taobaoRoute = new c_2("dkhsapp://taobao", TaobaoActivity.class, SetsKt.a(), SetsKt.a(new f_2[]{new f_2("url", true), new f_2("pid", true)}));
        c_2 loginRoute = new c_2("dkhsapp://oauth2/login", LoginActivity.class, SetsKt.a(), SetsKt.a());
        c_2 inviteRoute = new c_2("dkhsapp://sms/invite", InviteFriendsActivity.class, SetsKt.a(), SetsKt.a());
        c_2 rankListRoute = new c_2("dkhsapp://rank/list", RankListActivity.class, SetsKt.a(), SetsKt.a());
        this.routes = CollectionsKt.a(new c_2[]{homeRoute, newUserPopupRoute, generalPopupRoute, redEnvelopeRoute, favoriteRoute, subCategoryRoute, shopRoute, topicRoute, productDetailRoute, searchRoute, taobaoRoute, loginRoute, inviteRoute, rankListRoute});
    }
}
