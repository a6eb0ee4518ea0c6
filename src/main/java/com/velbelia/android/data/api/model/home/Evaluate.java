/*
 * One rating row of a shop: a title, a score and a level badge with its text and two colours. All
 * five values are strings, score included, so they are kept as sent; nothing here parses the score
 * or the colour strings.
 */
package com.velbelia.android.data.api.model.home;

/**
 * 店铺评分
 */
public final class Evaluate {
    private final String levelBackgroundColor;
    private final String levelText;
    private final String levelTextColor;
    private final String score;
    private final String title;

    public Evaluate(String levelBackgroundColor, String levelText, String levelTextColor, String score, String title) {
        this.levelBackgroundColor = levelBackgroundColor;
        this.levelText = levelText;
        this.levelTextColor = levelTextColor;
        this.score = score;
        this.title = title;
    }

    public final String getLevelBackgroundColor() {
        return this.levelBackgroundColor;
    }

    public final String getLevelText() {
        return this.levelText;
    }

    public final String getLevelTextColor() {
        return this.levelTextColor;
    }

    public final String getScore() {
        return this.score;
    }

    public final String getTitle() {
        return this.title;
    }
}
