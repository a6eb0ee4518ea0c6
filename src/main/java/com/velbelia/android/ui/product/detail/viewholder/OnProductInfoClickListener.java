/*
 * Callback for a click on the product info; may throw JSONException.
 */
package com.velbelia.android.ui.product.detail.viewholder;

import org.json.JSONException;

public interface OnProductInfoClickListener {
    void onProductInfoClick() throws JSONException;
}
