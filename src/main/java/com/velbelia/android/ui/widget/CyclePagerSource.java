package com.velbelia.android.ui.widget;

public interface CyclePagerSource {
    int toRealPosition(int position);

    int getCount();
}
