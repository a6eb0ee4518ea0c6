/*
 * Lets outside code set the presenter field of a SubCategoryListActivity.
 */
package com.velbelia.android.ui.category;

public final class SubCategoryActivityBinder {
	public static void setPresenter(SubCategoryListActivity receiver, ProductListPresenter value) {
		receiver.subCategoryListPresenter = value;
	}
}
