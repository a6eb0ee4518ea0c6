/*
 * Injects a presenter by writing it straight into the fragment's likeListPresenter field, which
 * needs same-package access.
 */
package com.velbelia.android.ui.like;

public final class LikeListPresenterBinder {
   public static void setPresenter(LikeListFragment fragment, LikeProductPresenter presenter) {
      fragment.likeListPresenter = presenter;
   }
}
