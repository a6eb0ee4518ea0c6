/*
 * Pairs each action constant with a fixed integer code that toString exposes as text.
 */
package com.velbelia.android.data.api.model.detail;

public enum ActionType {
    ActionViewDetail(1), ActionShare(2), ActionGetCoupon(4), ActionPay(5);

    final private int value;
    private ActionType(int value) {
        this.value = value;
    }
    @Override
    public String toString() {
        // Yields the code, not the name, so ActionPay prints "5".
        return String.valueOf(value);
    }
}
