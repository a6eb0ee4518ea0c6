/*
 * Callback taking the id of the category a user clicked.
 */
package com.velbelia.android.ui.home.card;

public interface OnCategoryClickListener {
  void onCategoryClick(long categoryId);
}
