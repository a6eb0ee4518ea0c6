/*
 * Marker interface with no members that bounds presenter view types.
 */
package com.velbelia.android.ui.list;

public interface MvpView {
}
