/*
 * Static setter that assigns the popup dialog helper field of an AbstractHandlePopupFragment.
 */
package com.velbelia.android.ui.home;

import com.velbelia.android.PopupDialogHelper;

public final class HandlePopupFragmentInjector {
    public static void setPopupDialogHelper(AbstractHandlePopupFragment target, PopupDialogHelper popupHandler) {
        target.popupDialogHelper = popupHandler;
    }
}
