/*
 * Contract for a component that is asked to handle a back press and answers with a boolean.
 */
package com.velbelia.android.ui.base;

public interface BackHandler {
    boolean onBackPressed();
}
