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

import me.twocities.linker.LinkMetadata;
import me.twocities.linker.LinkParser;
import me.twocities.linker.QueryParam;

import java.util.Iterator;
import java.util.List;

public final class AppLinkRegistry implements LinkParser {
    private final List<LinkMetadata> routes;

    @Override
    public LinkMetadata parse(String link) {
        Iterable routeList = (Iterable)this.routes;
        Iterator iterator = routeList.iterator();

        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object element = iterator.next();
            LinkMetadata route = (LinkMetadata)element;
            if (route.matches(link)) {
                match = element;
                break;
            }
        }

        return (LinkMetadata)match;
    }

    public AppLinkRegistry() {
        super();
        LinkMetadata homeRoute = new LinkMetadata("dkhsapp://home", HomeActivity.class, SetsKt.a(), SetsKt.a(new QueryParam("index", false)));
        LinkMetadata newUserPopupRoute = new LinkMetadata("dkhsapp://popup/newuser", NewUserPopupActivity.class, SetsKt.a(), SetsKt.a(new QueryParam("parameters", false)));
        LinkMetadata generalPopupRoute = new LinkMetadata("dkhsapp://popup/general", GeneralPopupActivity.class, SetsKt.a(), SetsKt.a(new QueryParam[]{new QueryParam("parameters", false), new QueryParam("image_url", false)}));
        LinkMetadata redEnvelopeRoute = new LinkMetadata("dkhsapp://popup/red_envelope", RedEnvelopActivity.class, SetsKt.a(), SetsKt.a(new QueryParam("parameters", true)));
        LinkMetadata favoriteRoute = new LinkMetadata("dkhsapp://my/favorite", LikeListActivity.class, SetsKt.a(), SetsKt.a());
        LinkMetadata subCategoryRoute = new LinkMetadata("dkhsapp://product/subcategory", SubCategoryListActivity.class, SetsKt.a(), SetsKt.a(new QueryParam[]{new QueryParam("id", true), new QueryParam("title", true)}));
        LinkMetadata shopRoute = new LinkMetadata("dkhsapp://shop", ShopActivity.class, SetsKt.a(), SetsKt.a(new QueryParam("shop_id", true)));
        LinkMetadata topicRoute = new LinkMetadata("dkhsapp://product/topic", TopicListActivity.class, SetsKt.a(), SetsKt.a(new QueryParam[]{new QueryParam("id", true), new QueryParam("title", true)}));
        LinkMetadata productDetailRoute = new LinkMetadata("dkhsapp://product/detail", ProductDetailActivity.class, SetsKt.a(), SetsKt.a(new QueryParam[]{new QueryParam("product_id", true), new QueryParam("version", false), new QueryParam("auto_redirect", false)}));
        LinkMetadata searchRoute = new LinkMetadata("dkhsapp://product/search", SearchActivity.class, SetsKt.a(), SetsKt.a());
        LinkMetadata taobaoRoute = new LinkMetadata("dkhsapp://taobao", TaobaoActivity.class, SetsKt.a(), SetsKt.a(new QueryParam[]{new QueryParam("url", true), new QueryParam("pid", true)}));
        LinkMetadata loginRoute = new LinkMetadata("dkhsapp://oauth2/login", LoginActivity.class, SetsKt.a(), SetsKt.a());
        LinkMetadata inviteRoute = new LinkMetadata("dkhsapp://sms/invite", InviteFriendsActivity.class, SetsKt.a(), SetsKt.a());
        LinkMetadata rankListRoute = new LinkMetadata("dkhsapp://rank/list", RankListActivity.class, SetsKt.a(), SetsKt.a());
        this.routes = CollectionsKt.a(new LinkMetadata[]{homeRoute, newUserPopupRoute, generalPopupRoute, redEnvelopeRoute, favoriteRoute, subCategoryRoute, shopRoute, topicRoute, productDetailRoute, searchRoute, taobaoRoute, loginRoute, inviteRoute, rankListRoute});
    }
}
