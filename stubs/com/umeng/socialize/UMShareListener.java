package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

// Stands for UMeng share's UMShareListener: hears how a share went.
public interface UMShareListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void onCancel(SHARE_MEDIA media);
}
