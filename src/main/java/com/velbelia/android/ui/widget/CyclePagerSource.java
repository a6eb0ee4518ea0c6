/*
 * Declares an item count and an int icon resource id looked up by index.
 */
package com.velbelia.android.ui.widget;

public interface CyclePagerSource {
    int getIconResId(int index);

    int getCount();
}
