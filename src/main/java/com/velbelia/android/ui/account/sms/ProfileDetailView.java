/*
 * View contract with one callback that displays a loaded profile.
 */
package com.velbelia.android.ui.account.sms;

import com.velbelia.android.ui.list.BaseView;

public interface ProfileDetailView<DATA> extends BaseView {

    void showProfile(DATA data);

}
