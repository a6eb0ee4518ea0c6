/*
 * Immutable holder for a share result, a TbPwd value, a list of broadcasts and a boolean fav flag.
 * The three object fields are rejected when null at construction, and equality and hashing cover
 * all four fields.
 */
package com.velbelia.android.data.api.model.detail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class AdditionInfo {

    final private ShareResult shareResult;
    final private TbPwd tbPwd;
    final private List<BroadCast> broadcasts;
    final private boolean fav;

    public AdditionInfo(ShareResult shareResult, TbPwd tbPwd,
                        List<BroadCast> broadcasts, boolean fav) {
        Intrinsics.checkParameterIsNotNull(shareResult, "shareShareResult");
        Intrinsics.checkParameterIsNotNull(tbPwd, "tbPwd");
        Intrinsics.checkParameterIsNotNull(broadcasts, "broadcasts");
        this.shareResult = shareResult;
        this.tbPwd = tbPwd;
        // The list is stored as passed, so later changes made through the caller's reference show
        // up in this object and in its hash.
        this.broadcasts = broadcasts;
        this.fav = fav;
    }


    public final ShareResult getShareResult() {
        return shareResult;
    }

    public final TbPwd getTbPwd() { return tbPwd; }

    public final List<BroadCast> getBroadcasts() {
        return broadcasts;
    }

    public final boolean isFav() {
        return fav;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdditionInfo) {
                final AdditionInfo additionInfo = (AdditionInfo) obj;
                // The lists compare with List.equals, element by element in order, so the same
                // broadcasts in a different order make two instances unequal.
                if (Intrinsics.areEqual(this.shareResult, additionInfo.shareResult) && Intrinsics.areEqual(this.tbPwd, additionInfo.tbPwd)
                            && Intrinsics.areEqual(this.broadcasts, additionInfo.broadcasts)
                            && this.fav == additionInfo.fav) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        ShareResult result = this.shareResult;
        int hash = (result != null ? result.hashCode() : 0) * 31;
        TbPwd pwd = this.tbPwd;
        int sum = (hash + (pwd != null ? pwd.hashCode() : 0)) * 31;
        List<BroadCast> list = this.broadcasts;
        hash = (sum + (list != null ? list.hashCode() : 0)) * 31;
        // fav contributes 1 or 0 last, so two instances differing only in fav have hashes exactly
        // one apart.
        return hash + (this.fav ? 1 : 0);
    }

    public String toString() {
        return "AdditionInfo(shareShareResult=" + this.shareResult + ", tbPwd=" + this.tbPwd
                       + ", broadcasts=" + this.broadcasts + ", fav=" + this.fav + ")";
    }
}
