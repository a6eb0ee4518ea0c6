/*
 * View contract: show a DATA result and show or hide loading.
 */
package com.velbelia.android.ui.account.sms;

import com.velbelia.android.ui.list.BaseView;

public interface AccountResultView<DATA> extends BaseView {

    void showResult(DATA data);

    void showLoading();

    void hideLoading();
}
