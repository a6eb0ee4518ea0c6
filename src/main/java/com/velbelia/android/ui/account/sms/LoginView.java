/*
 * Base view that also accepts one result value of a caller-chosen type.
 */
package com.velbelia.android.ui.account.sms;

import com.velbelia.android.ui.list.BaseView;

public interface LoginView<DATA> extends BaseView {

    void showSmsResult(DATA data);
}
