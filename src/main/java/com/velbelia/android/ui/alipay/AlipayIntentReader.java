/*
 * Copies the "url" and "pid" string extras of the activity's launch Intent into its fields,
 * throwing if either extra is missing.
 */
package com.velbelia.android.ui.alipay;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class AlipayIntentReader {

    public static final void readIntentExtras(AlipayActivity $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intent intent = $receiver.getIntent();
        String url = intent.getStringExtra("url");
        // getStringExtra returns null for a missing extra, which throws here before setUrl.
        Intrinsics.checkExpressionValueIsNotNull(url, "intent.getStringExtra(\"url\")");
        $receiver.setUrl(url);

        String pid = intent.getStringExtra("pid");
        Intrinsics.checkExpressionValueIsNotNull(pid, "intent.getStringExtra(\"pid\")");
        $receiver.setPid(pid);
    }
}
