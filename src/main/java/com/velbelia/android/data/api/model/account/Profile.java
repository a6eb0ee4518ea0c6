/*
 * Immutable snapshot of an account screen. It holds a UserInfo, settings rows grouped into lists
 * of Setting, coin and money counts, a wallet URL and an optional banner list. ProfileJsonAdapter
 * builds it from JSON and writes it back using the same names the constructor parameters declare.
 * userInfo, groups and walletUrl are required. banners may be null.
 */
package com.velbelia.android.data.api.model.account;

import com.velbelia.android.data.api.model.home.BannerData;
import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    private final int coinAmount;
    private final List<BannerData> banners;
    /**
     * Each inner list is one group of Setting rows; the outer list keeps the groups in order.
     */
    private final List<List<Setting>> groups;
    private final int moneyAmount;
    private final UserInfo userInfo;
    private final String walletUrl;

    /**
     * Builds a fresh Profile with the same required-field checks as the constructor. banners is
     * passed through unchecked and may be null.
     */
    public final Profile copy(@Json(name = "user_info") UserInfo userInfo, List<? extends List<Setting>> groups, @Json(name = "coin") int coinAmount, @Json(name = "money") int moneyAmount, @Json(name = "wallet_url") String walletUrl, @Json(name = "banner_list") List<BannerData> banners) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        Intrinsics.checkParameterIsNotNull(groups, "groups");
        Intrinsics.checkParameterIsNotNull(walletUrl, "walletUrl");
        return new Profile(userInfo, groups, coinAmount, moneyAmount, walletUrl, banners);
    }

    public Profile(@Json(name = "user_info") UserInfo userInfo, List<? extends List<Setting>> groups, @Json(name = "coin") int coinAmount, @Json(name = "money") int moneyAmount, @Json(name = "wallet_url") String walletUrl, @Json(name = "banner_list") List<BannerData> banners) {
        Intrinsics.checkParameterIsNotNull(userInfo, "userInfo");
        Intrinsics.checkParameterIsNotNull(groups, "groups");
        Intrinsics.checkParameterIsNotNull(walletUrl, "walletUrl");
        this.userInfo = userInfo;
        // The wildcard-typed list is stored through a raw cast. The same list object is kept, so
        // later changes by whoever built it show through getGroups.
        this.groups = (List<List<Setting>>) (List) groups;
        this.coinAmount = coinAmount;
        this.moneyAmount = moneyAmount;
        this.walletUrl = walletUrl;
        // Left nullable. No check is made, so getBanners can return null.
        this.banners = banners;
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    public final List<List<Setting>> getGroups() {
        return this.groups;
    }

    public final int getCoinAmount() {
        return this.coinAmount;
    }

    public final int getMoneyAmount() {
        return this.moneyAmount;
    }

    public final String getWalletUrl() {
        return this.walletUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile profile = (Profile) other;
            // Compares every field, including banners, with null-tolerant equality. The two
            // amounts are compared as ints.
            if (!Intrinsics.areEqual(this.userInfo, profile.userInfo) || !Intrinsics.areEqual(this.groups, profile.groups) || !(this.coinAmount == profile.coinAmount) || !(this.moneyAmount == profile.moneyAmount) || !Intrinsics.areEqual(this.walletUrl, profile.walletUrl) || !Intrinsics.areEqual(this.banners, profile.banners)) {
                return false;
            }
        }
        return true;
    }

    public final List<BannerData> getBanners() {
        return this.banners;
    }

    @Override
    public int hashCode() {
        UserInfo userInfo = this.userInfo;
        int bannersHash = 0;
        int hashCode = (userInfo != null ? userInfo.hashCode() : 0) * 31;
        List<List<Setting>> groups = this.groups;
        // Standard 31-multiplier chain over fields in declaration order. With zero hashes for the
        // object fields, coin 2 and money 3 give ((2*31+3)*31)*31 = 62465 before walletUrl and
        // banners are added.
        hashCode = (((((hashCode + (groups != null ? groups.hashCode() : 0)) * 31) + this.coinAmount) * 31) + this.moneyAmount) * 31;
        String walletUrl = this.walletUrl;
        hashCode = (hashCode + (walletUrl != null ? walletUrl.hashCode() : 0)) * 31;
        List<BannerData> banners = this.banners;
        // A null banner list contributes 0, so a null list hashes the same as any list whose
        // hashCode is 0.
        if (banners != null) {
            bannersHash = banners.hashCode();
        }
        return hashCode + bannersHash;
    }

    @Override
    public String toString() {
        return "Profile(userInfo=" + this.userInfo + ", groups=" + this.groups + ", coinAmount=" + this.coinAmount + ", moneyAmount=" + this.moneyAmount + ", walletUrl=" + this.walletUrl + ", banners=" + this.banners + ")";
    }
}
