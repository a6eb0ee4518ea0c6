/*
 * Click handler for one four-column tile that opens the tile's URL.
 */
package com.velbelia.android.ui.home.card;

import android.content.Context;
import android.view.View;

import com.velbelia.android.data.api.model.home.FourColumnsData;
import com.velbelia.android.share.AppUtils;

final class FourColumnsItemClickListener implements View.OnClickListener {
    final FourColumnsItemHolder holder;
    final FourColumnsItemModelBase model;

    FourColumnsItemClickListener(FourColumnsItemHolder holder, FourColumnsItemModelBase model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View it) {
        // The item is read from the model at click time, and a null item sends a null URL to
        // AppUtils.openUrl. The context comes from the clicked holder's view.
        Context context = holder.getItemView().getContext();
        FourColumnsData item = model.getItem();
        AppUtils.openUrl(context, item != null ? item.getUrl() : null);
    }
}
