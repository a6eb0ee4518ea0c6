package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

// Stands for UMeng share's UMShareAPI; sharing goes through Android's share intent, so there is nothing to keep.
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
