/*
 * Copies the id and title extras from the activity's launching intent onto the activity.
 */
package com.velbelia.android.ui.category;

import android.content.Intent;

public final class SubCategoryIntentReader {
	public static final void readIntentExtras(SubCategoryListActivity $receiver) {
		Intent intent = $receiver.getIntent();
		// An absent extra yields null, which is passed on unchanged.
		String id = intent.getStringExtra("id");
		$receiver.setId(id);
		String title = intent.getStringExtra("title");
		$receiver.setTitle(title);
	}
}
