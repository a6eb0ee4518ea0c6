package com.umeng.commonsdk;

import android.content.Context;

// Stands for UMeng's UMConfigure: starts the UMeng SDKs (app key and channel from the manifest); nothing to start here.
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
