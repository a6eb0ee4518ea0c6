package com.umeng.socialize.media;

// Stands for UMeng share's UMWeb: a web page to share.
public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
