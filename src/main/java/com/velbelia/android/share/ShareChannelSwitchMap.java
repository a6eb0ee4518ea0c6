/*
 * Holds a lookup table from share platform ordinals to case numbers 1 to 4, filled once in the
 * static block.
 */
package com.velbelia.android.share;

public final class ShareChannelSwitchMap {
    // Maps share platform ordinals to switch case indices.
    public static final int[] SHARE_MEDIA_SWITCH_MAP = new int[com.umeng.socialize.bean.SHARE_MEDIA.values().length];

    static {
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN.ordinal()] = 1;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE.ordinal()] = 2;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.bean.SHARE_MEDIA.QQ.ordinal()] = 3;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.bean.SHARE_MEDIA.QZONE.ordinal()] = 4;
    }
}
