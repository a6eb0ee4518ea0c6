package com.velbelia.android.share;

public final class ShareChannelSwitchMap {
    // Maps share platform ordinals to switch case indices.
    public static final int[] SHARE_MEDIA_SWITCH_MAP = new int[com.umeng.socialize.c.b_2.values().length];

    static {
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.c.b_2.WEIXIN.ordinal()] = 1;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.c.b_2.WEIXIN_CIRCLE.ordinal()] = 2;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.c.b_2.QQ.ordinal()] = 3;
        SHARE_MEDIA_SWITCH_MAP[com.umeng.socialize.c.b_2.QZONE.ordinal()] = 4;
    }
}
