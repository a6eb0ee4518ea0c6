package com.velbelia.android.ui.category;

public final class SubCategoryActivityBinder {
	public static void setAdapter(SubCategoryListActivity receiver, ProductListPresenter value) {
		receiver.subCategoryListPresenter = value;
	}
}
