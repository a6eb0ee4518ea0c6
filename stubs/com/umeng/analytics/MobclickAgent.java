package com.umeng.analytics;

import android.content.Context;

// Stands for UMeng analytics' MobclickAgent: page-time analytics, not kept here.
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
