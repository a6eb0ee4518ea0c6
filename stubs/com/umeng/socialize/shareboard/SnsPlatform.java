package com.umeng.socialize.shareboard;

// Stands for UMeng share's SnsPlatform: a button of the share board.
public class SnsPlatform {
    public final String mShowWord;
    public final String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
    }
}
