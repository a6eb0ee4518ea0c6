package com.velbelia.android.ui.home.card;

import com.velbelia.android.data.api.model.home.Category;

public abstract class CategoryEpoxyModel extends com.airbnb.epoxy.o<SimpleItemHolder> {

    public Category channel;
    private TimeCallback listener;

    public final void setListener(TimeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void a(SimpleItemHolder holder) {
        holder.getTitleView4().setText(channel.getName());
        holder.getIconView3().setImageURI(channel.getImageUrl());

        holder.getRootView().setOnClickListener(it -> {
            if (listener != null) {
                listener.onTick(channel.getId());
            }
        });
    }

    public final Category getChannel() {
        return channel;
    }

    public final TimeCallback getListener() {
        return listener;
    }

}
