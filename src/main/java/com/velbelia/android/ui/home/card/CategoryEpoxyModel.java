/*
 * Binds a Category into a SimpleItemHolder: the name becomes the title, the image URL goes to the
 * icon, and a click on the item passes the category id to the listener if one is set.
 */
package com.velbelia.android.ui.home.card;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.velbelia.android.data.api.model.home.Category;

public abstract class CategoryEpoxyModel extends EpoxyModelWithHolder<SimpleItemHolder> {

    public Category channel;
    private OnCategoryClickListener listener;

    public final void setListener(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(SimpleItemHolder holder) {
        holder.getTitleView().setText(channel.getName());
        holder.getIconView().setImageURI(channel.getImgUrl());

        // The listener field is read when the click happens, so a listener set after bind still
        // receives clicks; channel must be set before bind, or the name lookup throws a
        // NullPointerException.
        holder.getItemView().setOnClickListener(it -> {
            if (listener != null) {
                listener.onCategoryClick(channel.getId());
            }
        });
    }

    public final Category getChannel() {
        return channel;
    }

    public final OnCategoryClickListener getListener() {
        return listener;
    }

}
