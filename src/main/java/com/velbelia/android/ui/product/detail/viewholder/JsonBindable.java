package com.velbelia.android.ui.product.detail.viewholder;

import org.json.JSONException;

public interface JsonBindable {
    void load() throws JSONException;
}
