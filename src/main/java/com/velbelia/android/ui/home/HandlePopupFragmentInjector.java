package com.velbelia.android.ui.home;

import com.velbelia.android.PopupHandler;

public final class HandlePopupFragmentInjector {
    public static void setPopupHandler(AbstractHandlePopupFragment target, PopupHandler popupHandler) {
        target.popupDialogHelper = popupHandler;
    }
}
