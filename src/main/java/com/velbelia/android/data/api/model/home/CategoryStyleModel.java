package com.velbelia.android.data.api.model.home;

/**
 * 分类卡片
 */
public final class CategoryStyleModel implements StyleModel {
}
