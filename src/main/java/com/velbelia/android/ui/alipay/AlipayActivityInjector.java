/*
 * Static setter that injects an AlibcManager into an AlipayActivity's aliManager field.
 */
package com.velbelia.android.ui.alipay;

import com.velbelia.android.alibc.AlibcManager;

public final class AlipayActivityInjector {

    public static void setAliManager(AlipayActivity instance, AlibcManager aliManager) {
        instance.aliManager = aliManager;
    }
}
