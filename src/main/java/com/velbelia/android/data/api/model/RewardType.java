/*
 * getType gives the string the API uses for a reward type; Coin, the only constant, maps to
 * "coin".
 */
package com.velbelia.android.data.api.model;

/**
 * 红包奖励类型 (RedPacket.type)
 */
public enum RewardType {
    Coin("coin");

    private final String type;

    RewardType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
