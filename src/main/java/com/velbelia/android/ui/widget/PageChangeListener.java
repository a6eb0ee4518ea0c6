/*
 * Declares no members; it only gives ViewPager.OnPageChangeListener a name in this package.
 */
package com.velbelia.android.ui.widget;

import android.support.v4.view.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
