/*
 * Activity that opens a page through AlibcManager using the url and pid passed in its launch
 * Intent. onCreate first copies the extras into the fields, then checks that the injected manager
 * and both fields are set, and passes them to openPage.
 */
package com.velbelia.android.ui.alipay;

import android.app.Activity;
import android.os.Bundle;

import com.velbelia.android.alibc.AlibcManager;
import com.velbelia.android.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AlipayActivity extends BaseActivity {

    public String url;
    public String pid;
    public AlibcManager aliManager;

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final void setPid(String pid) {
        Intrinsics.checkParameterIsNotNull(pid, "<set-?>");
        this.pid = pid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the url and pid checks below, which throw if the fields were never set.
        AlipayIntentReader.readIntentExtras(this);
        AlibcManager manager = this.aliManager;
        // aliManager comes from AlipayActivityInjector; if it is still unset here, this throws.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aliManager");
        }
        Activity actionActivity = this;

        String urlParams = url;
        if (urlParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("url");
        }
        String pidParams = pid;
        if (pidParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pid");
        }

        manager.openPage(actionActivity, urlParams, pidParams, null);
    }
}
