package com.umeng.socialize.media;

// Stands for UMeng share's UMMin: a WeChat mini program; a share intent can carry only its web page url.
public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
