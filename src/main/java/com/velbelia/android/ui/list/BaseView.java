/*
 * View contract that adds one error-message callback to the marker view.
 */
package com.velbelia.android.ui.list;

import android.support.annotation.NonNull;

public interface BaseView extends MvpView {
  void showError(@NonNull String message);
}
