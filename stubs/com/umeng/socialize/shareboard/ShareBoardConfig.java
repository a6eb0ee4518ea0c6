package com.umeng.socialize.shareboard;

// Stands for UMeng share's ShareBoardConfig: the share board's look; the list dialog keeps only its title.
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    private String titleText;

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setIndicatorVisibility(boolean visible) {
    }

    public void setShareboardBackgroundColor(int color) {
    }

    public void setMenuItemBackgroundShape(int shape) {
    }

    public void setCancelButtonVisibility(boolean visible) {
    }
}
