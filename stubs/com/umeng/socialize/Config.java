package com.umeng.socialize;

// Stands for UMeng share's Config: settings the share screens set.
public class Config {
    public static boolean isJumptoAppStore;
}
